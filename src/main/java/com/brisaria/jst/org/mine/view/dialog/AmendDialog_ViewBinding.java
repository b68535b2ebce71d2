/*
 * Connects AmendDialog to its layout. Four views are assigned to the dialog's fields, and three
 * click targets are routed to amendVerifyTv, Close and amendBtn. The send-code view is both a
 * field and a click target. The clicked views are kept here so that unbind can remove their
 * listeners.
 */
package com.brisaria.jst.org.mine.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.TimeButton;

public class AmendDialog_ViewBinding implements Unbinder {
  private AmendDialog target;

  private View amendVerifyTvView;

  private View closeView;

  private View amendBtnView;

  public AmendDialog_ViewBinding(final AmendDialog target, View source) {
    this.target = target;

    View view;
    target.amendPhoneEt = Utils.findRequiredViewAsType(source, R.id.amend_phone_et, "field 'amendPhoneEt'", TextView.class);
    target.amendNewEt = Utils.findRequiredViewAsType(source, R.id.amend_new_et, "field 'amendNewEt'", EditText.class);
    // Looked up once as a View and then cast, so a single view serves as both the field and the
    // click target; the cast throws if it is not a TimeButton.
    view = Utils.findRequiredView(source, R.id.amend_verify_tv, "field 'amendVerifyTv' and method 'amendVerifyTv'");
    target.amendVerifyTv = Utils.castView(view, R.id.amend_verify_tv, "field 'amendVerifyTv'", TimeButton.class);
    amendVerifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.amendVerifyTv();
      }
    });
    target.amendVerifyEt = Utils.findRequiredViewAsType(source, R.id.amend_verify_et, "field 'amendVerifyEt'", EditText.class);
    // Close has no field, so only the View reference is kept.
    view = Utils.findRequiredView(source, R.id.close, "method 'Close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Close();
      }
    });
    view = Utils.findRequiredView(source, R.id.amend_btn, "method 'amendBtn'");
    amendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.amendBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AmendDialog target = this.target;
    // A second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amendPhoneEt = null;
    target.amendNewEt = null;
    target.amendVerifyTv = null;
    target.amendVerifyEt = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners hold
    // the dialog.
    amendVerifyTvView.setOnClickListener(null);
    amendVerifyTvView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    amendBtnView.setOnClickListener(null);
    amendBtnView = null;
  }
}
