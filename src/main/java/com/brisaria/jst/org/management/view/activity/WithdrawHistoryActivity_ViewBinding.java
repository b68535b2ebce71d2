/*
 * Connects the withdraw history activity to its layout. The constructor finds the header, the time
 * and amount texts and the LRecyclerView. It also routes debounced clicks on the "more" view to
 * onViewClicked. Unbind clears those fields and detaches the listener, and it may run only once.
 */
package com.brisaria.jst.org.management.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

/**
 * 描述: 提现记录页面的视图绑定.
 */
public class WithdrawHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here makes a repeated unbind throw.
   */
  private WithdrawHistoryActivity target;

  /**
   * Kept so unbind can remove the click listener from the withdraw_history_more view.
   */
  private View viewHistoryClick;

  public WithdrawHistoryActivity_ViewBinding(final WithdrawHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.withdrawHistoryHead = Utils.findRequiredViewAsType(source, R.id.withdraw_history_head, "field 'withdrawHistoryHead'", HeadView.class);
    target.withdrawHistoryTime = Utils.findRequiredViewAsType(source, R.id.withdraw_history_time, "field 'withdrawHistoryTime'", TextView.class);
    target.withdrawHistoryAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_history_amount, "field 'withdrawHistoryAmount'", TextView.class);
    target.withdrawHistoryLrev = Utils.findRequiredViewAsType(source, R.id.withdraw_history_lrev, "field 'withdrawHistoryLrev'", LRecyclerView.class);
    // The description string names the handler, so a missing id reports which method could not be
    // bound.
    view = Utils.findRequiredView(source, R.id.withdraw_history_more, "method 'onViewClicked'");
    viewHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawHistoryActivity target = this.target;
    // Throws on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawHistoryHead = null;
    target.withdrawHistoryTime = null;
    target.withdrawHistoryAmount = null;
    target.withdrawHistoryLrev = null;

    // Detaches the listener, which holds the activity, before dropping the view reference.
    viewHistoryClick.setOnClickListener(null);
    viewHistoryClick = null;
  }
}
