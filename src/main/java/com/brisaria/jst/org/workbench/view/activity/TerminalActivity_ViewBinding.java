/*
 * Binds TerminalActivity's layout: nine views go into activity fields, and five views get
 * debounced click listeners that call the activity's handlers. Two of the clicked views, the
 * status and time rows, are also activity fields, so the same View object is both cast into the
 * field and kept privately for unbind. unbind first marks the binding released, then clears every
 * activity field, and then detaches every listener and drops the private references.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class TerminalActivity_ViewBinding implements Unbinder {
  private TerminalActivity target;

  /**
   * These private references exist only so unbind can detach listeners; the activity reads its own
   * fields instead.
   */
  private View statusLl;

  private View timeLl;

  private View headRightView;

  private View transferView;

  private View backTransferView;

  public TerminalActivity_ViewBinding(final TerminalActivity target, View source) {
    this.target = target;

    View view;
    target.terminalHead = Utils.findRequiredViewAsType(source, R.id.terminal_head, "field 'terminalHead'", HeadView.class);
    target.terminalEt = Utils.findRequiredViewAsType(source, R.id.terminal_et, "field 'terminalEt'", EditText.class);
    // The lookup checks the view against LRecyclerView from an external library, so a plain
    // RecyclerView in the layout would fail the cast.
    target.terminalLrev = Utils.findRequiredViewAsType(source, R.id.terminal_lrev, "field 'terminalLrev'", LRecyclerView.class);
    target.terminalStatusTv = Utils.findRequiredViewAsType(source, R.id.terminal_status_tv, "field 'terminalStatusTv'", TextView.class);
    // Lookup and cast are split so the one view found here serves both the field assigned next and
    // the listener. The quoted text names both, so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.terminal_status_ll, "field 'terminalStatusLl' and method 'terminalStatusLl'");
    target.terminalStatusLl = Utils.castView(view, R.id.terminal_status_ll, "field 'terminalStatusLl'", LinearLayout.class);
    statusLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, this one receives the clicked view.
        target.terminalStatusLl(v);
      }
    });
    // The time row's click goes to a handler named merchantTimeLl, not one matching the field
    // name. This call must keep matching the activity method's exact name.
    view = Utils.findRequiredView(source, R.id.terminal_time_ll, "field 'terminalTimeLl' and method 'merchantTimeLl'");
    target.terminalTimeLl = Utils.castView(view, R.id.terminal_time_ll, "field 'terminalTimeLl'", LinearLayout.class);
    timeLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.merchantTimeLl();
      }
    });
    target.terminalHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.terminal_head_time_tv, "field 'terminalHeadTimeTv'", TextView.class);
    target.terminalHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.terminal_head_time_ll, "field 'terminalHeadTimeLl'", LinearLayout.class);
    target.terminalHeadRightTv = Utils.findRequiredViewAsType(source, R.id.terminal_head_right_tv, "field 'terminalHeadRightTv'", TextView.class);
    // The right header control is only clickable; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.terminal_head_right, "method 'terminalHeadRight'");
    headRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.terminalHeadRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_transfer, "method 'onTerminalTransferClicked'");
    transferView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTerminalTransferClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_backtransfer, "method 'onTerminalBacktransferClicked'");
    backTransferView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTerminalBacktransferClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TerminalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terminalHead = null;
    target.terminalEt = null;
    target.terminalLrev = null;
    target.terminalStatusTv = null;
    target.terminalStatusLl = null;
    target.terminalTimeLl = null;
    target.terminalHeadTimeTv = null;
    target.terminalHeadTimeLl = null;
    target.terminalHeadRightTv = null;

    // Each listener is removed before its reference is nulled, because the view may outlive the
    // activity while the listener still captures it.
    statusLl.setOnClickListener(null);
    statusLl = null;
    timeLl.setOnClickListener(null);
    timeLl = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    backTransferView.setOnClickListener(null);
    backTransferView = null;
  }
}
