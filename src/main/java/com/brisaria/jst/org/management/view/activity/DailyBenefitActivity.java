/*
 * Two-tab pager at route "/jst/org/dailybenefit", where each tab is a ShareDailyFragment.
 * initViews builds the titles and fragments as parallel lists, so index i in both belongs to one
 * tab. It then hands them to the pager adapter, links the tab strip to the pager, and sends a
 * keyboard search to the fragment of the visible tab.
 */
package com.brisaria.jst.org.management.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.agency.ShareDailyFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.TabPagerBinding6;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;

import java.util.ArrayList;

@Route(path = "/jst/org/dailybenefit")
public class DailyBenefitActivity extends BaseActivity {

    private TabPagerBinding6 binding;

    private ArrayList<String> titles;
    /**
     * Same length and order as titles. getCount uses this size while getPageTitle indexes titles,
     * so the two lists must stay equal in length.
     */
    private ArrayList<ShareDailyFragment> fragments;


    private void initViews() {
        titles = new ArrayList<>();//页卡标题
        titles.add("未开通");
        titles.add("已开通");
        fragments = new ArrayList<>();
        // One fragment per title, so adding a title adds a tab.
        for (int i = 0; i < titles.size(); i++) {
            ShareDailyFragment fragment = new ShareDailyFragment();
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new BenefitPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager to = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    to.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);

                    // The text is passed untrimmed and may be empty. Only the fragment on the
                    // current page receives it; the other tab keeps its previous key.
                    String searchKey = binding.searchInput.getText().toString();
                    if (binding.viewPager.getCurrentItem() == 0) {
                        fragments.get(0).setSearchKey(searchKey);
                    } else {
                        fragments.get(1).setSearchKey(searchKey);
                    }
                    return true;
                } else return false;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding6.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.headView
                .setLeftClickListener(v -> finish()).build();
        initViews();
    }

    /**
     * Returns the prebuilt fragments instead of creating new ones. Each getItem call stores the
     * page index in the fragment's arguments under "position".
     */
    private class BenefitPagerAdapter extends FragmentPagerAdapter {
        public BenefitPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ShareDailyFragment fragment = (ShareDailyFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
