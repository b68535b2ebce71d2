/*
 * Binds the withdraw confirmation dialog's amount, fee and real-amount text views from source. It
 * sends debounced clicks on the close and confirm views to the dialog's handlers. Unbind nulls
 * those fields, removes both listeners and may run only once.
 */
package com.brisaria.jst.org.management.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class WithdrawDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. That null is what makes a second unbind throw.
   */
  private WithdrawDialog target;

  private View viewWithdrawClose;

  private View viewWithdrawBtn;

  public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
    this.target = target;

    View view;
    // All three text views are required. A missing id or wrong type throws here, naming the field.
    target.withdrawAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'withdrawAmount'", TextView.class);
    target.withdrawFee = Utils.findRequiredViewAsType(source, R.id.withdraw_fee, "field 'withdrawFee'", TextView.class);
    target.withdrawReality = Utils.findRequiredViewAsType(source, R.id.withdraw_reality, "field 'withdrawReality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_close, "method 'onWithdrawCloseClicked'");
    viewWithdrawClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawCloseClicked();
      }
    });
    // This id is looked up in the dialog's own layout, so it does not clash with the activity's
    // button of the same name.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onWithdrawBtnClicked'");
    viewWithdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDialog target = this.target;
    // Prevents the fields from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawAmount = null;
    target.withdrawFee = null;
    target.withdrawReality = null;

    // Removing the listeners keeps the views from holding the dialog through them.
    viewWithdrawClose.setOnClickListener(null);
    viewWithdrawClose = null;
    viewWithdrawBtn.setOnClickListener(null);
    viewWithdrawBtn = null;
  }
}
