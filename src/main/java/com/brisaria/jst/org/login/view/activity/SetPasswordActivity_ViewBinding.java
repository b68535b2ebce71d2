/*
 * Connects SetPasswordActivity's header and two password fields to their views and routes taps on
 * the submit button to setpwdBtn. unbind() clears the three fields and the button listener, and
 * throws if called twice.
 */
package com.brisaria.jst.org.login.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept only so unbind() can detach the submit button's listener.
   */
  private View setpwdBtnView;

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.setpwdHead = Utils.findRequiredViewAsType(source, R.id.setpwd_head, "field 'setpwdHead'", HeadView.class);
    target.setpwdPwdEt = Utils.findRequiredViewAsType(source, R.id.setpwd_pwd_et, "field 'setpwdPwdEt'", EditText.class);
    target.setpwdConfpwdEt = Utils.findRequiredViewAsType(source, R.id.setpwd_confpwd_et, "field 'setpwdConfpwdEt'", EditText.class);
    // The submit button is click-only. The debouncing listener stops a double tap from submitting
    // the password twice.
    view = Utils.findRequiredView(source, R.id.setpwd_btn, "method 'setpwdBtn'");
    setpwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setpwdBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind() throws IllegalStateException here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpwdHead = null;
    target.setpwdPwdEt = null;
    target.setpwdConfpwdEt = null;

    setpwdBtnView.setOnClickListener(null);
    setpwdBtnView = null;
  }
}
