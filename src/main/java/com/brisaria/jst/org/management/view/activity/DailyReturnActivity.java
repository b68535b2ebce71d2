/*
 * Two-tab pager at route "/jst/org/dailyreturn", where each tab is a CashDailyFragment. The titles
 * and fragments lists are filled in parallel, so position i in each refers to the same tab. The
 * pager adapter serves those fragments, the tab strip follows the pager, and a keyboard search is
 * forwarded only to the fragment currently shown.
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

import app.agency.CashDailyFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.TabPagerBinding7;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui2.StatusBarHelper;

import java.util.ArrayList;

@Route(path = "/jst/org/dailyreturn")
public class DailyReturnActivity extends BaseActivity {

    private TabPagerBinding7 binding;

    private ArrayList<String> titles;
    /**
     * Kept index-aligned with titles. getCount reads this list and getPageTitle reads titles, so
     * their sizes must match.
     */
    private ArrayList<CashDailyFragment> fragments;


    private void initViews() {
        titles = new ArrayList<>();//页卡标题
        titles.add("未开通");
        titles.add("已开通");
        fragments = new ArrayList<>();
        // One fragment is created per title, so the tab count follows the titles list.
        for (int i = 0; i < titles.size(); i++) {
            CashDailyFragment fragment = new CashDailyFragment();
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new ReturnPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager to = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    to.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);

                    // The raw field text, untrimmed and possibly empty, goes to the visible tab's
                    // fragment alone; the hidden tab's key is unchanged.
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
        binding = TabPagerBinding7.inflate(getLayoutInflater());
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
     * Looks fragments up by position in the prebuilt list. On every request it also writes that
     * position into the fragment's arguments under the key "position".
     */
    private class ReturnPagerAdapter extends FragmentPagerAdapter {
        public ReturnPagerAdapter(FragmentManager fm) {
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
            CashDailyFragment fragment = (CashDailyFragment) super.instantiateItem(container, position);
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
