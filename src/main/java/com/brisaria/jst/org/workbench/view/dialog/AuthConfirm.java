/*
 * Shows a one-button confirmation that touching outside cannot close; pressing the button
 * dismisses the dialog and then calls the listener's confirm().
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

public class AuthConfirm extends Dialog {

    private ConfirmListener listener;

    public AuthConfirm(Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    public void btnConfirm() {
        dismiss();
        listener.confirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493008);

        // bind must follow setContentView so that the button it looks up already exists.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);
    }

    public interface ConfirmListener {
        void confirm();
    }
}
