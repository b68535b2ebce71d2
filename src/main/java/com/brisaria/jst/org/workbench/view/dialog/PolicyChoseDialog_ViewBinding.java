/*
 * Binds PolicyChoseDialog's policy list and amount text, and attaches debounced click listeners to
 * its cancel and confirm buttons that forward to prolicychoseCancelBtn and prolicychoseConfirmBtn.
 * unbind clears both fields and both listeners; since it nulls the target first, calling it twice
 * throws IllegalStateException.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class PolicyChoseDialog_ViewBinding implements Unbinder {

    private PolicyChoseDialog target;
    private View view2131297293;
    private View view2131297294;

    public PolicyChoseDialog_ViewBinding(PolicyChoseDialog target, View source) {
        this.target = target;

        target.prolicychoseRv = Utils.b(source, R.id.prolicychose_rv, "field 'prolicychoseRv'", RecyclerView.class);
        target.prolicychoseAmountTv = Utils.b(source, R.id.prolicychose_amount_tv, "field 'prolicychoseAmountTv'", TextView.class);
        // findRequiredView fails at bind time when the id is missing from the layout, with the
        // method name in its message.
        view2131297293 = Utils.findRequiredView(source, R.id.prolicychose_cancel_btn, "method 'prolicychoseCancelBtn'");
        view2131297293.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.prolicychoseCancelBtn();
            }
        });
        view2131297294 = Utils.findRequiredView(source, R.id.prolicychose_confirm_btn, "method 'prolicychoseConfirmBtn'");
        view2131297294.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.prolicychoseConfirmBtn();
            }
        });
    }

    @Override
    public void unbind() {
        PolicyChoseDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Afterwards the dialog's list and amount views are null, so setupList and the
            // selection callback must not run after unbind.
            target.prolicychoseRv = null;
            target.prolicychoseAmountTv = null;

            view2131297293.setOnClickListener(null);
            view2131297293 = null;
            view2131297294.setOnClickListener(null);
            view2131297294 = null;
        }
    }
}
