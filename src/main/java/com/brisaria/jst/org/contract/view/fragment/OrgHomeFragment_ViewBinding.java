/*
 * Binds OrgHomeFragment's two image buttons and its status-bar spacer from the inflated view. Each
 * button's click goes to the matching fragment handler through a debounced listener. The binder
 * remembers the two clickable views so unbind can detach their listeners and null the fragment's
 * fields. A second unbind throws.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class OrgHomeFragment_ViewBinding implements Unbinder {
    private OrgHomeFragment target;

    private View comfirmView;
    private View certificationView;

    public OrgHomeFragment_ViewBinding(final OrgHomeFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method; castView then requires that same
        // view to be an ImageView.
        view = Utils.findRequiredView(source, R.id.mine_service, "field 'orghomeComfirm' and method 'onOrghomeComfirmClicked'");
        target.orghomeComfirm = Utils.castView(view, R.id.mine_service, "field 'orghomeComfirm'", ImageView.class);
        comfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrghomeComfirmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_safety, "field 'orghomeCertification' and method 'onOrghomeCertificationClicked'");
        target.orghomeCertification = Utils.castView(view, R.id.mine_safety, "field 'orghomeCertification'", ImageView.class);
        certificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrghomeCertificationClicked();
            }
        });
        // The spacer has no click handler, so no reference to it is stored for unbind.
        target.orghomeStatusView = Utils.findRequiredView(source, R.id.mine_service_phone, "field 'orghomeStatusView'");
    }

    @Override
    public void unbind() {
        OrgHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orghomeComfirm = null;
        target.orghomeCertification = null;
        target.orghomeStatusView = null;

        // Listeners are cleared before the stored references are dropped, since afterwards the
        // views could no longer be reached from here.
        comfirmView.setOnClickListener(null);
        comfirmView = null;
        certificationView.setOnClickListener(null);
        certificationView = null;
    }
}
