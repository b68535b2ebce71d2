/*
 * Attaches debounced click listeners to JoinPolicyMsgDialog's cancel and confirm views, both
 * forwarding to its onClick, which tells them apart by view id. unbind removes both listeners and
 * drops the target; because the target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class JoinPolicyMsgDialog_ViewBinding implements Unbinder {

    private JoinPolicyMsgDialog target;
    private View view2131296530;
    private View view2131297549;

    public JoinPolicyMsgDialog_ViewBinding(JoinPolicyMsgDialog target, View source) {
        this.target = target;

        // findRequiredView throws at bind time when the layout lacks the id, naming the onClick
        // method in its message.
        view2131296530 = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view2131296530.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view2131297549 = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view2131297549.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JoinPolicyMsgDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            view2131296530.setOnClickListener(null);
            view2131296530 = null;
            view2131297549.setOnClickListener(null);
            view2131297549 = null;
        }
    }
}
