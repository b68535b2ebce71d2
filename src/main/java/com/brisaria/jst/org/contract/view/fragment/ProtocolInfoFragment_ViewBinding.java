/*
 * Connects ProtocolInfoFragment's ten protocol TextViews to its fields and routes the error and
 * confirm buttons to the fragment's two click methods. The constructor finds each view by id in
 * the inflated layout, and unbind() clears the fields and removes both listeners. unbind() may be
 * called only once.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class ProtocolInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value means the bindings have already been released.
   */
  private ProtocolInfoFragment target;

  /**
   * The two button views are kept only so unbind() can detach their listeners, because the
   * fragment has no fields for them.
   */
  private View protocolErrorBtnView;

  private View protocolConfirmBtnView;

  public ProtocolInfoFragment_ViewBinding(final ProtocolInfoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the id is missing or is not a TextView, rather than
    // leaving a null field to fail later in showProtocolInfo.
    target.protocolCompanyName = Utils.findRequiredViewAsType(source, R.id.protocol_company_name, "field 'protocolCompanyName'", TextView.class);
    target.protocolType = Utils.findRequiredViewAsType(source, R.id.protocol_type, "field 'protocolType'", TextView.class);
    target.protocolName = Utils.findRequiredViewAsType(source, R.id.protocol_name, "field 'protocolName'", TextView.class);
    target.protocolNum = Utils.findRequiredViewAsType(source, R.id.protocol_num, "field 'protocolNum'", TextView.class);
    target.protocolSignedEndDate = Utils.findRequiredViewAsType(source, R.id.protocol_signed_end_date, "field 'protocolSignedEndDate'", TextView.class);
    target.protocolFirstPick = Utils.findRequiredViewAsType(source, R.id.protocol_first_pick, "field 'protocolFirstPick'", TextView.class);
    target.protocolAssess = Utils.findRequiredViewAsType(source, R.id.protocol_assess, "field 'protocolAssess'", TextView.class);
    target.protocolTotalPick = Utils.findRequiredViewAsType(source, R.id.protocol_total_pick, "field 'protocolTotalPick'", TextView.class);
    target.protocolStartDate = Utils.findRequiredViewAsType(source, R.id.protocol_start_date, "field 'protocolStartDate'", TextView.class);
    target.protocolEndDate = Utils.findRequiredViewAsType(source, R.id.protocol_end_date, "field 'protocolEndDate'", TextView.class);
    // The error button is click-only: a tap calls onProtocolErrorBtnClicked, which opens the
    // feedback route.
    view = Utils.findRequiredView(source, R.id.protocol_error_btn, "method 'onProtocolErrorBtnClicked'");
    protocolErrorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocolErrorBtnClicked();
      }
    });
    // The local view variable is reused for the confirm button after the error button's view has
    // been saved to its own field.
    view = Utils.findRequiredView(source, R.id.protocol_confirm_btn, "method 'onProtocolConfirmBtnClicked'");
    protocolConfirmBtnView = view;
    // Debouncing keeps a quick double tap from requesting permissions or navigating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocolConfirmBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolInfoFragment target = this.target;
    // Calling unbind() a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolCompanyName = null;
    target.protocolType = null;
    target.protocolName = null;
    target.protocolNum = null;
    target.protocolSignedEndDate = null;
    target.protocolFirstPick = null;
    target.protocolAssess = null;
    target.protocolTotalPick = null;
    target.protocolStartDate = null;
    target.protocolEndDate = null;

    // Detaching both listeners breaks the reference from each button back to the fragment held by
    // the anonymous listeners.
    protocolErrorBtnView.setOnClickListener(null);
    protocolErrorBtnView = null;
    protocolConfirmBtnView.setOnClickListener(null);
    protocolConfirmBtnView = null;
  }
}
