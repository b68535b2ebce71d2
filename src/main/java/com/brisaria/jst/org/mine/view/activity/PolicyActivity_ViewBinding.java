/*
 * Fills a PolicyActivity with twelve views from its layout. These are the header, text views for
 * the T1 and D0 rates and the debit cap, a list view, a scroll view, and two more rate text views.
 * There are no click bindings, so unbind only nulls the same twelve fields and refuses a second
 * call.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.MyListView;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  /**
   * Views are assigned straight into the activity from another class, so these fields cannot be
   * private in PolicyActivity.
   */
  public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
    this.target = target;

    target.policyHead = Utils.b(source, R.id.policy_head, "field 'policyHead'", HeadView.class);
    target.policyDebitRateT1 = Utils.b(source, R.id.policy_debit_rate_t1, "field 'policyDebitRateT1'", TextView.class);
    target.policyDebitCapT1 = Utils.b(source, R.id.policy_debit_cap_t1, "field 'policyDebitCapT1'", TextView.class);
    target.policyCreditRateT1 = Utils.b(source, R.id.policy_credit_rate_t1, "field 'policyCreditRateT1'", TextView.class);
    target.policyOlpayRateT1 = Utils.b(source, R.id.policy_olpay_rate_t1, "field 'policyOlpayRateT1'", TextView.class);
    target.policyDebitRateD0 = Utils.b(source, R.id.policy_debit_rate_d0, "field 'policyDebitRateD0'", TextView.class);
    target.policyCreditRateD0 = Utils.b(source, R.id.policy_credit_rate_d0, "field 'policyCreditRateD0'", TextView.class);
    target.policyOlpayRateD0 = Utils.b(source, R.id.policy_olpay_rate_d0, "field 'policyOlpayRateD0'", TextView.class);
    target.policyReturnLv = Utils.b(source, R.id.policy_return_lv, "field 'policyReturnLv'", MyListView.class);
    target.policySw = Utils.b(source, R.id.policy_sw, "field 'policySw'", ScrollView.class);
    target.policyRateCharge = Utils.b(source, R.id.policy_rate_charge, "field 'policyRateCharge'", TextView.class);
    target.policyRateBenefit = Utils.b(source, R.id.policy_rate_benefit, "field 'policyRateBenefit'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyActivity target = this.target;
    // Nulling this.target first makes any later unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even if the activity object lives on.
    target.policyHead = null;
    target.policyDebitRateT1 = null;
    target.policyDebitCapT1 = null;
    target.policyCreditRateT1 = null;
    target.policyOlpayRateT1 = null;
    target.policyDebitRateD0 = null;
    target.policyCreditRateD0 = null;
    target.policyOlpayRateD0 = null;
    target.policyReturnLv = null;
    target.policySw = null;
    target.policyRateCharge = null;
    target.policyRateBenefit = null;
  }
}
