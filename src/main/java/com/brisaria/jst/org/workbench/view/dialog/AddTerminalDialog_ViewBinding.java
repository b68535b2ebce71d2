/*
 * Wires AddTerminalDialog's views from a source view: the constructor fills addterminalEt and
 * attaches click listeners that forward the scan, cancel and confirm views to the dialog's
 * methods. ButterKnife's debouncing listener suppresses rapid repeat taps, so a quick double tap
 * on confirm is not delivered twice. unbind reverses this by clearing the field and each listener,
 * and may be called only once.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class AddTerminalDialog_ViewBinding implements Unbinder {

    private AddTerminalDialog target;
    private View view2131296342;
    private View view2131296530;
    private View view2131297549;

    public AddTerminalDialog_ViewBinding(AddTerminalDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not an EditText, so a
        // layout without it fails at bind time.
        target.addterminalEt = Utils.findRequiredViewAsType(source, R.id.addterminal_et, "field 'addterminalEt'", EditText.class);
        view2131296342 = Utils.findRequiredView(source, R.id.addterminal_scan, "method 'addterminalScan'");
        view2131296342.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addterminalScan();
            }
        });
        // Cancel and confirm share one handler; onClick tells them apart by view id.
        view2131296530 = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view2131296530.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131297549 = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view2131297549.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddTerminalDialog target = this.target;
        // target is nulled on the first call, so a second unbind lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.addterminalEt = null;

            view2131296342.setOnClickListener(null);
            view2131296342 = null;
            view2131296530.setOnClickListener(null);
            view2131296530 = null;
            view2131297549.setOnClickListener(null);
            view2131297549 = null;
        }
    }
}
