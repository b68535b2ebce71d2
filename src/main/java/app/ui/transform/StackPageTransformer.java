/*
 * Makes ViewPager neighbours shrink and tuck toward the current page. transformPage first shifts
 * the position by the left-padding share of the content width. It caches the page width from the
 * first page it sees, then picks scale and horizontal shift by position range. Values meet exactly
 * at the range boundaries.
 */
package app.ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StackPageTransformer implements ViewPager.PageTransformer {

    /**
     * With maxScale 1 and minScale 0.9 this is 0.1 × half the page width, e.g. 50 px for a 1000 px
     * page.
     */
    private float maxTranslation = 0;
    private float viewWidth = 0;
    private float paddingRatio = 0;
    // 当前页面的缩放
    private float maxScale = 1;
    // 相邻页面的缩放
    private float minScale = 0.9f;
    private int pageSpacing;        // pageSpacing 两个页面之间的缝隙

    private ViewPager viewPager;

    public StackPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View view, float position) {
        // 左边距占ViewPager内容宽度的比例，只计算一次
        if (paddingRatio == 0) {
            float paddingLeft = viewPager.getPaddingLeft();
            float paddingRight = viewPager.getPaddingRight();
            // E.g. measured width 1080 with 60 px padding on each side gives 60 / 960 = 0.0625;
            // while paddingLeft is 0 the ratio stays 0 and is recomputed on every call.
            paddingRatio = paddingLeft / (viewPager.getMeasuredWidth() - paddingLeft - paddingRight);
        }

        // 减去边距比例，校正position
        position = position - paddingRatio;

        if (viewWidth == 0) {
            // 页面宽度，只在首次取值
            viewWidth = view.getWidth();
            // 两侧页面缩小后需要的最大位移
            maxTranslation = (2 - maxScale - minScale) * (viewWidth / 2);
        }

        if (position <= -1) { // (-Infinity,-1]
            view.setTranslationX(maxTranslation + pageSpacing);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        } else if (position <= 1) { // (-1,1]
            // Scale runs linearly from 1 at position 0 to 0.9 at ±1, e.g. 0.95 at ±0.5.
            float scaleFactor = (maxScale - minScale) * Math.abs(1 - Math.abs(position));

            // Left pages move right and right pages move left; at -1 this equals maxTranslation,
            // matching the first branch.
            float translationX = -maxTranslation * position;
            // 靠近两侧时按比例叠加pageSpacing的位移
            if (position <= -0.5) {
                // The extra shift grows from 0 at ±0.5 to the full pageSpacing at ±1, so both ends
                // meet the outer branches.
                view.setTranslationX(translationX + pageSpacing * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else if (position <= 0) {
                view.setTranslationX(translationX);
            } else if (position >= 0.5) {
                view.setTranslationX(translationX - pageSpacing * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else { // (0,0.5)
                view.setTranslationX(translationX);
            }
            view.setScaleX(minScale + scaleFactor);
            view.setScaleY(scaleFactor + minScale);
        } else { // (1, +Infinity)
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setTranslationX(-maxTranslation - pageSpacing);
        }
    }
}
