/*
 * Looks up the required LRecyclerView by id in the fragment's root view and stores it in
 * auditmerchantLrev. unbind clears that field once and throws on a second call.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;

public class AuditMerchantFragment_ViewBinding implements Unbinder {
  private AuditMerchantFragment target;

  public AuditMerchantFragment_ViewBinding(AuditMerchantFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id, or if that view is not an
    // LRecyclerView.
    target.auditmerchantLrev = Utils.findRequiredViewAsType(source, R.id.auditmerchant_lrev, "field 'auditmerchantLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AuditMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditmerchantLrev = null;
  }
}
