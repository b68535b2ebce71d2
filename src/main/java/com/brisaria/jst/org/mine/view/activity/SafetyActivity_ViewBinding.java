/*
 * Connects a SafetyActivity to its layout. It stores the header and version label, and it routes
 * four clickable views to safetyChangePassword, safetyLoginType, onSafetyVersionClicked and
 * safetyLogout. unbind clears the two fields and detaches all four listeners, and throws if called
 * again.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  /**
   * The four clickable views are not stored in the activity. These fields are the only references
   * unbind has for detaching them.
   */
  private View changePasswordView;

  private View loginTypeView;

  private View versionView;

  private View logoutView;

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    target.safetyHead = Utils.b(source, R.id.safety_head, "field 'safetyHead'", HeadView.class);
    target.safetyVersion = Utils.b(source, R.id.safety_version, "field 'safetyVersion'", TextView.class);
    // Each lookup follows the same steps: find the required view, keep it for unbind, then attach
    // a debouncing listener that calls one handler.
    view = Utils.findRequiredView(source, R.id.safety_change_password, "method 'safetyChangePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.safetyChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_login_type, "method 'safetyLoginType'");
    loginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.safetyLoginType();
      }
    });
    view = Utils.findRequiredView(source, R.id.on_safety_version_clicked, "method 'onSafetyVersionClicked'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSafetyVersionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_logout, "method 'safetyLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.safetyLogout();
      }
    });
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // target is nulled before anything is cleared, so a second call fails here rather than
    // touching detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyHead = null;
    target.safetyVersion = null;

    // Each listener is removed before its reference is dropped. After this, none of the four views
    // calls back into the activity.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    loginTypeView.setOnClickListener(null);
    loginTypeView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
