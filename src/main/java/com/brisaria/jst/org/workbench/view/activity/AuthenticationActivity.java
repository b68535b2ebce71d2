/*
 * Hosts a four-step merchant registration wizard (basic info, settlement, qualifications,
 * parameters) in a ViewPager where swiping and tab taps are disabled, so only code changes the
 * step. ARouter injects the route extras model, mchNo and from, and every page receives them as
 * the arguments "model", "no" and "from". The public methods expose navigation and shared values:
 * goNextPage and goPreviousPage move between steps, setAccountType and getMerchantType hold the
 * account type, setTitle and getTitleText hold a title, and findActivities ends the flow. Both the
 * back key and the header back control step back one page, and close the screen only from the
 * first.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;

import app.binding.SlidingTabBinding;

import app.bankcard.BankCardFragment;
import app.bankcard.MerchantInfoFragment;
import app.bankcard.QualificationFragment;
import app.bankcard.RateSettingFragment;

import insets.InsetsHelper;

import app.ui2.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jst/org/authentication")
public class AuthenticationActivity extends BaseActivity {

    private SlidingTabBinding binding;

    /**
     * model, mchNo and from stay null until ARouter.inject runs in onCreate, before initPages
     * builds the adapter that reads them.
     */
    @Autowired(name = "model")
    protected String model;
    @Autowired(name = "mchNo")
    protected String mchNo;
    @Autowired(name = "from")
    protected String from;
    /**
     * Stored by setTitle(String) and read back by getTitleText. That overload only stores the
     * value and does not call the superclass.
     */
    private String title;
    // the settlement account type chosen in step 2 (PUBLIC/PRIVATE); step 4 offers D0 only to PRIVATE
    private String accountType;

    public class PageAdapter extends FragmentPagerAdapter {
        private List<String> titles;
        private List<Fragment> fragments;
        public PageAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instance is returned each time with fresh arguments; mchNo goes in
            // under the key "no".
            Fragment fragment = fragments.get(position);
            Bundle arguments = new Bundle();
            arguments.putString("model",model);
            arguments.putString("no",mchNo);
            arguments.putString("from",from);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles.get(i);
        }
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MerchantInfoFragment());
        fragments.add(new BankCardFragment());
        fragments.add(new QualificationFragment());
        fragments.add(new RateSettingFragment());

        List<String> titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("结算信息");
        titles.add("资质信息");
        titles.add("参数设置");
        binding.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), titles, fragments));
        // Tab taps are disabled here and swiping just below, so pages change only through
        // goNextPage and goPreviousPage.
        binding.tabLayout.setCanClick(false);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setNoScroll(true);

        // 必须照顾到所有页
        binding.viewPager.setOffscreenPageLimit(4);

        // contentLayout acts as the back control and titleView as close. Back steps one page;
        // close ends the screen from any page.
        binding.contentLayout.setOnClickListener(this::onBackClicked);
        binding.titleView.setOnClickListener(this::onCloseClicked);

    }

    private void onBackClicked(View v) {
        if (binding.viewPager.getCurrentItem() > 0) {
            goPreviousPage();
        } else {
            finish();
        }
    }

    private void onCloseClicked(View v) {
        finish();
    }

    public void goPreviousPage() {
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem());
        }
    }

    /** The merchant is submitted: closes this screen and, when it came from an audit failure, that screen too. */
    public void findActivities() {
        // Every AuditFailActivity that ViewManager finds is finished before this screen finishes.
        for (Activity activity : ViewManager.getInstance().findActivitys(AuditFailActivity.class)) {
            ViewManager.getInstance().finishActivity(activity);
        }
        finish();
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getMerchantType() {
        return accountType;
    }

    public void goNextPage() {
        // Moves forward one page while the current index is below 4; otherwise it reselects the
        // current page.
        if (binding.viewPager.getCurrentItem() < 4) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem());
        }
    }

    public void setTitle(String title){
        this.title = title;
    }
    public String getTitleText(){
        return this.title;
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SlidingTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes before initPages, whose adapter copies the injected values into each
        // page's arguments.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.header_bg).apply();
        InsetsHelper.apply(this);
        initPages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. On a later page it returns one step; on the first
        // it closes the screen, matching onBackClicked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewPager.getCurrentItem() > 0) {
                goPreviousPage();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
