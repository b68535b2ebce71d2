/*
 * Finds the confirmation screen's header, four step layouts and pager in a root view and stores
 * them into ConfirmInfoActivity's fields. No click listeners are attached, so unbind() only nulls
 * those fields. A missing id or a wrong view class throws during construction.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyViewPager;

public class ConfirmInfoActivity_ViewBinding implements Unbinder {
  private ConfirmInfoActivity target;

  public ConfirmInfoActivity_ViewBinding(ConfirmInfoActivity target, View source) {
    this.target = target;

    target.confirmInfoHead = Utils.findRequiredViewAsType(source, R.id.confirmInfo_head, "field 'confirmInfoHead'", HeadView.class);
    target.confirmInfoStep1 = Utils.findRequiredViewAsType(source, R.id.confirmInfo_step1, "field 'confirmInfoStep1'", LinearLayout.class);
    target.confirmInfoStep2 = Utils.findRequiredViewAsType(source, R.id.confirmInfo_step2, "field 'confirmInfoStep2'", LinearLayout.class);
    target.confirmInfoStep3 = Utils.findRequiredViewAsType(source, R.id.confirmInfo_step3, "field 'confirmInfoStep3'", LinearLayout.class);
    target.confirmInfoStep4 = Utils.findRequiredViewAsType(source, R.id.confirmInfo_step4, "field 'confirmInfoStep4'", LinearLayout.class);
    target.confirmInfoVp = Utils.findRequiredViewAsType(source, R.id.confirmInfo_vp, "field 'confirmInfoVp'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    ConfirmInfoActivity target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmInfoHead = null;
    target.confirmInfoStep1 = null;
    target.confirmInfoStep2 = null;
    target.confirmInfoStep3 = null;
    target.confirmInfoStep4 = null;
    target.confirmInfoVp = null;
  }
}
