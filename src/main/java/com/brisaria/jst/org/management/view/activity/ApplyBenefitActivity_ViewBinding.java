/*
 * Connects ApplyBenefitActivity to its inflated layout. The constructor looks up the header, three
 * text views and two clickable views in the source view, and stores the typed ones into the
 * activity's fields. Clicks on the two clickable views are routed to the activity's applyMobile()
 * and applyBtn(). unbind() undoes this by nulling the activity's fields and detaching both
 * listeners, and it can succeed only once per binding instance.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class ApplyBenefitActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(). A null here means the bindings have already been cleared.
     */
    private ApplyBenefitActivity target;

    /**
     * Kept only so unbind() can detach the click listener. The activity gets no field for this
     * button.
     */
    private View applyMobileView;
    private View applyBtnView;

    public ApplyBenefitActivity_ViewBinding(final ApplyBenefitActivity target, View source) {
        this.target = target;

        View view;
        target.applyBenefitHead = Utils.findRequiredViewAsType(source, R.id.apply_benefit_head, "field 'applyBenefitHead'", HeadView.class);
        target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
        target.applyId = Utils.findRequiredViewAsType(source, R.id.apply_id, "field 'applyId'", TextView.class);
        target.applyMobile = Utils.findRequiredViewAsType(source, R.id.apply_mobile, "field 'applyMobile'", TextView.class);
        // This is a required lookup. If the id is absent from source, Utils throws, and the fields
        // assigned above stay set on the activity.
        view = Utils.findRequiredView(source, R.id.apply_mobile_btn, "method 'applyMobile'");
        applyMobileView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls applyMobile()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyMobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_btn, "method 'applyBtn'");
        applyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyBtn();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyBenefitActivity target = this.target;
        // A second unbind() call fails here, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyBenefitHead = null;
        target.applyName = null;
        target.applyId = null;
        target.applyMobile = null;

        // The anonymous listener captures the activity. Clearing it stops the view from keeping
        // the activity reachable after unbinding.
        applyMobileView.setOnClickListener(null);
        applyMobileView = null;
        applyBtnView.setOnClickListener(null);
        applyBtnView = null;
    }
}
