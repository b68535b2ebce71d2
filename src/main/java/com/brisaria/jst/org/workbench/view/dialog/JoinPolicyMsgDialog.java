/*
 * Asks a yes or no question and reports the answer as a string: cancel sends "N" and confirm sends
 * "Y" to the listener, and each then dismisses the dialog. Touching outside does not close it.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;

public class JoinPolicyMsgDialog extends Dialog implements View.OnClickListener {

    private PolicyMsgListener listener;

    public JoinPolicyMsgDialog(Context context, PolicyMsgListener listener) {
        super(context, 2131755615);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // The listener runs before dismiss, so it sees the dialog while it is still
                // showing.
                listener.onAnswer("N");
                dismiss();
                break;
            case R.id.confirm:
                listener.onAnswer("Y");
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493016);

        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);
    }

    public interface PolicyMsgListener {
        void onAnswer(String answer);
    }

}
