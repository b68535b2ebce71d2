/*
 * Connects ExchangeDialog to its layout. Five views are assigned to its fields, and three click
 * targets are routed to bindVerifyTv, Close and onClick. The send-code view is both a field and a
 * click target. The clicked views are kept so that unbind can remove their listeners and release
 * the dialog.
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

public class ExchangeDialog_ViewBinding implements Unbinder {
  private ExchangeDialog target;

  private View bindVerifyTvView;

  private View closeView;

  private View bindBtnView;

  public ExchangeDialog_ViewBinding(final ExchangeDialog target, View source) {
    this.target = target;

    View view;
    target.bindTitle = Utils.findRequiredViewAsType(source, R.id.bind_title, "field 'bindTitle'", TextView.class);
    target.bindPhoneEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_et, "field 'bindPhoneEt'", EditText.class);
    target.bindVerifyEt = Utils.findRequiredViewAsType(source, R.id.bind_verify_et, "field 'bindVerifyEt'", EditText.class);
    // Found as a View and then cast to TimeButton, so the same view is both the field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.bind_verify_tv, "field 'bindVerifyTv' and method 'bindVerifyTv'");
    target.bindVerifyTv = Utils.castView(view, R.id.bind_verify_tv, "field 'bindVerifyTv'", TimeButton.class);
    bindVerifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindVerifyTv();
      }
    });
    target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'Close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Close();
      }
    });
    // The submit button calls onClick with the clicked view, which ExchangeDialog ignores.
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onClick'");
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeDialog target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindTitle = null;
    target.bindPhoneEt = null;
    target.bindVerifyEt = null;
    target.bindVerifyTv = null;
    target.bindPhoneTv = null;

    // Listeners are cleared before the references are dropped, because each anonymous listener
    // holds the dialog.
    bindVerifyTvView.setOnClickListener(null);
    bindVerifyTvView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
