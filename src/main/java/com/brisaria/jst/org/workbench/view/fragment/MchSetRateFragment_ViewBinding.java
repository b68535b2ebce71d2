/*
 * Connects MchSetRateFragment to its page. The constructor looks up each view by id in source and
 * stores it in the fragment's fields. It routes clicks on the D0 tab, the T1 tab and the submit
 * button to the mchrateTypeD0, mchrateTypeT1 and settlementBtn handlers. unbind reverses all of it
 * once, nulling the fields and removing the three listeners.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class MchSetRateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private MchSetRateFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View mchrateTypeD0View;
  private View mchrateTypeT1View;
  private View settlementBtnView;

  public MchSetRateFragment_ViewBinding(final MchSetRateFragment target, View source) {
    this.target = target;

    target.mchrateSettlementDebitEt = Utils.b(source, R.id.mchrate_settlement_debit_et, "field 'mchrateSettlementDebitEt'", EditText.class);
    target.mchrateSettlementCappingEt = Utils.b(source, R.id.mchrate_settlement_capping_et, "field 'mchrateSettlementCappingEt'", EditText.class);
    target.mchrateSettlementCreditEt = Utils.b(source, R.id.mchrate_settlement_credit_et, "field 'mchrateSettlementCreditEt'", EditText.class);
    target.mchrateSettlementDebitD0Et = Utils.b(source, R.id.mchrate_settlement_debit_d0_et, "field 'mchrateSettlementDebitD0Et'", EditText.class);
    target.mchrateSettlementCreditD0Et = Utils.b(source, R.id.mchrate_settlement_credit_d0_et, "field 'mchrateSettlementCreditD0Et'", EditText.class);
    target.mchrateD0Ll = Utils.b(source, R.id.mchrate_D0_ll, "field 'mchrateD0Ll'", LinearLayout.class);
    target.mchrateSettlementOlpayEt = Utils.b(source, R.id.mchrate_settlement_olpay_et, "field 'mchrateSettlementOlpayEt'", EditText.class);
    target.mchrateSettlementOlpayD0Et = Utils.b(source, R.id.mchrate_settlement_olpay_d0_et, "field 'mchrateSettlementOlpayD0Et'", EditText.class);
    target.mchrateSettlementDebitCostD0Et = Utils.b(source, 2131297149, "field 'mchrateSettlementDebitCostD0Et'", EditText.class);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the page,
    // which names both the field and the handler that could not be bound.
    view = Utils.findRequiredView(source, R.id.mchrate_type_d0, "field 'mchrateTypeD0' and method 'mchrateTypeD0'");
    target.mchrateTypeD0 = Utils.a(view, R.id.mchrate_type_d0, "field 'mchrateTypeD0'", LinearLayout.class);
    mchrateTypeD0View = view;
    // Each debounced click calls the handler on the fragment instance captured by the constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchrateTypeD0();
      }
    });
    view = Utils.findRequiredView(source, R.id.mchrate_type_t1, "field 'mchrateTypeT1' and method 'mchrateTypeT1'");
    target.mchrateTypeT1 = Utils.a(view, R.id.mchrate_type_t1, "field 'mchrateTypeT1'", LinearLayout.class);
    mchrateTypeT1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchrateTypeT1();
      }
    });
    target.llMchrateD0 = Utils.b(source, R.id.ll_mchrate_D0, "field 'llMchrateD0'", LinearLayout.class);
    // The submit button only gets a click listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.settlement_btn, "method 'settlementBtn'");
    settlementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MchSetRateFragment target = this.target;
    // A second call throws here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchrateSettlementDebitEt = null;
    target.mchrateSettlementCappingEt = null;
    target.mchrateSettlementCreditEt = null;
    target.mchrateSettlementDebitD0Et = null;
    target.mchrateSettlementCreditD0Et = null;
    target.mchrateD0Ll = null;
    target.mchrateSettlementOlpayEt = null;
    target.mchrateSettlementOlpayD0Et = null;
    target.mchrateSettlementDebitCostD0Et = null;
    target.mchrateTypeD0 = null;
    target.mchrateTypeT1 = null;
    target.llMchrateD0 = null;

    // Removing the listeners drops their references to the fragment before the kept views are
    // released.
    mchrateTypeD0View.setOnClickListener(null);
    mchrateTypeD0View = null;
    mchrateTypeT1View.setOnClickListener(null);
    mchrateTypeT1View = null;
    settlementBtnView.setOnClickListener(null);
    settlementBtnView = null;
  }
}
