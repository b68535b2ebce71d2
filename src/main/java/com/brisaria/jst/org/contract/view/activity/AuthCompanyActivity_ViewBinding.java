/*
 * Binds AuthCompanyActivity's header, message text and contact button by id, and attaches
 * debounced click listeners: the contact button calls onAuthCompanyContactClicked, and the exit
 * view calls onAuthCompanyExitClicked. Both clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears the activity's fields and these references.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class AuthCompanyActivity_ViewBinding implements Unbinder {
  private AuthCompanyActivity target;

  private View contactView;

  private View exitView;

  public AuthCompanyActivity_ViewBinding(final AuthCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.authCompanyHead = Utils.findRequiredViewAsType(source, R.id.auth_company_head, "field 'authCompanyHead'", HeadView.class);
    target.authCompanyMsgTv = Utils.findRequiredViewAsType(source, R.id.auth_company_msg_tv, "field 'authCompanyMsgTv'", TextView.class);
    // The contact view is looked up once and serves both as the type-checked button field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.auth_company_contact, "field 'authCompanyContact' and method 'onAuthCompanyContactClicked'");
    target.authCompanyContact = Utils.castView(view, R.id.auth_company_contact, "field 'authCompanyContact'", Button.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAuthCompanyContactClicked();
      }
    });
    // The exit view has no field in the activity; only its click method is bound.
    view = Utils.findRequiredView(source, R.id.auth_company_exit, "method 'onAuthCompanyExitClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAuthCompanyExitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthCompanyActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authCompanyHead = null;
    target.authCompanyMsgTv = null;
    target.authCompanyContact = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    contactView.setOnClickListener(null);
    contactView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
