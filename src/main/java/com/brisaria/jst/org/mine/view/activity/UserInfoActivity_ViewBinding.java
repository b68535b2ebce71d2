/*
 * Connects UserInfoActivity to its layout. Three required views are looked up by id in the source
 * view and stored in the activity's fields. Two more views get debounced click listeners that call
 * the activity's userinfoHeadimg and userinfoPhone methods. Those two views are kept here so that
 * unbind can detach their listeners later. Any missing id makes construction throw, and unbind may
 * run only once.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings have already been released.
   */
  private UserInfoActivity target;

  private View userinfoHeadimgView;

  private View userinfoPhoneView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.userinfoHead = Utils.findRequiredViewAsType(source, R.id.userinfo_head, "field 'userinfoHead'", HeadView.class);
    target.userinfoHeadimgIv = Utils.findRequiredViewAsType(source, R.id.userinfo_headimg_iv, "field 'userinfoHeadimgIv'", ImageView.class);
    target.userinfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.userinfo_phone_tv, "field 'userinfoPhoneTv'", TextView.class);
    // Looked up as a plain View because only its click is bound; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.userinfo_headimg, "method 'userinfoHeadimg'");
    userinfoHeadimgView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userinfoHeadimg();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_phone, "method 'userinfoPhone'");
    userinfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userinfoPhone();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userinfoHead = null;
    target.userinfoHeadimgIv = null;
    target.userinfoPhoneTv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    userinfoHeadimgView.setOnClickListener(null);
    userinfoHeadimgView = null;
    userinfoPhoneView.setOnClickListener(null);
    userinfoPhoneView = null;
  }
}
