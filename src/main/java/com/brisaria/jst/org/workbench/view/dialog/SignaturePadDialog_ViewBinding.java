/*
 * Binds SignaturePadDialog's pad, submit and clear views from the inflated popup layout, and
 * attaches debounced click listeners that forward submit, clear and close taps to the matching
 * dialog methods. The submit and clear views are each looked up once and used both as a field and
 * as a click target. unbind clears the three fields and the three listeners, and throws
 * IllegalStateException on a second call because the target is nulled first.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.signature.SignaturePad;

public class SignaturePadDialog_ViewBinding implements Unbinder {

    private SignaturePadDialog target;
    private View view2131297508;
    private View view2131297504;
    private View view2131297505;

    public SignaturePadDialog_ViewBinding(SignaturePadDialog target, View source) {
        this.target = target;

        target.signaturePad = Utils.b(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
        // The description names both the field and the method, and findRequiredView puts it in the
        // error it throws when the id is absent.
        view2131297508 = Utils.findRequiredView(source, R.id.signature_submit, "field 'signatureSubmit' and method 'signatureSubmit'");
        target.signatureSubmit = Utils.a(view2131297508, R.id.signature_submit, "field 'signatureSubmit'", TextView.class);
        view2131297508.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.signatureSubmit();
            }
        });
        view2131297504 = Utils.findRequiredView(source, R.id.signature_clear, "field 'signatureClear' and method 'signatureClear'");
        target.signatureClear = Utils.a(view2131297504, R.id.signature_clear, "field 'signatureClear'", TextView.class);
        view2131297504.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.signatureClear();
            }
        });
        // Close has no field; only its view is kept, so that unbind can remove its listener.
        view2131297505 = Utils.findRequiredView(source, R.id.signature_close, "method 'signatureClose'");
        view2131297505.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.signatureClose();
            }
        });
    }

    @Override
    public void unbind() {
        SignaturePadDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.signaturePad = null;
            target.signatureSubmit = null;
            target.signatureClear = null;

            view2131297508.setOnClickListener(null);
            view2131297508 = null;
            view2131297504.setOnClickListener(null);
            view2131297504 = null;
            view2131297505.setOnClickListener(null);
            view2131297505 = null;
        }
    }
}
