/*
 * Connects WarnDialog to its layout. It puts the WebView and the confirm button into the dialog's
 * fields and attaches debounced click listeners for confirm and close. It remembers both views so
 * unbind can detach them. unbind works once, and afterwards the dialog's bound fields are null.
 */
package com.brisaria.jst.org.main.view.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WarnDialog_ViewBinding implements Unbinder {
    private WarnDialog target;

    private View viewWarnConfirm;
    private View viewWarnClose;

    public WarnDialog_ViewBinding(final WarnDialog target, View source) {
        this.target = target;

        View view;
        target.warnWv = Utils.findRequiredViewAsType(source, R.id.warn_wv, "field 'warnWv'", WebView.class);
        // The confirm view serves twice, as the warnConfirmBtn field and as the click source;
        // castView throws IllegalStateException naming the field if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.warn_confirm, "field 'warnConfirmBtn' and method 'onWarnConfirmBtnClicked'");
        target.warnConfirmBtn = Utils.castView(view, R.id.warn_confirm, "field 'warnConfirmBtn'", TextView.class);
        viewWarnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWarnConfirmBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.warn_close, "method 'onWarnCloseBtnClicked'");
        viewWarnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWarnCloseBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WarnDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated unbind hits the null check above and throws.
            this.target = null;
            target.warnWv = null;
            target.warnConfirmBtn = null;
            this.viewWarnConfirm.setOnClickListener(null);
            this.viewWarnConfirm = null;
            this.viewWarnClose.setOnClickListener(null);
            this.viewWarnClose = null;
        }
    }
}
