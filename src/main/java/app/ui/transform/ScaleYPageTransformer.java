/*
 * Squashes only page height: scale is max(0.9, 1 − |position|), so it exceeds 0.9 only within 0.1
 * of the centre, e.g. 0.95 at 0.05 and 0.9 at 0.3.
 */
package app.ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYPageTransformer implements ViewPager.PageTransformer{
    @Override
    public void transformPage(View view, float position) {
        //缩放因子
        float scale;
        if (position < -1) {
            scale = 0.9F;
            view.setScaleY(scale);
        } else if (position <= 1) {
            scale = 1 - Math.abs(position);
            scale = Math.max(0.9F, scale);
            view.setScaleY(scale);
        } else {
            scale = 0.9F;
            view.setScaleY(scale);
        }
    }
}
