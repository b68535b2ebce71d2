/*
 * Binds a ProtocolActivity's header and X5WebView into its fields, using the policy_head id and
 * policyHead field name. unbind nulls both fields once.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.X5WebView;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.policyHead = Utils.b(source, R.id.policy_head, "field 'policyHead'", HeadView.class);
    target.policyWv = Utils.b(source, R.id.policy_wv, "field 'policyWv'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyHead = null;
    target.policyWv = null;
  }
}
