/*
 * Attaches a debounced click listener to the auth confirm button that calls btnConfirm on the
 * dialog, and removes it again on unbind. A second unbind throws IllegalStateException because the
 * first call clears the target reference.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class AuthConfirm_ViewBinding implements Unbinder {

    private AuthConfirm target;
    private View view2131296505;

    public AuthConfirm_ViewBinding(AuthConfirm target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks this id.
        view2131296505 = Utils.findRequiredView(source, R.id.auth_confirm_btn, "method 'btnConfirm'");
        view2131296505.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        AuthConfirm target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            view2131296505.setOnClickListener(null);
            view2131296505 = null;
        }
    }
}
