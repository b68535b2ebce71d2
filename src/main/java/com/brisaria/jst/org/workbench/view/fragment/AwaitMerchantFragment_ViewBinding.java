/*
 * Looks up the required LRecyclerView by id in the fragment's root view and stores it in
 * awaitmerchantLrev. unbind clears that field once and throws on a second call.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;

public class AwaitMerchantFragment_ViewBinding implements Unbinder {
  private AwaitMerchantFragment target;

  public AwaitMerchantFragment_ViewBinding(AwaitMerchantFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id, or if that view is not an
    // LRecyclerView.
    target.awaitmerchantLrev = Utils.findRequiredViewAsType(source, R.id.awaitmerchant_lrev, "field 'awaitmerchantLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    AwaitMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awaitmerchantLrev = null;
  }
}
