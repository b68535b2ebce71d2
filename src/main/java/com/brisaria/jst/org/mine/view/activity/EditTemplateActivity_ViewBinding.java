/*
 * Wires an EditTemplateActivity to its layout. The constructor stores the header, the rate and
 * capping inputs, two linear layouts, the edit button and the limit icon in the activity. It sends
 * clicks on the button to onViewClicked and clicks on the limit icon to onTemplateLimitClick.
 * unbind nulls every stored reference and then detaches both listeners. It uses the two clicked
 * views kept in this class, because the matching activity fields are already null by then.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EditTemplateActivity_ViewBinding implements Unbinder {
  private EditTemplateActivity target;

  /**
   * Held apart from target.editTemplateBtn so the listener can still be removed after that field
   * is cleared.
   */
  private View editTemplateBtnView;

  private View templateLimitView;

  public EditTemplateActivity_ViewBinding(final EditTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.editTemplateHead = Utils.b(source, R.id.edit_template_head, "field 'editTemplateHead'", HeadView.class);
    target.editTemplateDebitEt = Utils.b(source, R.id.edit_template_debit_et, "field 'editTemplateDebitEt'", EditText.class);
    target.editTemplateCappingEt = Utils.b(source, R.id.edit_template_capping_et, "field 'editTemplateCappingEt'", EditText.class);
    target.editTemplateCreditEt = Utils.b(source, R.id.edit_template_credit_et, "field 'editTemplateCreditEt'", EditText.class);
    target.editTemplateOlpayEt = Utils.b(source, R.id.edit_template_olpay_et, "field 'editTemplateOlpayEt'", EditText.class);
    target.editTemplateDebitD0Et = Utils.b(source, R.id.edit_template_debit_d0_et, "field 'editTemplateDebitD0Et'", EditText.class);
    target.editTemplateCreditD0Et = Utils.b(source, R.id.edit_template_credit_d0_et, "field 'editTemplateCreditD0Et'", EditText.class);
    target.editTemplateDebitCostD0Et = Utils.b(source, R.id.edit_template_debit_cost_d0_et, "field 'editTemplateDebitCostD0Et'", EditText.class);
    target.editTemplateOlpayD0Et = Utils.b(source, R.id.edit_template_olpay_d0_et, "field 'editTemplateOlpayD0Et'", EditText.class);
    target.rateD0Ll = Utils.b(source, R.id.rate_d0_ll, "field 'rateD0Ll'", LinearLayout.class);
    // findRequiredView throws with this description if the id is missing from the layout. The one
    // lookup then feeds both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.edit_template_btn, "field 'editTemplateBtn' and method 'onViewClicked'");
    target.editTemplateBtn = Utils.a(view, R.id.edit_template_btn, "field 'editTemplateBtn'", TextView.class);
    editTemplateBtnView = view;
    // ButterKnife's debouncing listener ignores taps that follow too quickly, so a rapid double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Same pattern as the edit button: one required lookup serves the templateLimit field and the
    // onTemplateLimitClick handler.
    view = Utils.findRequiredView(source, R.id.template_limit, "field 'templateLimit' and method 'onTemplateLimitClick'");
    target.templateLimit = Utils.a(view, R.id.template_limit, "field 'templateLimit'", ImageView.class);
    templateLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTemplateLimitClick();
      }
    });
    target.templateLimitLl = Utils.b(source, R.id.template_limit_ll, "field 'templateLimitLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditTemplateActivity target = this.target;
    // Capturing target locally and nulling the field first makes a repeated unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTemplateHead = null;
    target.editTemplateDebitEt = null;
    target.editTemplateCappingEt = null;
    target.editTemplateCreditEt = null;
    target.editTemplateOlpayEt = null;
    target.editTemplateDebitD0Et = null;
    target.editTemplateCreditD0Et = null;
    target.editTemplateDebitCostD0Et = null;
    target.editTemplateOlpayD0Et = null;
    target.rateD0Ll = null;
    target.editTemplateBtn = null;
    target.templateLimit = null;
    target.templateLimitLl = null;

    // Listeners are removed through the saved views because target.editTemplateBtn and
    // target.templateLimit were nulled just above.
    editTemplateBtnView.setOnClickListener(null);
    editTemplateBtnView = null;
    templateLimitView.setOnClickListener(null);
    templateLimitView = null;
  }
}
