/*
 * Binds three TextViews of TransferAdapter.ViewHolder and the LinearLayout that holds the failure
 * text, and clears all four on unbind. ButterKnife.bind finds this class by the holder's class
 * name.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class TransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferAdapter.ViewHolder target;

  public TransferAdapter$ViewHolder_ViewBinding(TransferAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found has a
    // different type.
    target.itemTransferSequence = Utils.findRequiredViewAsType(source, R.id.item_transfer_sequence, "field 'itemTransferSequence'", TextView.class);
    target.itemTransferSn = Utils.findRequiredViewAsType(source, R.id.item_transfer_sn, "field 'itemTransferSn'", TextView.class);
    target.itemTransferFailTv = Utils.findRequiredViewAsType(source, R.id.item_transfer_failTv, "field 'itemTransferFailTv'", TextView.class);
    target.itemTransferFailLl = Utils.findRequiredViewAsType(source, R.id.item_transfer_failLl, "field 'itemTransferFailLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransferAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTransferSequence = null;
    target.itemTransferSn = null;
    target.itemTransferFailTv = null;
    target.itemTransferFailLl = null;
  }
}
