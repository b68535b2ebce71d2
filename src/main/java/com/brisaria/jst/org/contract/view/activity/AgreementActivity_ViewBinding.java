/*
 * Finds the header and the WebView by id in the given view and assigns them to an
 * AgreementActivity's fields; unbind sets them back to null. findRequiredViewAsType throws if a
 * view is absent or has the wrong type.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ZpWebView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.agreementHead = Utils.findRequiredViewAsType(source, R.id.agreement_head, "field 'agreementHead'", HeadView.class);
    target.agreementWv = Utils.findRequiredViewAsType(source, R.id.agreement_wv, "field 'agreementWv'", ZpWebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementHead = null;
    target.agreementWv = null;
  }
}
