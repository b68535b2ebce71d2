/*
 * Makes a ViewPager's pages slide vertically instead of horizontally.
 */
package com.brisaria.jst.org.common.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * VerticalViewPager 的翻页效果：抵消横向位移，改为竖向滑动
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            // At position 0.5 the page's half-width X offset is cancelled and it moves down half
            // its height.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
