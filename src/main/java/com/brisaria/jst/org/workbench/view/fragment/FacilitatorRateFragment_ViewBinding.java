/*
 * Connects a FacilitatorRateFragment to its inflated layout. The constructor looks up nine
 * EditText fields by id, writes them straight into the fragment's package-visible fields, and then
 * attaches the save button's click handler. unbind undoes this by setting those fields to null and
 * removing the listener. The binding keeps references to both the fragment and the button so each
 * step can be undone.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorRateFragment_ViewBinding implements Unbinder {
  private FacilitatorRateFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View facilitatorRateBut;

  public FacilitatorRateFragment_ViewBinding(final FacilitatorRateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the field when the id is
    // missing or the view has the wrong type, so a layout mismatch fails at bind time rather than
    // at first use.
    target.facilitatorRateCreditT1Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_t1_et, "field 'facilitatorRateCreditT1Et'", EditText.class);
    target.facilitatorRateCreditD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_d0_et, "field 'facilitatorRateCreditD0Et'", EditText.class);
    target.facilitatorRateDebitT1Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_t1_et, "field 'facilitatorRateDebitT1Et'", EditText.class);
    target.facilitatorRateDebitD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_d0_et, "field 'facilitatorRateDebitD0Et'", EditText.class);
    target.facilitatorRateDebitCappingEt = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_capping_et, "field 'facilitatorRateDebitCappingEt'", EditText.class);
    target.facilitatorRateOlpayT1Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_t1_et, "field 'facilitatorRateOlpayT1Et'", EditText.class);
    target.facilitatorRateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_d0_et, "field 'facilitatorRateOlpayD0Et'", EditText.class);
    target.facilitatorRateBenefit = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_benefit, "field 'facilitatorRateBenefit'", EditText.class);
    target.facilitatorRateCharge = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_charge, "field 'facilitatorRateCharge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.facilitator_rate_but, "method 'onFacilitatorRateButClicked'");
    facilitatorRateBut = view;
    // The debouncing listener ignores further clicks until the current one has been posted
    // through, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacilitatorRateButClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorRateFragment target = this.target;
    // target is cleared just below, so a second unbind call reaches this check and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorRateCreditT1Et = null;
    target.facilitatorRateCreditD0Et = null;
    target.facilitatorRateDebitT1Et = null;
    target.facilitatorRateDebitD0Et = null;
    target.facilitatorRateDebitCappingEt = null;
    target.facilitatorRateOlpayT1Et = null;
    target.facilitatorRateOlpayD0Et = null;
    target.facilitatorRateBenefit = null;
    target.facilitatorRateCharge = null;

    // Removing the listener drops the button's reference to the anonymous handler, which holds the
    // fragment.
    facilitatorRateBut.setOnClickListener(null);
    facilitatorRateBut = null;
  }
}
