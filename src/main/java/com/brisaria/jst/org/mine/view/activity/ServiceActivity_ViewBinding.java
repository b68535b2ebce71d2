/*
 * Binds a ServiceActivity's header and X5WebView into its fields. unbind nulls both of them, and
 * only once.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.X5WebView;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    target.serviceHead = Utils.b(source, R.id.service_head, "field 'serviceHead'", HeadView.class);
    target.serviceWv = Utils.b(source, R.id.service_wv, "field 'serviceWv'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // Throws on a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceHead = null;
    target.serviceWv = null;
  }
}
