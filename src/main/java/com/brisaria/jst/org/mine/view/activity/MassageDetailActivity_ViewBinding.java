/*
 * Binds a MassageDetailActivity's header and web view into its fields. With no click bindings,
 * unbind only nulls those two fields, and throws if called again.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class MassageDetailActivity_ViewBinding implements Unbinder {
  private MassageDetailActivity target;

  public MassageDetailActivity_ViewBinding(MassageDetailActivity target, View source) {
    this.target = target;

    target.massagedetailHead = Utils.b(source, R.id.massagedetail_head, "field 'massagedetailHead'", HeadView.class);
    target.massagedetailWv = Utils.b(source, R.id.massagedetail_wv, "field 'massagedetailWv'", WebView.class);
  }

  @Override
  public void unbind() {
    MassageDetailActivity target = this.target;
    // target is captured and nulled before clearing, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massagedetailHead = null;
    target.massagedetailWv = null;
  }
}
