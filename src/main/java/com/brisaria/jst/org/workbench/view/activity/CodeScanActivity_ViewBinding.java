/*
 * Binds CodeScanActivity's header and its ZXingView scanner view from the layout into the
 * activity's fields, and sets both back to null in unbind; no listeners are involved.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class CodeScanActivity_ViewBinding implements Unbinder {
  private CodeScanActivity target;

  public CodeScanActivity_ViewBinding(CodeScanActivity target, View source) {
    this.target = target;

    target.codescanHead = Utils.findRequiredViewAsType(source, R.id.codescan_head, "field 'codescanHead'", HeadView.class);
    // The lookup is required, so a layout without a zxingview of type ZXingView throws here when
    // the activity binds.
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  public void unbind() {
    CodeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codescanHead = null;
    target.zxingview = null;
  }
}
