/*
 * Binds TransferDetailActivity's display-only layout: a header, fourteen text views and a list are
 * looked up by id and stored in activity fields. No click listeners are attached, so unbind only
 * nulls those sixteen fields after marking itself released. Every lookup must succeed for
 * construction to finish. A missing id or a view of the wrong class throws IllegalStateException
 * that names the quoted field, and the fields assigned before that point remain set.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyListView;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TransferDetailActivity target;

  public TransferDetailActivity_ViewBinding(TransferDetailActivity target, View source) {
    this.target = target;

    // The header uses the project's HeadView class, so the layout must declare that class under
    // this id.
    target.transferDetailHead = Utils.findRequiredViewAsType(source, R.id.transfer_detail_head, "field 'transferDetailHead'", HeadView.class);
    target.transferDetailInfo = Utils.findRequiredViewAsType(source, R.id.transfer_detail_info, "field 'transferDetailInfo'", TextView.class);
    target.transferDetailNameLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_name_lab, "field 'transferDetailNameLab'", TextView.class);
    target.transferDetailName = Utils.findRequiredViewAsType(source, R.id.transfer_detail_name, "field 'transferDetailName'", TextView.class);
    target.transferDetailStartsn = Utils.findRequiredViewAsType(source, R.id.transfer_detail_startsn, "field 'transferDetailStartsn'", TextView.class);
    target.transferDetailEndsn = Utils.findRequiredViewAsType(source, R.id.transfer_detail_endsn, "field 'transferDetailEndsn'", TextView.class);
    target.transferDetailNumberLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_number_lab, "field 'transferDetailNumberLab'", TextView.class);
    target.transferDetailNumber = Utils.findRequiredViewAsType(source, R.id.transfer_detail_number, "field 'transferDetailNumber'", TextView.class);
    target.transferDetailDeliver = Utils.findRequiredViewAsType(source, R.id.transfer_detail_deliver, "field 'transferDetailDeliver'", TextView.class);
    target.transferDetailTypeLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_type_lab, "field 'transferDetailTypeLab'", TextView.class);
    target.transferDetailType = Utils.findRequiredViewAsType(source, R.id.transfer_detail_type, "field 'transferDetailType'", TextView.class);
    target.transferDetailStatusLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_status_lab, "field 'transferDetailStatusLab'", TextView.class);
    target.transferDetailStatus = Utils.findRequiredViewAsType(source, R.id.transfer_detail_status, "field 'transferDetailStatus'", TextView.class);
    target.transferDetailTimeLab = Utils.findRequiredViewAsType(source, R.id.transfer_detail_time_lab, "field 'transferDetailTimeLab'", TextView.class);
    target.transferDetailTime = Utils.findRequiredViewAsType(source, R.id.transfer_detail_time, "field 'transferDetailTime'", TextView.class);
    // The list is checked against the project's MyListView class, so a view under this id that is
    // not a MyListView fails the cast.
    target.transferDetailLv = Utils.findRequiredViewAsType(source, R.id.transfer_detail_lv, "field 'transferDetailLv'", MyListView.class);
  }

  @Override
  public void unbind() {
    TransferDetailActivity target = this.target;
    // A repeated call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the view tree from the activity; the activity must not use these fields
    // after unbind.
    target.transferDetailHead = null;
    target.transferDetailInfo = null;
    target.transferDetailNameLab = null;
    target.transferDetailName = null;
    target.transferDetailStartsn = null;
    target.transferDetailEndsn = null;
    target.transferDetailNumberLab = null;
    target.transferDetailNumber = null;
    target.transferDetailDeliver = null;
    target.transferDetailTypeLab = null;
    target.transferDetailType = null;
    target.transferDetailStatusLab = null;
    target.transferDetailStatus = null;
    target.transferDetailTimeLab = null;
    target.transferDetailTime = null;
    target.transferDetailLv = null;
  }
}
