/*
 * Binds TransferPreviewActivity's layout: a header and six text views go into activity fields. Two
 * rows and a button get debounced listeners that call three separate activity handlers. The can
 * and cant text views are bound as fields, while the clickable rows with matching names are kept
 * only privately so their listeners can be removed. unbind first clears the fields, then detaches
 * and drops the three clickable views.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class TransferPreviewActivity_ViewBinding implements Unbinder {
  private TransferPreviewActivity target;

  /**
   * Kept only so unbind can detach the listener; canLl and cantLl are separate views with separate
   * handlers.
   */
  private View canLl;

  private View cantLl;

  private View previewBtnView;

  public TransferPreviewActivity_ViewBinding(final TransferPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.transferPreviewHead = Utils.findRequiredViewAsType(source, R.id.transfer_preview_head, "field 'transferPreviewHead'", HeadView.class);
    target.transferPreviewName = Utils.findRequiredViewAsType(source, R.id.transfer_preview_name, "field 'transferPreviewName'", TextView.class);
    target.transferPreviewStartsn = Utils.findRequiredViewAsType(source, R.id.transfer_preview_startsn, "field 'transferPreviewStartsn'", TextView.class);
    target.transferPreviewEndsn = Utils.findRequiredViewAsType(source, R.id.transfer_preview_endsn, "field 'transferPreviewEndsn'", TextView.class);
    target.transferPreviewNumber = Utils.findRequiredViewAsType(source, R.id.transfer_preview_number, "field 'transferPreviewNumber'", TextView.class);
    // These text views have ids separate from the clickable rows, so the activity changes their
    // text through these fields while clicks arrive through the handlers.
    target.transferPreviewCanTv = Utils.findRequiredViewAsType(source, R.id.transfer_preview_can_tv, "field 'transferPreviewCanTv'", TextView.class);
    target.transferPreviewCantTv = Utils.findRequiredViewAsType(source, R.id.transfer_preview_cant_tv, "field 'transferPreviewCantTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer_preview_can_ll, "method 'onTransferPreviewCanLlClicked'");
    canLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferPreviewCanLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_preview_cant_ll, "method 'onTransferPreviewCantLlClicked'");
    cantLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferPreviewCantLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_preview_btn, "method 'onTransferPreviewBtnClicked'");
    previewBtnView = view;
    // As with every debounced listener here, a click that arrives before the previous click's
    // re-enable task runs is dropped.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferPreviewBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferPreviewHead = null;
    target.transferPreviewName = null;
    target.transferPreviewStartsn = null;
    target.transferPreviewEndsn = null;
    target.transferPreviewNumber = null;
    target.transferPreviewCanTv = null;
    target.transferPreviewCantTv = null;

    // Without these calls, each row and the button would keep a listener that captures the
    // released activity.
    canLl.setOnClickListener(null);
    canLl = null;
    cantLl.setOnClickListener(null);
    cantLl = null;
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
  }
}
