/*
 * Connects the views of BackTransferDetailActivity's layout to its fields and later disconnects
 * them. The constructor looks up sixteen views by resource id inside source and writes each one
 * straight into the activity's matching field. unbind sets every one of those fields back to null.
 * No click handlers are attached, so the only state kept here is the target reference, which shows
 * whether the binding is still live. The constructor runs once, and unbind may follow it only
 * once.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyListView;

public class BackTransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a second call and
   * throws.
   */
  private BackTransferDetailActivity target;

  /**
   * Every lookup is required. If source has no view with the id, or the view is not of the
   * requested class, Butter Knife throws an IllegalStateException that names the field from the
   * quoted description. A layout edit that drops or retypes one of these views therefore fails
   * here, at bind time, rather than later as a null field.
   */
  public BackTransferDetailActivity_ViewBinding(BackTransferDetailActivity target, View source) {
    this.target = target;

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
    // MyListView is the app's own widget class, so the cast passes only if the layout element is
    // that class or a subclass.
    target.transferDetailLv = Utils.findRequiredViewAsType(source, R.id.transfer_detail_lv, "field 'transferDetailLv'", MyListView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so it can be cleared before the activity's fields are
    // nulled. A second unbind then finds null and throws instead of running the clearing again.
    BackTransferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this line the activity must not read these fields; code that runs after unbind, such
    // as a late callback, would see null.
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
