/*
 * Shows one merchant's details as three swipeable pages under a tab strip. onCreate inflates the
 * layout and fills mchNo and model from the launching intent through the router. It then sets up
 * the status bar and insets, and builds the pager last, so the adapter passes the injected values
 * on to each page.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui2.StatusBarHelper;

import app.bankcard.BasicInfoFragment;
import app.bankcard.RateFragment;
import app.bankcard.SettlementFragment;

import app.binding.HeadTabBinding;

import insets.InsetsHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/information")
public class InformationActivity extends BaseActivity {
    private HeadTabBinding binding;
    /**
     * Filled from the "mchNo" extra by the router's inject call; it stays null if the intent lacks
     * that extra.
     */
    @Autowired(name = "mchNo")
    protected String mchNo;
    @Autowired(name = "model")
    protected String model;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = HeadTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the pager asks for fragments, because getItem copies mchNo and model
        // into each fragment's arguments.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(this);
        binding.headView
                .setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build();
        setupViewPager();
    }

    private void setupViewPager() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BasicInfoFragment());
        fragments.add(new SettlementFragment());
        fragments.add(new RateFragment());

        final List<String> tabs = new ArrayList<>();
        tabs.add("基本信息");
        tabs.add("结算信息");
        tabs.add("参数设置");

        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabs, fragments));
        binding.tabLayout.setViewPager(binding.viewPager);
        // A limit of 3 covers all three pages, so every page stays created whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Pages come from two parallel lists: the title at index i labels the fragment at index i. The
     * page count follows titles, so both lists must have the same length.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than a new one and overwrites its arguments
            // with the activity's current model and mchNo. The fragment finds the merchant number
            // under the key "no", not "mchNo".
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("model", model);
            bundle.putString("no", mchNo);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
