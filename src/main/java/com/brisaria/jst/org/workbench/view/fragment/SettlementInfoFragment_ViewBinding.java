/*
 * Connects SettlementInfoFragment to its inflated layout. The constructor looks up each view by id
 * in source, casts it to the field's type, assigns it into the fragment and sets debounced click
 * listeners that call the matching fragment method. Eleven views get listeners. Four of them, the
 * settlement_bank_name_ll, settlement_bank_city_ll and settlement_bank_subname_ll rows and
 * settlement_btn, set no fragment field and are kept only for their listeners. unbind runs once:
 * it nulls the 22 fields and removes all eleven listeners.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

public class SettlementInfoFragment_ViewBinding implements Unbinder {
  private SettlementInfoFragment target;

  /**
   * Each clickable view is stored so unbind can remove its listener, even when the fragment has no
   * field for that view.
   */
  private View viewSettlementBankFront;

  private View viewSettlementTypePublic;

  private View viewSettlementTypePrivate;

  private View viewSettlementCardFrontQl;

  private View viewSettlementCardBackQl;

  private View viewSettlementAuthorizationQl;

  private View viewSettlementOthersQl;

  private View viewSettlementBankNameLl;

  private View viewSettlementBankCityLl;

  private View viewSettlementBankSubnameLl;

  private View viewSettlementBtn;

  /**
   * A missing id or a wrong view type makes Utils throw with the field or method named in the
   * message; binding then stops part way, with earlier fields set and later ones still null.
   */
  public SettlementInfoFragment_ViewBinding(final SettlementInfoFragment target, View source) {
    this.target = target;

    View view;
    // settlementBankFront is both a field and a click source; clicks call the fragment method of
    // the same name with no argument.
    view = Utils.findRequiredView(source, R.id.settlement_bank_front, "field 'settlementBankFront' and method 'settlementBankFront'");
    target.settlementBankFront = Utils.castView(view, R.id.settlement_bank_front, "field 'settlementBankFront'", ImageView.class);
    viewSettlementBankFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBankFront();
      }
    });
    target.settlementBankNum = Utils.findRequiredViewAsType(source, R.id.settlement_bank_num, "field 'settlementBankNum'", EditText.class);
    target.settlementBankNameTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_name_tv, "field 'settlementBankNameTv'", TextView.class);
    target.settlementBankCityTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_city_tv, "field 'settlementBankCityTv'", TextView.class);
    target.settlementBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.settlement_bank_subname_tv, "field 'settlementBankSubnameTv'", TextView.class);
    // settlementTypeLl is only stored; the public and private views bound next carry the click
    // handlers.
    target.settlementTypeLl = Utils.findRequiredViewAsType(source, R.id.settlement_type_ll, "field 'settlementTypeLl'", LinearLayout.class);
    // The public and private selectors call separate fragment methods, and this binding applies no
    // choice between them.
    view = Utils.findRequiredView(source, R.id.settlement_type_public, "field 'settlementTypePublic' and method 'settlementTypePublic'");
    target.settlementTypePublic = Utils.castView(view, R.id.settlement_type_public, "field 'settlementTypePublic'", LinearLayout.class);
    viewSettlementTypePublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementTypePublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_type_private, "field 'settlementTypePrivate' and method 'settlementTypePrivate'");
    target.settlementTypePrivate = Utils.castView(view, R.id.settlement_type_private, "field 'settlementTypePrivate'", LinearLayout.class);
    viewSettlementTypePrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementTypePrivate();
      }
    });
    target.settlementAccountLl = Utils.findRequiredViewAsType(source, R.id.settlement_account_ll, "field 'settlementAccountLl'", LinearLayout.class);
    target.settlementAccountName = Utils.findRequiredViewAsType(source, R.id.settlement_account_name, "field 'settlementAccountName'", EditText.class);
    target.settlementAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.settlement_account_cardid_et, "field 'settlementAccountCardidEt'", EditText.class);
    target.settlementAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.settlement_account_phone_et, "field 'settlementAccountPhoneEt'", EditText.class);
    target.settlementRemarkEt = Utils.findRequiredViewAsType(source, R.id.settlement_remark_et, "field 'settlementRemarkEt'", EditText.class);
    // Each upload slot pairs a plain ImageView field with a clickable QMUILinearLayout; card
    // front, card back, authorization and others all follow this pattern.
    target.settlementCardFrontIv = Utils.findRequiredViewAsType(source, R.id.settlement_card_front_iv, "field 'settlementCardFrontIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settlement_card_front_ql, "field 'settlementCardFrontQl' and method 'settlementCardFrontQl'");
    target.settlementCardFrontQl = Utils.castView(view, R.id.settlement_card_front_ql, "field 'settlementCardFrontQl'", QMUILinearLayout.class);
    viewSettlementCardFrontQl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementCardFrontQl();
      }
    });
    target.settlementCardBackIv = Utils.findRequiredViewAsType(source, R.id.settlement_card_back_iv, "field 'settlementCardBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settlement_card_back_ql, "field 'settlementCardBackQl' and method 'settlementCardBackQl'");
    target.settlementCardBackQl = Utils.castView(view, R.id.settlement_card_back_ql, "field 'settlementCardBackQl'", QMUILinearLayout.class);
    viewSettlementCardBackQl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementCardBackQl();
      }
    });
    target.settlementAuthorizationIv = Utils.findRequiredViewAsType(source, R.id.settlement_authorization_iv, "field 'settlementAuthorizationIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settlement_authorization_ql, "field 'settlementAuthorizationQl' and method 'settlementAuthorizationQl'");
    target.settlementAuthorizationQl = Utils.castView(view, R.id.settlement_authorization_ql, "field 'settlementAuthorizationQl'", QMUILinearLayout.class);
    viewSettlementAuthorizationQl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementAuthorizationQl();
      }
    });
    target.settlementOthersIv = Utils.findRequiredViewAsType(source, R.id.settlement_others_iv, "field 'settlementOthersIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settlement_others_ql, "field 'settlementOthersQl' and method 'settlementOthersQl'");
    target.settlementOthersQl = Utils.castView(view, R.id.settlement_others_ql, "field 'settlementOthersQl'", QMUILinearLayout.class);
    viewSettlementOthersQl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementOthersQl();
      }
    });
    // The rows from here on are bound for clicks only and set no fragment fields.
    target.settlementImgRl = Utils.findRequiredViewAsType(source, R.id.settlement_img_rl, "field 'settlementImgRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.settlement_bank_name_ll, "method 'settlementBankNameLl'");
    viewSettlementBankNameLl = view;
    // Unlike the other handlers, the bank name and bank city handlers receive the clicked view v
    // as their argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBankNameLl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_bank_city_ll, "method 'settlementBankCityLl'");
    viewSettlementBankCityLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBankCityLl(v);
      }
    });
    // The subname row's handler takes no argument, unlike the name and city rows above.
    view = Utils.findRequiredView(source, R.id.settlement_bank_subname_ll, "method 'settlementBankSubnameLl'");
    viewSettlementBankSubnameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBankSubnameLl();
      }
    });
    // SetRateFragment binds the same R.id.settlement_btn, but each binding searches its own
    // source, so each finds the button in its own layout.
    view = Utils.findRequiredView(source, R.id.settlement_btn, "method 'settlementBtn'");
    viewSettlementBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SettlementInfoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 bound fields are nulled, so the fragment keeps no views from the destroyed layout.
    target.settlementBankFront = null;
    target.settlementBankNum = null;
    target.settlementBankNameTv = null;
    target.settlementBankCityTv = null;
    target.settlementBankSubnameTv = null;
    target.settlementTypeLl = null;
    target.settlementTypePublic = null;
    target.settlementTypePrivate = null;
    target.settlementAccountLl = null;
    target.settlementAccountName = null;
    target.settlementAccountCardidEt = null;
    target.settlementAccountPhoneEt = null;
    target.settlementRemarkEt = null;
    target.settlementCardFrontIv = null;
    target.settlementCardFrontQl = null;
    target.settlementCardBackIv = null;
    target.settlementCardBackQl = null;
    target.settlementAuthorizationIv = null;
    target.settlementAuthorizationQl = null;
    target.settlementOthersIv = null;
    target.settlementOthersQl = null;
    target.settlementImgRl = null;

    // All eleven listeners are removed, including the four on views that never had a fragment
    // field, so no view still leads back to the fragment.
    viewSettlementBankFront.setOnClickListener(null);
    viewSettlementBankFront = null;
    viewSettlementTypePublic.setOnClickListener(null);
    viewSettlementTypePublic = null;
    viewSettlementTypePrivate.setOnClickListener(null);
    viewSettlementTypePrivate = null;
    viewSettlementCardFrontQl.setOnClickListener(null);
    viewSettlementCardFrontQl = null;
    viewSettlementCardBackQl.setOnClickListener(null);
    viewSettlementCardBackQl = null;
    viewSettlementAuthorizationQl.setOnClickListener(null);
    viewSettlementAuthorizationQl = null;
    viewSettlementOthersQl.setOnClickListener(null);
    viewSettlementOthersQl = null;
    viewSettlementBankNameLl.setOnClickListener(null);
    viewSettlementBankNameLl = null;
    viewSettlementBankCityLl.setOnClickListener(null);
    viewSettlementBankCityLl = null;
    viewSettlementBankSubnameLl.setOnClickListener(null);
    viewSettlementBankSubnameLl = null;
    viewSettlementBtn.setOnClickListener(null);
    viewSettlementBtn = null;
  }
}
