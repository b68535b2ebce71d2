/*
 * Connects the rate-editing screen's layout to EditFacilitatorRateActivity and undoes that
 * connection later. The constructor looks up each view in source by ID, stores one HeadView and
 * nine EditText fields on the activity, and attaches a debounced click listener to the submit
 * button that calls onEditFacilitatorRateButClicked. unbind may run once: it nulls every stored
 * field and removes the button's listener.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.HeadView;

public class EditFacilitatorRateActivity_ViewBinding implements Unbinder {
  private EditFacilitatorRateActivity target;

  /**
   * Holds the submit button only so unbind can detach its listener; the activity keeps no field
   * for this button.
   */
  private View editFacilitatorRateButView;

  public EditFacilitatorRateActivity_ViewBinding(final EditFacilitatorRateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the ID is missing from
    // source or the view is not the requested class. A layout without any of these views therefore
    // fails while binding, not later with a NullPointerException in the activity.
    target.editFacilitatorRateHead = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_head, "field 'editFacilitatorRateHead'", HeadView.class);
    target.editFacilitatorRateCreditT1Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_creditT1_et, "field 'editFacilitatorRateCreditT1Et'", EditText.class);
    target.editFacilitatorRateCreditD0Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_creditD0_et, "field 'editFacilitatorRateCreditD0Et'", EditText.class);
    target.editFacilitatorRateDebitT1Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_debitT1_et, "field 'editFacilitatorRateDebitT1Et'", EditText.class);
    target.editFacilitatorRateDebitD0Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_debitD0_et, "field 'editFacilitatorRateDebitD0Et'", EditText.class);
    target.editFacilitatorRateDebitCappingEt = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_debitCapping_et, "field 'editFacilitatorRateDebitCappingEt'", EditText.class);
    target.editFacilitatorRateOlpayT1Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_olpayT1_et, "field 'editFacilitatorRateOlpayT1Et'", EditText.class);
    target.editFacilitatorRateOlpayD0Et = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_olpayD0_et, "field 'editFacilitatorRateOlpayD0Et'", EditText.class);
    target.editFacilitatorRateBenefit = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_benefit, "field 'editFacilitatorRateBenefit'", EditText.class);
    target.editFacilitatorRateCharge = Utils.findRequiredViewAsType(source, R.id.edit_facilitatorRate_charge, "field 'editFacilitatorRateCharge'", EditText.class);
    // The quoted text names the handler, so a missing button raises an error that points at the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.editfacilitatorRate_but, "method 'onEditFacilitatorRateButClicked'");
    editFacilitatorRateButView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditFacilitatorRateButClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditFacilitatorRateActivity target = this.target;
    // The target field also marks whether binding is active: a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFacilitatorRateHead = null;
    target.editFacilitatorRateCreditT1Et = null;
    target.editFacilitatorRateCreditD0Et = null;
    target.editFacilitatorRateDebitT1Et = null;
    target.editFacilitatorRateDebitD0Et = null;
    target.editFacilitatorRateDebitCappingEt = null;
    target.editFacilitatorRateOlpayT1Et = null;
    target.editFacilitatorRateOlpayD0Et = null;
    target.editFacilitatorRateBenefit = null;
    target.editFacilitatorRateCharge = null;

    // The anonymous listener captures target, so leaving it on the button would keep the activity
    // reachable from the view after unbind.
    editFacilitatorRateButView.setOnClickListener(null);
    editFacilitatorRateButView = null;
  }
}
