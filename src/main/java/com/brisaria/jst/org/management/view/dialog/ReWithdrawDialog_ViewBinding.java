/*
 * Binds the repeat-withdraw dialog's bank and amount text views from source. It routes debounced
 * clicks on the close and confirm views to the dialog's handlers. Unbind nulls the text fields,
 * removes both listeners and may run only once.
 */
package com.brisaria.jst.org.management.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class ReWithdrawDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value makes any later unbind call throw.
   */
  private ReWithdrawDialog target;

  /**
   * Held only so unbind can detach the listener that calls onRewithdrawCloseClicked.
   */
  private View viewRewithdrawClose;

  private View viewRewithdrawBtn;

  public ReWithdrawDialog_ViewBinding(final ReWithdrawDialog target, View source) {
    this.target = target;

    View view;
    // Both text views are required, so a missing id or wrong type fails here with the field name.
    target.rewithdrawBank = Utils.findRequiredViewAsType(source, R.id.rewithdraw_bank, "field 'rewithdrawBank'", TextView.class);
    target.rewithdrawAmount = Utils.findRequiredViewAsType(source, R.id.rewithdraw_amount, "field 'rewithdrawAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rewithdraw_close, "method 'onRewithdrawCloseClicked'");
    viewRewithdrawClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRewithdrawCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rewithdraw_btn, "method 'onRewithdrawBtnClicked'");
    viewRewithdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRewithdrawBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReWithdrawDialog target = this.target;
    // Detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewithdrawBank = null;
    target.rewithdrawAmount = null;

    // Listeners are removed before the references are dropped, so the views stop reaching the
    // dialog.
    viewRewithdrawClose.setOnClickListener(null);
    viewRewithdrawClose = null;
    viewRewithdrawBtn.setOnClickListener(null);
    viewRewithdrawBtn = null;
  }
}
