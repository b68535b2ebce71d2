/*
 * Connects SignActivity to its layout. The constructor finds the pad, the two buttons and the
 * header by id and assigns them to the activity's fields. It also routes debounced taps on the
 * clear and submit buttons to the activity's methods of the same names. unbind reverses this
 * exactly once, clearing the activity's fields and the buttons' listeners.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.signature.SignaturePad;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Kept so unbind can remove the listeners from the same button instances the constructor set
   * them on.
   */
  private View clearView;

  private View submitView;

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException at
    // bind time.
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.signature_clear, "field 'signatureClear' and method 'signatureClear'");
    target.signatureClear = Utils.castView(view, R.id.signature_clear, "field 'signatureClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signatureClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_submit, "field 'signatureSubmit' and method 'signatureSubmit'");
    target.signatureSubmit = Utils.castView(view, R.id.signature_submit, "field 'signatureSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signatureSubmit();
      }
    });
    target.signatureHead = Utils.findRequiredViewAsType(source, R.id.signature_head, "field 'signatureHead'", HeadView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signaturePad = null;
    target.signatureClear = null;
    target.signatureSubmit = null;
    target.signatureHead = null;

    // The listeners capture the activity, so they are detached before the references are dropped.
    clearView.setOnClickListener(null);
    clearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
