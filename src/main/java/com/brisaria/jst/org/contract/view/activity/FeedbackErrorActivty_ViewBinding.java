/*
 * Binds FeedbackErrorActivty's header and text field, and wires the feedback_error_btn click to
 * onViewClicked through a listener that ignores rapid repeat taps. unbind clears both fields and
 * detaches the button's listener. It may be called only once, and a second call throws
 * IllegalStateException.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * 问题反馈
 */


public class FeedbackErrorActivty_ViewBinding implements Unbinder {
    private FeedbackErrorActivty target;

    /**
     * The activity has no field for the button, so this reference is kept only to let unbind
     * remove its listener.
     */
    private View submitView;

    public FeedbackErrorActivty_ViewBinding(final FeedbackErrorActivty target, View source) {
        this.target = target;

        View view;
        target.feedbackErrorHead = Utils.findRequiredViewAsType(source, R.id.feedback_error_head, "field 'feedbackErrorHead'", HeadView.class);
        target.feedbackErrorEt = Utils.findRequiredViewAsType(source, R.id.feedback_error_et, "field 'feedbackErrorEt'", EditText.class);
        // A required lookup: if the button id is missing from the layout, binding fails here
        // instead of leaving a dead button.
        view = Utils.findRequiredView(source, R.id.feedback_error_btn, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackErrorActivty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so that a repeated unbind fails the check above.
        this.target = null;

        target.feedbackErrorHead = null;
        target.feedbackErrorEt = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
