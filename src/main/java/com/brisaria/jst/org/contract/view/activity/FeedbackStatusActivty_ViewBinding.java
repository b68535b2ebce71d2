/*
 * Binds FeedbackStatusActivty's header and connects two clickable views to its exit and contact
 * handlers. Each handler is reached through a debouncing listener that ignores rapid repeat taps.
 * The clickable views are kept here, not on the activity, so that unbind can detach them. unbind
 * also nulls the header field, and it throws if called a second time.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class FeedbackStatusActivty_ViewBinding implements Unbinder {
    private FeedbackStatusActivty target;

    /**
     * Neither view has a field on the activity. These references exist only so unbind can clear
     * the listeners.
     */
    private View exitView;
    private View contactView;

    public FeedbackStatusActivty_ViewBinding(final FeedbackStatusActivty target, View source) {
        this.target = target;

        View view;
        target.feedbackStatusHead = Utils.findRequiredViewAsType(source, R.id.feedback_status_head, "field 'feedbackStatusHead'", HeadView.class);
        // Required lookups throw if an id is missing, so a layout lacking either view fails at
        // bind time rather than leaving a dead button.
        view = Utils.findRequiredView(source, R.id.feedback_status_exit, "method 'onFeedbackStatusExitClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFeedbackStatusExitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_status_contact, "method 'onFeedbackStatusContactClicked'");
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFeedbackStatusContactClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackStatusActivty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind finds null and throws.
        this.target = null;

        target.feedbackStatusHead = null;

        // Detaching each listener drops the captured activity from the view before the reference
        // here is released.
        exitView.setOnClickListener(null);
        exitView = null;
        contactView.setOnClickListener(null);
        contactView = null;
    }
}
