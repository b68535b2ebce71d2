/*
 * Wires the settlement screen's layout into a SettlementActivity. The constructor looks up each
 * required view in the source hierarchy and stores typed references in the activity's fields. It
 * also attaches debounced click listeners that forward taps to the activity's handler methods.
 * Views that only need a click handler are kept in this object's private fields, not on the
 * activity. The binding holds the activity until unbind, which may run only once: it clears the
 * activity's view fields and detaches every listener the constructor attached, so it depends on
 * the constructor having completed.
 */
package com.brisaria.jst.org.contract.view.activity;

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

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private SettlementActivity target;

  /**
   * Each View field below holds a clicked view so that unbind can remove its listener. Only the
   * first three of the eleven also back activity fields; the rest have no reference on the
   * activity at all.
   */
  private View typePublicView;

  private View shareIvView;

  private View rebateView;

  private View bankNameLlView;

  private View bankCityLlView;

  private View bankSubnameLlView;

  private View bankcardRlView;

  private View accountRlView;

  private View certificateFrontRlView;

  private View certificateBackRlView;

  private View btnView;

  /**
   * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException with the
   * quoted field or method description when the id is absent from source or the view has the wrong
   * class. A layout change that drops or retypes one of these ids therefore fails here at bind
   * time rather than later as a null.
   */
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    target.settlementHead = Utils.findRequiredViewAsType(source, R.id.settlement_head, "field 'settlementHead'", HeadView.class);
    target.settlementBankNum = Utils.findRequiredViewAsType(source, R.id.settlement_bank_num, "field 'settlementBankNum'", EditText.class);
    target.settlementBankNameTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_name_tv, "field 'settlementBankNameTv'", TextView.class);
    target.settlementBankCityTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_city_tv, "field 'settlementBankCityTv'", TextView.class);
    target.settlementBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_subname_tv, "field 'settlementBankSubnameTv'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView. It is
    // then cast for the field, and that same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.settlement_type_public, "field 'settlementTypePublic' and method 'onSettlementTypePublicClicked'");
    target.settlementTypePublic = Utils.castView(view, R.id.settlement_type_public, "field 'settlementTypePublic'", LinearLayout.class);
    typePublicView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls the handler once. The anonymous listener
    // captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementTypePublicClicked();
      }
    });
    target.settlementTypeLl = Utils.findRequiredViewAsType(source, R.id.settlement_type, "field 'settlementTypeLl'", LinearLayout.class);
    target.settlementAccountName = Utils.findRequiredViewAsType(source, R.id.settlement_account_name, "field 'settlementAccountName'", EditText.class);
    target.settlementAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.settlement_account_cardid_et, "field 'settlementAccountCardidEt'", EditText.class);
    target.settlementAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.settlement_account_phone_et, "field 'settlementAccountPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.settlement_share_iv, "field 'settlementShareIv' and method 'onSettlementShareIvClicked'");
    target.settlementShareIv = Utils.castView(view, R.id.settlement_share_iv, "field 'settlementShareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementShareIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_rebate, "field 'settlementRebate' and method 'onSettlementRebateClicked'");
    target.settlementRebate = Utils.castView(view, R.id.settlement_rebate, "field 'settlementRebate'", ImageView.class);
    rebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementRebateClicked();
      }
    });
    target.settlementBankcardIv = Utils.findRequiredViewAsType(source, R.id.settlement_bankcard_iv, "field 'settlementBankcardIv'", ImageView.class);
    target.settlementAccountLicenseEt = Utils.findRequiredViewAsType(source, R.id.settlement_account_license_et, "field 'settlementAccountLicenseEt'", EditText.class);
    target.settlementAccountIv = Utils.findRequiredViewAsType(source, R.id.settlement_account_iv, "field 'settlementAccountIv'", ImageView.class);
    target.settlementAccountPublicLl = Utils.findRequiredViewAsType(source, R.id.settlement_account_public_ll, "field 'settlementAccountPublicLl'", LinearLayout.class);
    target.settlementCertificateFrontIv = Utils.findRequiredViewAsType(source, R.id.settlement_certificate_front_iv, "field 'settlementCertificateFrontIv'", ImageView.class);
    target.settlementCertificateBackIv = Utils.findRequiredViewAsType(source, R.id.settlement_certificate_back_iv, "field 'settlementCertificateBackIv'", ImageView.class);
    target.settlementDaily = Utils.findRequiredViewAsType(source, R.id.settlement_daily, "field 'settlementDaily'", LinearLayout.class);
    // From here on the views are click-only. The activity has no field for them, so the
    // description names only the method, and this object's field is the one reference used to
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.settlement_bank_name_ll, "method 'onSettlementBankNameLlClicked'");
    bankNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementBankNameLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_bank_city_ll, "method 'onSettlementBankCityLlClicked'");
    bankCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the bank-name and bank-subname rows, this handler receives the clicked view v.
        // The bankcard, account and both certificate handlers below do the same, so their activity
        // methods must accept a View.
        target.onSettlementBankCityLlClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_bank_subname_ll, "method 'onSettlementBankSubnameLlClicked'");
    bankSubnameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementBankSubnameLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_bankcard_rl, "method 'onSettlementBankcardRlClicked'");
    bankcardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementBankcardRlClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_account_rl, "method 'onSettlementAccountRlClicked'");
    accountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementAccountRlClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_certificate_front_rl, "method 'onSettlementCertificateFrontRlClicked'");
    certificateFrontRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementCertificateFrontRlClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_certificate_back_rl, "method 'onSettlementCertificateBackRlClicked'");
    certificateBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementCertificateBackRlClicked(v);
      }
    });
    // The button's handler takes no argument, like the type-public, share, rebate, bank-name and
    // bank-subname handlers.
    view = Utils.findRequiredView(source, R.id.settlement_btn, "method 'onSettlementBtnClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the method can still null
    // its views. A second call finds this.target null and throws instead of touching released
    // views.
    SettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these nineteen view fields lets the activity drop its references to the old view
    // hierarchy. Any later use of them then fails with a NullPointerException instead of acting on
    // detached views.
    target.settlementHead = null;
    target.settlementBankNum = null;
    target.settlementBankNameTv = null;
    target.settlementBankCityTv = null;
    target.settlementBankSubnameTv = null;
    target.settlementTypePublic = null;
    target.settlementTypeLl = null;
    target.settlementAccountName = null;
    target.settlementAccountCardidEt = null;
    target.settlementAccountPhoneEt = null;
    target.settlementShareIv = null;
    target.settlementRebate = null;
    target.settlementBankcardIv = null;
    target.settlementAccountLicenseEt = null;
    target.settlementAccountIv = null;
    target.settlementAccountPublicLl = null;
    target.settlementCertificateFrontIv = null;
    target.settlementCertificateBackIv = null;
    target.settlementDaily = null;

    // Each clicked view has its listener removed before its reference is dropped, because the
    // listener still points at the activity. None of the eleven fields is null-checked, so this
    // relies on the constructor having set them all.
    typePublicView.setOnClickListener(null);
    typePublicView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    rebateView.setOnClickListener(null);
    rebateView = null;
    bankNameLlView.setOnClickListener(null);
    bankNameLlView = null;
    bankCityLlView.setOnClickListener(null);
    bankCityLlView = null;
    bankSubnameLlView.setOnClickListener(null);
    bankSubnameLlView = null;
    bankcardRlView.setOnClickListener(null);
    bankcardRlView = null;
    accountRlView.setOnClickListener(null);
    accountRlView = null;
    certificateFrontRlView.setOnClickListener(null);
    certificateFrontRlView = null;
    certificateBackRlView.setOnClickListener(null);
    certificateBackRlView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
