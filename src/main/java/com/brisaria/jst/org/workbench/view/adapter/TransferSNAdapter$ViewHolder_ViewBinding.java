/*
 * Binds itemTransferSn of TransferSNAdapter.ViewHolder from a row view and clears it on unbind.
 * ButterKnife.bind finds this class by the holder's class name.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class TransferSNAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferSNAdapter.ViewHolder target;

  public TransferSNAdapter$ViewHolder_ViewBinding(TransferSNAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTransferSn = Utils.findRequiredViewAsType(source, R.id.item_transfer_sn, "field 'itemTransferSn'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferSNAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTransferSn = null;
  }
}
