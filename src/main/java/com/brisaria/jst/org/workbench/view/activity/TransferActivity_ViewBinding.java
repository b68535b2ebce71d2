/*
 * Binds TransferActivity's layout: a header, start and end text inputs and a target-user label go
 * into activity fields. Two scan controls, the user row and a button each get a debounced listener
 * that calls its own activity method. The four clickable views are kept privately, so unbind can
 * detach them after clearing the four fields.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * The scan controls are not exposed to the activity; only their click handlers are.
   */
  private View startScanView;

  private View endScanView;

  private View touserLl;

  private View transferBtnView;

  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    target.transferHead = Utils.findRequiredViewAsType(source, R.id.transfer_head, "field 'transferHead'", HeadView.class);
    // Start and end inputs are EditText, so the activity can read and set their text; each has its
    // own scan control below.
    target.transferStartEt = Utils.findRequiredViewAsType(source, R.id.transfer_start_et, "field 'transferStartEt'", EditText.class);
    target.transferEndEt = Utils.findRequiredViewAsType(source, R.id.transfer_end_et, "field 'transferEndEt'", EditText.class);
    target.transferTouser = Utils.findRequiredViewAsType(source, R.id.transfer_touser, "field 'transferTouser'", TextView.class);
    // Each clickable view gets its own listener instance; the only state the four share is the
    // debounce gate common to all debounced listeners.
    view = Utils.findRequiredView(source, R.id.transfer_start_scan, "method 'onTransferStartEtScanClicked'");
    startScanView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferStartEtScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_end_scan, "method 'onTransferEndEtScanClicked'");
    endScanView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferEndEtScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_touser_ll, "method 'onTransferTouserLlClicked'");
    touserLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferTouserLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_btn, "method 'onTransferBtnClicked'");
    transferBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferHead = null;
    target.transferStartEt = null;
    target.transferEndEt = null;
    target.transferTouser = null;

    // The order between views does not matter here, but each view must be detached before its
    // reference is dropped.
    startScanView.setOnClickListener(null);
    startScanView = null;
    endScanView.setOnClickListener(null);
    endScanView = null;
    touserLl.setOnClickListener(null);
    touserLl = null;
    transferBtnView.setOnClickListener(null);
    transferBtnView = null;
  }
}
