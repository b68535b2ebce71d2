/*
 * Binds ApplyReturnActivity to its layout. The constructor resolves the header and three text
 * views into the activity's fields, then makes two views call applyMobile() and applyBtn() on the
 * activity when clicked. The binding keeps its own references to the two clickable views, because
 * the activity has no fields for them. unbind() clears the activity's fields and listeners exactly
 * once, and a repeat call throws.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class ApplyReturnActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind(). The null doubles as the
     * already-unbound flag.
     */
    private ApplyReturnActivity target;

    private View applyMobileView;
    private View applyBtnView;

    public ApplyReturnActivity_ViewBinding(final ApplyReturnActivity target, View source) {
        this.target = target;

        View view;
        target.applyReturnHead = Utils.findRequiredViewAsType(source, R.id.apply_return_head, "field 'applyReturnHead'", HeadView.class);
        target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
        target.applyId = Utils.findRequiredViewAsType(source, R.id.apply_id, "field 'applyId'", TextView.class);
        // Each typed lookup checks both that the id exists and that the view is a TextView. It
        // throws otherwise, and the description string names the field in the error message.
        target.applyMobile = Utils.findRequiredViewAsType(source, R.id.apply_mobile, "field 'applyMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apply_mobile_btn, "method 'applyMobile'");
        applyMobileView = view;
        // Clicks are debounced, so two quick taps on the mobile button produce one applyMobile()
        // call.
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
        ApplyReturnActivity target = this.target;
        // Guards against double unbinding; no partial clearing happens on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyReturnHead = null;
        target.applyName = null;
        target.applyId = null;
        target.applyMobile = null;

        // Detaching matters because the listener still refers to the activity through the captured
        // final parameter.
        applyMobileView.setOnClickListener(null);
        applyMobileView = null;
        applyBtnView.setOnClickListener(null);
        applyBtnView = null;
    }
}
