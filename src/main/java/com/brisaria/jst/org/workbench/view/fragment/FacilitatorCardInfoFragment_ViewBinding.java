/*
 * Connects FacilitatorCardInfoFragment to its inflated layout: the constructor looks up each view
 * by id, casts it into the fragment's matching field, and wires the card button to
 * onFacilitatorCardBtnClicked. unbind reverses this by clearing those fields and the click
 * listener. The binding keeps its own references to the target and the button so that unbind can
 * release them later.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorCardInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as already released.
   */
  private FacilitatorCardInfoFragment target;

  /**
   * Kept so unbind can detach the listener, which holds a reference to the target.
   */
  private View cardInfoBtnView;

  public FacilitatorCardInfoFragment_ViewBinding(final FacilitatorCardInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException, and the quoted text
    // names the field in that message.
    target.facilitatorCardInfoBankNum = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_num, "field 'facilitatorCardInfoBankNum'", TextView.class);
    target.facilitatorCardInfoBankNameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_name_tv, "field 'facilitatorCardInfoBankNameTv'", TextView.class);
    target.facilitatorCardInfoBankCityTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_city_tv, "field 'facilitatorCardInfoBankCityTv'", TextView.class);
    target.facilitatorCardInfoBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_bank_subname_tv, "field 'facilitatorCardInfoBankSubnameTv'", TextView.class);
    target.facilitatorCardInfoType = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_type, "field 'facilitatorCardInfoType'", TextView.class);
    target.facilitatorCardInfoAccountName = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_name, "field 'facilitatorCardInfoAccountName'", TextView.class);
    target.facilitatorCardInfoAccountCardidTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_cardid_tv, "field 'facilitatorCardInfoAccountCardidTv'", TextView.class);
    target.facilitatorCardInfoAccountPhoneTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_phone_tv, "field 'facilitatorCardInfoAccountPhoneTv'", TextView.class);
    target.facilitatorCardInfoAccountLl = Utils.findRequiredViewAsType(source, R.id.facilitator_card_info_account_ll, "field 'facilitatorCardInfoAccountLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.facilitator_card_info_btn, "method 'onFacilitatorCardBtnClicked'");
    cardInfoBtnView = view;
    // The debouncing listener drops clicks that arrive right after one is handled, so a quick
    // double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacilitatorCardBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorCardInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorCardInfoBankNum = null;
    target.facilitatorCardInfoBankNameTv = null;
    target.facilitatorCardInfoBankCityTv = null;
    target.facilitatorCardInfoBankSubnameTv = null;
    target.facilitatorCardInfoType = null;
    target.facilitatorCardInfoAccountName = null;
    target.facilitatorCardInfoAccountCardidTv = null;
    target.facilitatorCardInfoAccountPhoneTv = null;
    target.facilitatorCardInfoAccountLl = null;

    // Removing the listener breaks the button's link back to the fragment.
    cardInfoBtnView.setOnClickListener(null);
    cardInfoBtnView = null;
  }
}
