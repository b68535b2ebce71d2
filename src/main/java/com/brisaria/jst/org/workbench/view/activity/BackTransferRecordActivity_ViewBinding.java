/*
 * Binds BackTransferRecordActivity's header, its LRecyclerView list and a button whose clicks go
 * to onViewClicked, and unbind reverses all of it. The button is stored both in the activity's
 * field and in btnView here, because unbind nulls the activity field before it detaches the
 * listener.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class BackTransferRecordActivity_ViewBinding implements Unbinder {
  private BackTransferRecordActivity target;

  /**
   * Holds the button so unbind can remove its listener; assigned once in the constructor.
   */
  private View btnView;

  public BackTransferRecordActivity_ViewBinding(BackTransferRecordActivity target, View source) {
    this.target = target;

    View view;
    target.backTransferRecordHead = Utils.findRequiredViewAsType(source, R.id.back_transfer_record_head, "field 'backTransferRecordHead'", HeadView.class);
    target.backTransferRecordLrev = Utils.findRequiredViewAsType(source, R.id.back_transfer_record_lrev, "field 'backTransferRecordLrev'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_transfer_record_btn, "field 'backTransferRecordBtn' and method 'onViewClicked'");
    target.backTransferRecordBtn = Utils.castView(view, R.id.back_transfer_record_btn, "field 'backTransferRecordBtn'", Button.class);
    btnView = view;
    // Each debounced click calls the handler with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BackTransferRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTransferRecordHead = null;
    target.backTransferRecordLrev = null;
    target.backTransferRecordBtn = null;

    // Removing the listener drops the reference to the activity that the view holds through the
    // anonymous listener.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
