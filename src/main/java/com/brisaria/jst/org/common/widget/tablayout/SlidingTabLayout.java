/*
 * Builds one TextView tab per adapter page when setViewPager is called and keeps the selection in
 * step through a page-change listener on the pager. Taps on tabs move the pager, and the pager's
 * onPageSelected then recolours the tabs and tells the listener, so both tap and swipe reach
 * onTabSelected the same way.
 */
package com.brisaria.jst.org.common.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tablayout.TabSelectListener;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles. The selected
 * tab follows the pager; tapping a tab turns the pager to it unless tab clicks are turned off.
 */
public class SlidingTabLayout extends LinearLayout {

    private ViewPager viewPager;
    private boolean canClick = true;
    private TabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // The adapter must be set before this call; a pager without one gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // Pages without a title show their 1-based number, e.g. page 0 reads 1.
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(8, 16, 8, 16);
            tab.setOnClickListener(v -> {
                if (!canClick) return;
                // Tapping the current tab reports onTabReselected and leaves the pager still.
                if (viewPager.getCurrentItem() == position) {
                    if (listener != null) listener.onTabReselected(position);
                } else {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Each call adds another listener; ones added by earlier calls stay on the pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
                if (listener != null) listener.onTabSelected(position);
            }
        });
        // Colours the starting tab without calling the listener, since no page change happened.
        markSelected(pager.getCurrentItem());
    }

    /** Retitles the tabs from the pager adapter's page titles (after a title changes). */
    public void notifyDataSetChanged() {
        // Retitles only the existing tabs, so pages added later get none; with no pager set it
        // does nothing.
        for (int i = 0; viewPager != null && i < getChildCount(); i++) {
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            ((TextView) getChildAt(i)).setText(title == null ? String.valueOf(i + 1) : title);
        }
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? Color.rgb(0x1E, 0x6F, 0xE8) : Color.DKGRAY);
            tab.setSelected(i == position);
        }
    }
}
