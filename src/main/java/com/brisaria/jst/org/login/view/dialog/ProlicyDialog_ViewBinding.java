/*
 * Connects ProlicyDialog to its layout. The constructor puts the header and WebView into the
 * dialog's fields and attaches click listeners that call its close and confirm handlers. It keeps
 * both clicked views so unbind can detach them later. unbind works once: it nulls the dialog's
 * fields and removes the listeners, so the views no longer refer back to the dialog.
 */
package com.brisaria.jst.org.login.view.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProlicyDialog_ViewBinding implements Unbinder {
    private ProlicyDialog target;

    private View viewProlicyClose;
    private View viewProlicyConfirm;

    public ProlicyDialog_ViewBinding(final ProlicyDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw IllegalStateException quoting the string given when the id
        // is not in the layout, so a renamed id fails here at bind time.
        target.prolicyHead = Utils.findRequiredViewAsType(source, R.id.prolicy_head, "field 'prolicyHead'", TextView.class);
        target.prolicyWv = Utils.findRequiredViewAsType(source, R.id.prolicy_wv, "field 'prolicyWv'", WebView.class);
        view = Utils.findRequiredView(source, R.id.prolicy_close, "method 'onProlicyCloseClicked'");
        viewProlicyClose = view;
        // The debouncing listener drops quick repeat clicks, so one double tap does not run a
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProlicyCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.prolicy_confirm, "method 'onProlicyConfirmClicked'");
        viewProlicyConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProlicyConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProlicyDialog target = this.target;
        // target also serves as the bound flag; it is nulled below, so a second unbind ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.prolicyHead = null;
            target.prolicyWv = null;
            this.viewProlicyClose.setOnClickListener(null);
            this.viewProlicyClose = null;
            this.viewProlicyConfirm.setOnClickListener(null);
            this.viewProlicyConfirm = null;
        }
    }
}
