/*
 * Lists merchants in four audit tabs on a ViewPager: to submit, pending, approved and failed. One
 * search box applies only to the tab currently shown. Tab 0 holds an AuditWaitFragment and the
 * others an AuditListFragment, and each fragment receives its index as the "position" argument.
 * tabFragments is kept in step with the instances the FragmentManager actually attaches, so the
 * search handler reaches the fragments on screen. updateTabCount rewrites a tab title with a count
 * suffix.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.BaseFragment;

import app.binding.TabPagerBinding3;

import app.bankcard.AuditListFragment;
import app.bankcard.AuditWaitFragment;

import insets.InsetsHelper;

import app.ui2.StatusBarHelper;

import java.util.ArrayList;

@Route(path = "/jst/org/auditmechant")
public class AuditMerchantActivity extends BaseActivity {
    private TabPagerBinding3 binding;
    private ArrayList<String> tabTitles;
    private ArrayList<BaseFragment> tabFragments;

    /**
     * 初始化Tab
     */
    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add("待提交");
        tabTitles.add("待审核");
        tabTitles.add("审核通过");
        tabTitles.add("审核失败");

        tabFragments = new ArrayList<>();
        // Index 0 gets the wait fragment and every other index the list fragment; the search
        // switch below casts by the same rule.
        for (int i = 0; i < tabTitles.size(); i++) {
            BaseFragment fragment;
            if (i == 0) {
                fragment = new AuditWaitFragment();
            } else {
                fragment = new AuditListFragment();
            }
            tabFragments.add(fragment);
        }

        binding.viewPager.setAdapter(new AuditMerchantActivity.FragmentAdapter(getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.viewPager);
        // With four tabs, this limit keeps every tab's fragment created, so switching tabs does
        // not tear one down.
        binding.viewPager.setOffscreenPageLimit(4);

        binding.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.phoneInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.phoneInput.getWindowToken(), 0);

                    String keyword = binding.phoneInput.getText().toString();
                    // The keyword reaches only the fragment on the current page; the other tabs
                    // keep their current search.
                    int viewIndex = binding.viewPager.getCurrentItem();
                    // Each case casts to the fragment type initTabs placed at that index; an index
                    // outside 0 to 3 matches no case.
                    switch (viewIndex) {
                        case 0:
                            AuditWaitFragment fragment = (AuditWaitFragment) tabFragments.get(viewIndex);
                            fragment.setSearchKeyword(keyword);
                            break;
                        case 1:
                            AuditListFragment fragment1 = (AuditListFragment) tabFragments.get(viewIndex);
                            fragment1.setSearchKeyword(keyword);
                            break;
                        case 2:
                            AuditListFragment fragment2 = (AuditListFragment) tabFragments.get(viewIndex);
                            fragment2.setSearchKeyword(keyword);
                            break;
                        case 3:
                            AuditListFragment fragment3 = (AuditListFragment) tabFragments.get(viewIndex);
                            fragment3.setSearchKeyword(keyword);
                            break;
                    }

                    handled = true;
                }
                return handled;
            }
        });

    }


    /**
     * Example: "待审核" with count 5 becomes "待审核(5)". Called again with 7, it is cut before "(" and
     * becomes "待审核(7)". tabIndex must be 0 to 3, or tabTitles.get throws.
     */
    public void updateTabCount(int tabIndex, int count) {
        String title = tabTitles.get(tabIndex);
        if (title.endsWith(")")) {
            title = title.substring(0, title.indexOf("(")) + "(" + count + ")";
        } else {
            title = title + "(" + count + ")";
        }
        tabTitles.set(tabIndex, title);
        // The tab strip re-reads titles through getPageTitle, which reads tabTitles.
        binding.tabLayout.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 沉浸式状态栏
        StatusBarHelper.create(this).setDrawable(R.drawable.header_bg).apply();
        InsetsHelper.apply(this);

        // 初始界面
        binding.headView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        initTabs();
    }

    private class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment rather than a new one and tags it with its index.
            Fragment fragment = tabFragments.get(position);
            Bundle args = new Bundle();
            args.putInt("position", position);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager may hand back a restored fragment instead of
            // the one from getItem. Storing it keeps tabFragments pointing at the fragment
            // actually shown.
            Object item = super.instantiateItem(container, position);
            tabFragments.set(position, (BaseFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
