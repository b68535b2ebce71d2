/*
 * Connects the withdraw activity to its layout. The constructor finds seven required views by id
 * and stores them in the activity's fields. It then attaches debounced click listeners to three
 * buttons, and each listener calls one of the activity's handler methods. The button views are
 * kept here so unbind can later remove their listeners. Construction must happen after source
 * holds the inflated layout. Unbind may run once only.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * 描述: 提现页面的视图绑定.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private WithdrawActivity target;

  /**
   * Held only so unbind can detach the listener that calls onWithdrawAllBtnClicked.
   */
  private View viewWithdrawAllBtn;

  private View viewWithdrawBtn;

  private View viewWithdrawResultBtn;

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a changed layout fails at bind time rather than at first use.
    target.withdrawHead = Utils.findRequiredViewAsType(source, R.id.withdraw_head, "field 'withdrawHead'", HeadView.class);
    target.withdrawBank = Utils.findRequiredViewAsType(source, R.id.withdraw_bank, "field 'withdrawBank'", TextView.class);
    target.withdrawAmountEt = Utils.findRequiredViewAsType(source, R.id.withdraw_amount_et, "field 'withdrawAmountEt'", EditText.class);
    target.withdrawBenefit = Utils.findRequiredViewAsType(source, R.id.withdraw_benefit, "field 'withdrawBenefit'", TextView.class);
    target.withdrawResult = Utils.findRequiredViewAsType(source, R.id.withdraw_result, "field 'withdrawResult'", LinearLayout.class);
    target.withdrawResultAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_result_amount, "field 'withdrawResultAmount'", TextView.class);
    target.withdrawResultBank = Utils.findRequiredViewAsType(source, R.id.withdraw_result_bank, "field 'withdrawResultBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all_button, "method 'onWithdrawAllBtnClicked'");
    viewWithdrawAllBtn = view;
    // DebouncingOnClickListener ignores further clicks until the current click has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawAllBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onWithdrawBtnClicked'");
    viewWithdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_result_button, "method 'onWithdrawResultBtnClicked'");
    viewWithdrawResultBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawResultBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawHead = null;
    target.withdrawBank = null;
    target.withdrawAmountEt = null;
    target.withdrawBenefit = null;
    target.withdrawResult = null;
    target.withdrawResultAmount = null;
    target.withdrawResultBank = null;

    // Listeners are removed before the references are dropped. The anonymous listeners hold the
    // activity, so without this the views would keep the activity reachable.
    viewWithdrawAllBtn.setOnClickListener(null);
    viewWithdrawAllBtn = null;
    viewWithdrawBtn.setOnClickListener(null);
    viewWithdrawBtn = null;
    viewWithdrawResultBtn.setOnClickListener(null);
    viewWithdrawResultBtn = null;
  }
}
