/*
 * Connects a FacilitatorRateInfoFragment to its inflated layout. The constructor looks up nine
 * TextViews by id, writes them into the fragment's fields, and routes the edit button's clicks to
 * onFacilitatorRateButClicked. unbind sets those fields back to null and removes the listener. It
 * can be called only once, and a second call throws.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorRateInfoFragment_ViewBinding implements Unbinder {
  private FacilitatorRateInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View facilitatorRateBut;

  public FacilitatorRateInfoFragment_ViewBinding(final FacilitatorRateInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing from this layout or the
    // view is not a TextView. Subclasses such as EditText pass the type check.
    target.facilitatorRateCreditT1Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_t1_tv, "field 'facilitatorRateCreditT1Tv'", TextView.class);
    target.facilitatorRateCreditD0Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_credit_d0_tv, "field 'facilitatorRateCreditD0Tv'", TextView.class);
    target.facilitatorRateDebitT1Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_t1_tv, "field 'facilitatorRateDebitT1Tv'", TextView.class);
    target.facilitatorRateDebitD0Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_d0_tv, "field 'facilitatorRateDebitD0Tv'", TextView.class);
    target.facilitatorRateDebitCappingTv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_debit_capping_tv, "field 'facilitatorRateDebitCappingTv'", TextView.class);
    target.facilitatorRateOlpayT1Tv = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_t1_tv, "field 'facilitatorRateOlpayT1Tv'", TextView.class);
    target.facilitatorRateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_olpay_d0_et, "field 'facilitatorRateOlpayD0Et'", TextView.class);
    target.facilitatorRateBenefit = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_benefit, "field 'facilitatorRateBenefit'", TextView.class);
    target.facilitatorRateCharge = Utils.findRequiredViewAsType(source, R.id.facilitator_rate_charge, "field 'facilitatorRateCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facilitator_rate_but, "method 'onFacilitatorRateButClicked'");
    facilitatorRateBut = view;
    // Debounced in the same way as the edit fragment's button, so a quick double tap starts
    // navigation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacilitatorRateButClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorRateInfoFragment target = this.target;
    // target is cleared just below, so a repeated unbind fails here instead of touching fields
    // that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorRateCreditT1Tv = null;
    target.facilitatorRateCreditD0Tv = null;
    target.facilitatorRateDebitT1Tv = null;
    target.facilitatorRateDebitD0Tv = null;
    target.facilitatorRateDebitCappingTv = null;
    target.facilitatorRateOlpayT1Tv = null;
    target.facilitatorRateOlpayD0Et = null;
    target.facilitatorRateBenefit = null;
    target.facilitatorRateCharge = null;

    // Removing the listener drops the button's reference to the handler, which in turn holds the
    // fragment.
    facilitatorRateBut.setOnClickListener(null);
    facilitatorRateBut = null;
  }
}
