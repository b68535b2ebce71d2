/*
 * Binds BannerActivity's header and its X5WebView by resource id and clears both fields on unbind.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.X5WebView;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  public BannerActivity_ViewBinding(BannerActivity target, View source) {
    this.target = target;

    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", HeadView.class);
    // The cast passes only if the layout element is an X5WebView or a subclass; otherwise binding
    // fails at construction.
    target.bannerWv = Utils.findRequiredViewAsType(source, R.id.banner_wv, "field 'bannerWv'", X5WebView.class);
  }

  @Override
  public void unbind() {
    BannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHead = null;
    target.bannerWv = null;
  }
}
