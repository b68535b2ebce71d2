/*
 * Connects ProvincesDialog to its layout: it fills provinceLl and routes taps on the provinces_iv
 * view to onViewClicked, which dismisses the dialog. The tapped view is kept in a field so that
 * unbind can detach its listener and reject a second call.
 */
package com.brisaria.jst.org.contract.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class ProvincesDialog_ViewBinding implements Unbinder {
    private ProvincesDialog target;

    private View viewProvincesIv;

    public ProvincesDialog_ViewBinding(final ProvincesDialog provincesDialog, View source) {
        this.target = provincesDialog;

        View view;

        provincesDialog.provinceLl = Utils.findRequiredViewAsType(source, R.id.province_ll, "field 'provinceLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.provinces_iv, "method 'onViewClicked'");

        this.viewProvincesIv = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                provincesDialog.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        ProvincesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.provinceLl = null;

        // Detaching the listener drops the reference that the anonymous listener holds to the
        // dialog.
        this.viewProvincesIv.setOnClickListener(null);
        this.viewProvincesIv = null;

    }
}
