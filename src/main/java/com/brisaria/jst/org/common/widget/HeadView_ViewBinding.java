/*
 * Attaches the eleven views of a header layout to HeadView's fields by resource id and detaches
 * them on unbind, following ButterKnife's Unbinder contract. The constructor does all lookups at
 * once, so the HeadView fields are usable only after it returns; unbind nulls the same fields and
 * may run only once.
 */
package com.brisaria.jst.org.common.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeadView_ViewBinding implements Unbinder {
    private HeadView target;

    /**
     * Each lookup throws if the id is absent from source or the view has a different type, so the
     * layout must contain all eleven views with the classes listed: TextView, ImageView,
     * FrameLayout or RelativeLayout.
     */
    public HeadView_ViewBinding(HeadView target, View source) {
        this.target = target;

        target.headLeftTv = Utils.findRequiredViewAsType(source, 2131296890, "field 'headLeftTv'", TextView.class);
        target.headLeftIv = Utils.findRequiredViewAsType(source, 2131296889, "field 'headLeftIv'", ImageView.class);
        target.headLeftFl = Utils.findRequiredViewAsType(source, 2131296888, "field 'headLeftFl'", FrameLayout.class);
        target.headLeftAnotherTv = Utils.findRequiredViewAsType(source, 2131296887, "field 'headLeftAnotherTv'", TextView.class);
        target.headLeftAnotherFl = Utils.findRequiredViewAsType(source, 2131296886, "field 'headLeftAnotherFl'", FrameLayout.class);
        target.headTitle = Utils.findRequiredViewAsType(source, 2131296897, "field 'headTitle'", TextView.class);
        target.headRightTv = Utils.findRequiredViewAsType(source, 2131296894, "field 'headRightTv'", TextView.class);
        target.headRightIv = Utils.findRequiredViewAsType(source, 2131296893, "field 'headRightIv'", ImageView.class);
        target.headRightFl = Utils.findRequiredViewAsType(source, 2131296892, "field 'headRightFl'", FrameLayout.class);
        target.headTypeNormal = Utils.findRequiredViewAsType(source, 2131296898, "field 'headTypeNormal'", RelativeLayout.class);
        target.headRoot = Utils.findRequiredViewAsType(source, 2131296895, "field 'headRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the null check above and
        // throw, instead of running twice.
        this.target = null;

        target.headLeftTv = null;
        target.headLeftIv = null;
        target.headLeftFl = null;
        target.headLeftAnotherTv = null;
        target.headLeftAnotherFl = null;
        target.headTitle = null;
        target.headRightTv = null;
        target.headRightIv = null;
        target.headRightFl = null;
        target.headTypeNormal = null;
        target.headRoot = null;
    }
}
