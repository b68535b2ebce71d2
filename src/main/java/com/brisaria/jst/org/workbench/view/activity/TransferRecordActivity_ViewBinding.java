/*
 * Binds TransferRecordActivity's header, LRecyclerView list and button into activity fields, and
 * routes debounced button clicks to the activity's onViewClicked. The button is both a field and a
 * click target, so the same view is cast into the field and also kept privately for unbind.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class TransferRecordActivity_ViewBinding implements Unbinder {
  private TransferRecordActivity target;

  private View recordBtnView;

  public TransferRecordActivity_ViewBinding(final TransferRecordActivity target, View source) {
    this.target = target;

    View view;
    target.transferRecordHead = Utils.findRequiredViewAsType(source, R.id.transfer_record_head, "field 'transferRecordHead'", HeadView.class);
    target.transferRecordLrev = Utils.findRequiredViewAsType(source, R.id.transfer_record_lrev, "field 'transferRecordLrev'", LRecyclerView.class);
    // Found once, then cast: a missing id, or a view that is not a Button, throws
    // IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.transfer_record_btn, "field 'transferRecordBtn' and method 'onViewClicked'");
    target.transferRecordBtn = Utils.castView(view, R.id.transfer_record_btn, "field 'transferRecordBtn'", Button.class);
    recordBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferRecordHead = null;
    target.transferRecordLrev = null;
    target.transferRecordBtn = null;

    // The activity's field is already null at this point, so this private reference is the only
    // way left to detach the listener.
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
  }
}
