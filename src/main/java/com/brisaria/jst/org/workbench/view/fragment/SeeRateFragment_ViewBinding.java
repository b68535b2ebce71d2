/*
 * Connects SeeRateFragment's ten view fields to the inflated layout and disconnects them again.
 * The fragment gets it from ButterKnife.bind in onCreateView and calls unbind in onDestroyView, so
 * the fields are non-null only between those two calls.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class SeeRateFragment_ViewBinding implements Unbinder {
    private SeeRateFragment target;

    public SeeRateFragment_ViewBinding(SeeRateFragment target, View source) {
        this.target = target;

        // Each field gets Utils.b's result for its layout id and the expected class; the quoted
        // text names the field.
        target.rateSettlementDebitEt = Utils.b(source, R.id.rate_settlement_debit_et, "field 'rateSettlementDebitEt'", TextView.class);
        target.rateSettlementCappingEt = Utils.b(source, R.id.rate_settlement_capping_et, "field 'rateSettlementCappingEt'", TextView.class);
        target.rateSettlementCreditEt = Utils.b(source, R.id.rate_settlement_credit_et, "field 'rateSettlementCreditEt'", TextView.class);
        target.rateSw = Utils.b(source, R.id.rate_sw, "field 'rateSw'", TextView.class);
        target.rateSettlementDebitD0Et = Utils.b(source, R.id.rate_settlement_debit_d0_et, "field 'rateSettlementDebitD0Et'", TextView.class);
        target.rateSettlementCreditD0Et = Utils.b(source, R.id.rate_settlement_credit_d0_et, "field 'rateSettlementCreditD0Et'", TextView.class);
        target.rateD0Ll = Utils.b(source, R.id.rate_d0_ll, "field 'rateD0Ll'", LinearLayout.class);
        target.rateSettlementOlpayEt = Utils.b(source, R.id.rate_settlement_olpay_et, "field 'rateSettlementOlpayEt'", TextView.class);
        target.rateSettlementOlpayD0Et = Utils.b(source, R.id.rate_settlement_olpay_d0_et, "field 'rateSettlementOlpayD0Et'", TextView.class);
        target.rateSettlementDebitCostD0Et = Utils.b(source, R.id.rate_settlement_debit_cost_d0_et, "field 'rateSettlementDebitCostD0Et'", TextView.class);
    }

    @Override
    public void unbind() {
        SeeRateFragment target = this.target;
        // A second unbind throws instead of passing silently; clearing target first makes every
        // later call reach that check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding the old views after its view is
        // destroyed.
        target.rateSettlementDebitEt = null;
        target.rateSettlementCappingEt = null;
        target.rateSettlementCreditEt = null;
        target.rateSw = null;
        target.rateSettlementDebitD0Et = null;
        target.rateSettlementCreditD0Et = null;
        target.rateD0Ll = null;
        target.rateSettlementOlpayEt = null;
        target.rateSettlementOlpayD0Et = null;
        target.rateSettlementDebitCostD0Et = null;
    }
}
