/*
 * Wires a TemplateActivity to its layout. The header, the rate and capping text views, the limit
 * text, a linear layout and a scroll view are stored in activity fields. Clicks on the submit view
 * go to onViewClicked. unbind nulls all twelve fields, then detaches the submit listener through
 * the view kept here, and throws if called twice.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class TemplateActivity_ViewBinding implements Unbinder {
  private TemplateActivity target;

  /**
   * The submit view is not stored in the activity, so this field is what lets unbind remove its
   * listener.
   */
  private View clickView;

  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    target.templateHead = Utils.b(source, R.id.template_head, "field 'templateHead'", HeadView.class);
    target.templateDebitEt = Utils.b(source, R.id.template_debit_et, "field 'templateDebitEt'", TextView.class);
    target.templateCappingEt = Utils.b(source, R.id.template_capping_et, "field 'templateCappingEt'", TextView.class);
    target.templateCreditEt = Utils.b(source, R.id.template_credit_et, "field 'templateCreditEt'", TextView.class);
    target.templateOlpayEt = Utils.b(source, R.id.template_olpay_et, "field 'templateOlpayEt'", TextView.class);
    target.templateDebitD0Et = Utils.b(source, R.id.template_debit_d0_et, "field 'templateDebitD0Et'", TextView.class);
    target.templateCreditD0Et = Utils.b(source, R.id.template_credit_d0_et, "field 'templateCreditD0Et'", TextView.class);
    target.templateDebitCostD0Et = Utils.b(source, R.id.template_debit_cost_d0_et, "field 'templateDebitCostD0Et'", TextView.class);
    target.templateOlpayD0Et = Utils.b(source, R.id.template_olpay_d0_et, "field 'templateOlpayD0Et'", TextView.class);
    target.templateLimit = Utils.b(source, R.id.template_limit, "field 'templateLimit'", TextView.class);
    target.templateLimitLl = Utils.b(source, R.id.template_limit_ll, "field 'templateLimitLl'", LinearLayout.class);
    target.templateSv = Utils.b(source, R.id.template_sv, "field 'templateSv'", ScrollView.class);
    // Looked up only for its click, which is why the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.template_submit, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener ignores taps that come too quickly after one another, so
    // onViewClicked is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TemplateActivity target = this.target;
    // Nulling this.target before clearing makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateHead = null;
    target.templateDebitEt = null;
    target.templateCappingEt = null;
    target.templateCreditEt = null;
    target.templateOlpayEt = null;
    target.templateDebitD0Et = null;
    target.templateCreditD0Et = null;
    target.templateDebitCostD0Et = null;
    target.templateOlpayD0Et = null;
    target.templateLimit = null;
    target.templateLimitLl = null;
    target.templateSv = null;

    // Done after the field clearing, through the saved view, since the activity holds no reference
    // to the submit view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
