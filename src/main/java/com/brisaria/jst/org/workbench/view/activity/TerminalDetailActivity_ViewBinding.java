/*
 * Binds TerminalDetailActivity's layout: sixteen text views, a header and two linear layouts are
 * assigned to activity fields, and one row is wired to a click handler. unbind reverses this: it
 * nulls all nineteen fields and detaches the single listener. The constructor needs every id
 * present in source. The first missing or mistyped view aborts it with IllegalStateException, and
 * the fields assigned before that point stay set.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class TerminalDetailActivity_ViewBinding implements Unbinder {
  private TerminalDetailActivity target;

  /**
   * The phone row is clickable but not stored in the activity, so this field is the only reference
   * unbind can use to detach its listener.
   */
  private View mchPhoneLl;

  public TerminalDetailActivity_ViewBinding(final TerminalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails on its own, naming its quoted field, so the error message points at the
    // exact view that is missing or has the wrong class.
    target.terminalMchNum = Utils.findRequiredViewAsType(source, R.id.terminal_mch_num, "field 'terminalMchNum'", TextView.class);
    target.terminalMchName = Utils.findRequiredViewAsType(source, R.id.terminal_mch_name, "field 'terminalMchName'", TextView.class);
    target.terminalMchPhone = Utils.findRequiredViewAsType(source, R.id.terminal_mch_phone, "field 'terminalMchPhone'", TextView.class);
    target.terminalBindTime = Utils.findRequiredViewAsType(source, R.id.terminal_bind_time, "field 'terminalBindTime'", TextView.class);
    target.terminalNum = Utils.findRequiredViewAsType(source, R.id.terminal_num, "field 'terminalNum'", TextView.class);
    target.terminalSnNum = Utils.findRequiredViewAsType(source, R.id.terminal_sn_num, "field 'terminalSnNum'", TextView.class);
    target.terminalBrand = Utils.findRequiredViewAsType(source, R.id.terminal_brand, "field 'terminalBrand'", TextView.class);
    target.terminalModel = Utils.findRequiredViewAsType(source, R.id.terminal_model, "field 'terminalModel'", TextView.class);
    target.terminalType = Utils.findRequiredViewAsType(source, R.id.terminal_type, "field 'terminalType'", TextView.class);
    target.terminalStatus = Utils.findRequiredViewAsType(source, R.id.terminal_status, "field 'terminalStatus'", TextView.class);
    target.terminalStandard = Utils.findRequiredViewAsType(source, R.id.terminal_standard, "field 'terminalStandard'", TextView.class);
    target.terminalHead = Utils.findRequiredViewAsType(source, R.id.terminal_head, "field 'terminalHead'", HeadView.class);
    target.terminalActivateTime = Utils.findRequiredViewAsType(source, R.id.terminal_activate_time, "field 'terminalActivateTime'", TextView.class);
    target.terminalActivateMoney = Utils.findRequiredViewAsType(source, R.id.terminal_activate_money, "field 'terminalActivateMoney'", TextView.class);
    target.terminalOrderNum = Utils.findRequiredViewAsType(source, R.id.terminal_order_num, "field 'terminalOrderNum'", TextView.class);
    target.terminalOrderAcount = Utils.findRequiredViewAsType(source, R.id.terminal_order_acount, "field 'terminalOrderAcount'", TextView.class);
    // These two are LinearLayout containers, not text views; a different view type under either id
    // makes the cast throw.
    target.terminalIsactivate = Utils.findRequiredViewAsType(source, R.id.terminal_isactivate, "field 'terminalIsactivate'", LinearLayout.class);
    target.terminalIsBind = Utils.findRequiredViewAsType(source, R.id.terminal_is_bind, "field 'terminalIsBind'", LinearLayout.class);
    target.terminalPolicy = Utils.findRequiredViewAsType(source, R.id.terminal_policy, "field 'terminalPolicy'", TextView.class);
    // The phone text is bound above as a field, while clicks come from a separate row id; that row
    // is not exposed to the activity.
    view = Utils.findRequiredView(source, R.id.terminal_mch_phone_ll, "method 'terminalMchPhoneLl'");
    mchPhoneLl = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so the activity cannot tell which view was clicked; only
        // this one view routes here.
        target.terminalMchPhoneLl();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared.
    TerminalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terminalMchNum = null;
    target.terminalMchName = null;
    target.terminalMchPhone = null;
    target.terminalBindTime = null;
    target.terminalNum = null;
    target.terminalSnNum = null;
    target.terminalBrand = null;
    target.terminalModel = null;
    target.terminalType = null;
    target.terminalStatus = null;
    target.terminalStandard = null;
    target.terminalHead = null;
    target.terminalActivateTime = null;
    target.terminalActivateMoney = null;
    target.terminalOrderNum = null;
    target.terminalOrderAcount = null;
    target.terminalIsactivate = null;
    target.terminalIsBind = null;
    target.terminalPolicy = null;

    // Detaching removes the view's hold on the anonymous listener, which captures the activity.
    mchPhoneLl.setOnClickListener(null);
    mchPhoneLl = null;
  }
}
