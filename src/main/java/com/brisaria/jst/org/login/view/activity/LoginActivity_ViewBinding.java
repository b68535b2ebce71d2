/*
 * Connects fourteen LoginActivity fields to views in the login layout and attaches ten click
 * listeners. The listeners call the activity's handlers for the verification-code button,
 * login-type switch, remember toggle, three user-role choices, agreement toggle, login button and
 * two text links. Seven views are both fields and click targets, three are click targets only, and
 * the rest are plain fields. unbind() nulls all fields and detaches every listener in one pass,
 * and may be called only once.
 */
package com.brisaria.jst.org.login.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.TimeButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind() so a second call can detect it and throw.
   */
  private LoginActivity target;

  /**
   * Each clicked view is kept in its own field because unbind() must call setOnClickListener(null)
   * on each of them.
   */
  private View loginPhoneVerifyBtnView;

  private View loginTypeView;

  private View loginRememberView;

  private View loginSalesView;

  private View loginAgentView;

  private View loginOrgView;

  private View loginAgreeView;

  private View loginBtnView;

  private View loginUserageView;

  private View loginProtocolView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginHead = Utils.findRequiredViewAsType(source, R.id.login_head, "field 'loginHead'", TextView.class);
    target.loginPhoneTelEt = Utils.findRequiredViewAsType(source, R.id.login_phone_tel_et, "field 'loginPhoneTelEt'", EditText.class);
    target.loginPhoneVerifyEt = Utils.findRequiredViewAsType(source, R.id.login_phone_verify_et, "field 'loginPhoneVerifyEt'", EditText.class);
    // The view is looked up once and used both as a field and as a click source. The description
    // string names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.login_phone_verify_btn, "field 'loginPhoneVerifyBtn' and method 'loginPhoneVerifyBtn'");
    // castView checks that the view found is the app's TimeButton and fails otherwise.
    target.loginPhoneVerifyBtn = Utils.castView(view, R.id.login_phone_verify_btn, "field 'loginPhoneVerifyBtn'", TimeButton.class);
    loginPhoneVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginPhoneVerifyBtn();
      }
    });
    // The phone-login and account-login groups are separate LinearLayouts, which lets the activity
    // switch between the two input modes.
    target.loginPhoneLl = Utils.findRequiredViewAsType(source, R.id.login_phone_ll, "field 'loginPhoneLl'", LinearLayout.class);
    target.loginAccountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'loginAccountEt'", EditText.class);
    target.loginAccountPws = Utils.findRequiredViewAsType(source, R.id.login_account_pws, "field 'loginAccountPws'", EditText.class);
    target.loginAccountLl = Utils.findRequiredViewAsType(source, R.id.login_account_ll, "field 'loginAccountLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_type, "field 'loginType' and method 'loginType'");
    target.loginType = Utils.castView(view, R.id.login_type, "field 'loginType'", TextView.class);
    loginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginType();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_remember, "field 'loginRemember' and method 'loginRemember'");
    target.loginRemember = Utils.castView(view, R.id.login_remember, "field 'loginRemember'", LinearLayout.class);
    loginRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginRemember();
      }
    });
    // Sales, agent and org all call the same loginUser handler.
    view = Utils.findRequiredView(source, R.id.login_sales, "field 'loginSales' and method 'loginUser'");
    target.loginSales = Utils.castView(view, R.id.login_sales, "field 'loginSales'", LinearLayout.class);
    loginSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only loginUser receives the clicked view, which lets the single handler tell the three
        // role views apart.
        target.loginUser(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agent, "field 'loginAgent' and method 'loginUser'");
    target.loginAgent = Utils.castView(view, R.id.login_agent, "field 'loginAgent'", LinearLayout.class);
    loginAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginUser(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_org, "field 'loginOrg' and method 'loginUser'");
    target.loginOrg = Utils.castView(view, R.id.login_org, "field 'loginOrg'", LinearLayout.class);
    loginOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginUser(v);
      }
    });
    // The agreement row is clickable and also kept as a field.
    view = Utils.findRequiredView(source, R.id.login_agree, "field 'loginAgree' and method 'onLoginAgreeClicked'");
    target.loginAgree = Utils.castView(view, R.id.login_agree, "field 'loginAgree'", LinearLayout.class);
    loginAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginAgreeClicked();
      }
    });
    // The login button and the two link views below are click-only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'loginBtn'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_userage, "method 'loginUserage'");
    loginUserageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginUserage();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_protocol, "method 'loginProtocol'");
    loginProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginProtocol();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws if bindings were already cleared, so only the first unbind() does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginHead = null;
    target.loginPhoneTelEt = null;
    target.loginPhoneVerifyEt = null;
    target.loginPhoneVerifyBtn = null;
    target.loginPhoneLl = null;
    target.loginAccountEt = null;
    target.loginAccountPws = null;
    target.loginAccountLl = null;
    target.loginType = null;
    target.loginRemember = null;
    target.loginSales = null;
    target.loginAgent = null;
    target.loginOrg = null;
    target.loginAgree = null;

    // Each listener is removed before its reference is dropped, so none of the ten views keeps the
    // activity reachable through an anonymous listener.
    loginPhoneVerifyBtnView.setOnClickListener(null);
    loginPhoneVerifyBtnView = null;
    loginTypeView.setOnClickListener(null);
    loginTypeView = null;
    loginRememberView.setOnClickListener(null);
    loginRememberView = null;
    loginSalesView.setOnClickListener(null);
    loginSalesView = null;
    loginAgentView.setOnClickListener(null);
    loginAgentView = null;
    loginOrgView.setOnClickListener(null);
    loginOrgView = null;
    loginAgreeView.setOnClickListener(null);
    loginAgreeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginUserageView.setOnClickListener(null);
    loginUserageView = null;
    loginProtocolView.setOnClickListener(null);
    loginProtocolView = null;
  }
}
