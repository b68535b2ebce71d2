/*
 * Connects SetRateFragment to its inflated layout. The constructor finds each view by id in
 * source, casts it and stores it in the fragment's field. It wires the D0 toggle, the T1 toggle
 * and the submit button to mchrateTypeD0, mchrateTypeT1 and settlementBtn through debounced click
 * listeners. unbind undoes this once by clearing the fields and removing the listeners.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class SetRateFragment_ViewBinding implements Unbinder {
  private SetRateFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View viewRateTypeD0;

  private View viewRateTypeT1;

  private View viewSettlementBtn;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is not found in source, and
   * castView throws if the view has another type, so a layout mismatch fails at bind time.
   */
  public SetRateFragment_ViewBinding(final SetRateFragment target, View source) {
    this.target = target;

    View view;
    target.rateSettlementDebitEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_colsing_delayed_et, "field 'rateSettlementDebitEt'", EditText.class);
    target.rateSettlementCappingEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_capping_et, "field 'rateSettlementCappingEt'", EditText.class);
    target.rateSettlementCreditEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_credit_et, "field 'rateSettlementCreditEt'", EditText.class);
    target.rateSettlementOlpayEt = Utils.findRequiredViewAsType(source, R.id.rate_settlement_olpay_et, "field 'rateSettlementOlpayEt'", EditText.class);
    // The description string names both the field and the click method, so any failure message
    // points at both bindings for this view.
    view = Utils.findRequiredView(source, R.id.rate_type_d0, "field 'rateTypeD0' and method 'mchrateTypeD0'");
    target.rateTypeD0 = Utils.castView(view, R.id.rate_type_d0, "field 'rateTypeD0'", LinearLayout.class);
    viewRateTypeD0 = view;
    // A DebouncingOnClickListener drops clicks that follow too closely on another, so a rapid
    // double tap runs mchrateTypeD0 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchrateTypeD0();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_type_t1, "field 'rateTypeT1' and method 'mchrateTypeT1'");
    target.rateTypeT1 = Utils.castView(view, R.id.rate_type_t1, "field 'rateTypeT1'", LinearLayout.class);
    viewRateTypeT1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchrateTypeT1();
      }
    });
    target.rateSettlementDebitD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_d0_et, "field 'rateSettlementDebitD0Et'", EditText.class);
    target.rateSettlementCreditD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_credit_d0_et, "field 'rateSettlementCreditD0Et'", EditText.class);
    target.rateSettlementOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_olpay_d0_et, "field 'rateSettlementOlpayD0Et'", EditText.class);
    target.rateD0Ll = Utils.findRequiredViewAsType(source, R.id.rate_d0_ll, "field 'rateD0Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.settlement_btn, "field 'settlementBtn' and method 'settlementBtn'");
    target.settlementBtn = Utils.castView(view, R.id.settlement_btn, "field 'settlementBtn'", TextView.class);
    viewSettlementBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBtn();
      }
    });
    target.llRateD0 = Utils.findRequiredViewAsType(source, R.id.ll_rate_d0, "field 'llRateD0'", LinearLayout.class);
    target.rateSettlementDebitCostD0Et = Utils.findRequiredViewAsType(source, R.id.rate_settlement_debit_cost_d0_et, "field 'rateSettlementDebitCostD0Et'", EditText.class);
  }

  @Override
  public void unbind() {
    SetRateFragment target = this.target;
    // A second call throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view hierarchy.
    target.rateSettlementDebitEt = null;
    target.rateSettlementCappingEt = null;
    target.rateSettlementCreditEt = null;
    target.rateSettlementOlpayEt = null;
    target.rateTypeD0 = null;
    target.rateTypeT1 = null;
    target.rateSettlementDebitD0Et = null;
    target.rateSettlementCreditD0Et = null;
    target.rateSettlementOlpayD0Et = null;
    target.rateD0Ll = null;
    target.settlementBtn = null;
    target.llRateD0 = null;
    target.rateSettlementDebitCostD0Et = null;

    // The listeners reach the fragment through target, so they are removed as well.
    viewRateTypeD0.setOnClickListener(null);
    viewRateTypeD0 = null;
    viewRateTypeT1.setOnClickListener(null);
    viewRateTypeT1 = null;
    viewSettlementBtn.setOnClickListener(null);
    viewSettlementBtn = null;
  }
}
