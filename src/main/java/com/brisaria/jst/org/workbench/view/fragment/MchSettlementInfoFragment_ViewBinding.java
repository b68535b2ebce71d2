/*
 * Binds MchSettlementInfoFragment to its page. The constructor finds each view by id in source and
 * assigns twenty-three of them to the fragment's fields. It attaches debounced click listeners to
 * eleven views, each forwarding to the fragment method with the same name. Eight of the clickable
 * views are also fields, while the bank name, city and subname rows only get listeners. unbind
 * runs once: it nulls every fragment field, then detaches each listener and drops the kept views.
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

public class MchSettlementInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, so a second unbind can be detected.
   */
  private MchSettlementInfoFragment target;

  /**
   * One kept view per click listener, eleven in all, so that unbind can detach each listener
   * without going through the fragment.
   */
  private View mchsettlementBankFrontView;
  private View mchsettlementTypePublicView;
  private View mchsettlementTypePrivateView;
  private View mchsettlementCardFrontQlView;
  private View mchsettlementCardBackQlView;
  private View mchsettlementAuthorizationQlView;
  private View mchsettlementOthersQlView;
  private View mchsettlementBtnView;
  private View mchsettlementBankNameLlView;
  private View mchsettlementBankCityLlView;
  private View mchsettlementBankSubnameLlView;

  public MchSettlementInfoFragment_ViewBinding(final MchSettlementInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted description when the id is missing. The same view
    // is then stored as a field and given the click listener.
    view = Utils.findRequiredView(source, R.id.mchsettlement_bank_front, "field 'mchsettlementBankFront' and method 'mchsettlementBankFront'");
    target.mchsettlementBankFront = Utils.a(view, R.id.mchsettlement_bank_front, "field 'mchsettlementBankFront'", ImageView.class);
    mchsettlementBankFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the handler on the fragment instance captured as the final
        // constructor parameter.
        target.mchsettlementBankFront();
      }
    });
    // These views are bound as fields only: the bank number input, the three bank text labels and
    // the type container.
    target.mchsettlementBankNum = Utils.b(source, R.id.mchsettlement_bank_num, "field 'mchsettlementBankNum'", EditText.class);
    target.mchsettlementBankNameTv = Utils.b(source, R.id.mchsettlement_bank_name_tv, "field 'mchsettlementBankNameTv'", TextView.class);
    target.mchsettlementBankCityTv = Utils.b(source, R.id.mchsettlement_bank_city_tv, "field 'mchsettlementBankCityTv'", TextView.class);
    target.mchsettlementBankSubnameTv = Utils.b(source, R.id.mchsettlement_bank_subname_tv, "field 'mchsettlementBankSubnameTv'", TextView.class);
    target.mchsettlementTypeLl = Utils.b(source, R.id.mchsettlement_type_ll, "field 'mchsettlementTypeLl'", LinearLayout.class);
    // The public and private type selectors are each a field and a click target; their handlers
    // take no argument.
    view = Utils.findRequiredView(source, R.id.mchsettlement_type_public, "field 'mchsettlementTypePublic' and method 'mchsettlementTypePublic'");
    target.mchsettlementTypePublic = Utils.a(view, R.id.mchsettlement_type_public, "field 'mchsettlementTypePublic'", LinearLayout.class);
    mchsettlementTypePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementTypePublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.mchsettlement_type_private, "field 'mchsettlementTypePrivate' and method 'mchsettlementTypePrivate'");
    target.mchsettlementTypePrivate = Utils.a(view, R.id.mchsettlement_type_private, "field 'mchsettlementTypePrivate'", LinearLayout.class);
    mchsettlementTypePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementTypePrivate();
      }
    });
    // The account inputs and the remark input are bound as fields only and get no listener.
    target.mchsettlementAccountLl = Utils.b(source, R.id.mchsettlement_account_ll, "field 'mchsettlementAccountLl'", LinearLayout.class);
    target.mchsettlementAccountName = Utils.b(source, R.id.mchsettlement_account_name, "field 'mchsettlementAccountName'", EditText.class);
    target.mchsettlementAccountCardidEt = Utils.b(source, R.id.mchsettlement_account_cardid_et, "field 'mchsettlementAccountCardidEt'", EditText.class);
    target.mchsettlementAccountPhoneEt = Utils.b(source, R.id.mchsettlement_account_phone_et, "field 'mchsettlementAccountPhoneEt'", EditText.class);
    target.mchsettlementRemarkEt = Utils.b(source, R.id.mchsettlement_remark_et, "field 'mchsettlementRemarkEt'", EditText.class);
    // Each image slot pairs an ImageView field with a clickable QMUILinearLayout container. A
    // click on the container goes to the slot's handler, and the image stays reachable as its own
    // field.
    target.mchsettlementCardFrontIv = Utils.b(source, R.id.mchsettlement_card_front_iv, "field 'mchsettlementCardFrontIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mchsettlement_card_front_ql, "field 'mchsettlementCardFrontQl' and method 'mchsettlementCardFrontQl'");
    target.mchsettlementCardFrontQl = Utils.a(view, R.id.mchsettlement_card_front_ql, "field 'mchsettlementCardFrontQl'", QMUILinearLayout.class);
    mchsettlementCardFrontQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementCardFrontQl();
      }
    });
    // The card back slot follows the same image-plus-container pattern.
    target.mchsettlementCardBackIv = Utils.b(source, R.id.mchsettlement_card_back_iv, "field 'mchsettlementCardBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mchsettlement_card_back_ql, "field 'mchsettlementCardBackQl' and method 'mchsettlementCardBackQl'");
    target.mchsettlementCardBackQl = Utils.a(view, R.id.mchsettlement_card_back_ql, "field 'mchsettlementCardBackQl'", QMUILinearLayout.class);
    mchsettlementCardBackQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementCardBackQl();
      }
    });
    // The authorization slot follows the same image-plus-container pattern.
    target.mchsettlementAuthorizationIv = Utils.b(source, R.id.mchsettlement_authorization_iv, "field 'mchsettlementAuthorizationIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mchsettlement_authorization_ql, "field 'mchsettlementAuthorizationQl' and method 'mchsettlementAuthorizationQl'");
    target.mchsettlementAuthorizationQl = Utils.a(view, R.id.mchsettlement_authorization_ql, "field 'mchsettlementAuthorizationQl'", QMUILinearLayout.class);
    mchsettlementAuthorizationQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementAuthorizationQl();
      }
    });
    // The others slot is the last of the four image slots.
    target.mchsettlementOthersIv = Utils.b(source, R.id.mchsettlement_others_iv, "field 'mchsettlementOthersIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mchsettlement_others_ql, "field 'mchsettlementOthersQl' and method 'mchsettlementOthersQl'");
    target.mchsettlementOthersQl = Utils.a(view, R.id.mchsettlement_others_ql, "field 'mchsettlementOthersQl'", QMUILinearLayout.class);
    mchsettlementOthersQlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementOthersQl();
      }
    });
    // The layout around the image slots is bound as a field only.
    target.mchsettlementImgRl = Utils.b(source, R.id.mchsettlement_img_rl, "field 'mchsettlementImgRl'", RelativeLayout.class);
    // The button is bound as a TextView and also forwards its clicks to mchsettlementBtn.
    view = Utils.findRequiredView(source, R.id.mchsettlement_btn, "field 'mchsettlementBtn' and method 'mchsettlementBtn'");
    target.mchsettlementBtn = Utils.a(view, R.id.mchsettlement_btn, "field 'mchsettlementBtn'", TextView.class);
    mchsettlementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementBtn();
      }
    });
    // The three bank rows get no field, only a listener kept for unbind. The name and city
    // handlers receive the clicked view.
    view = Utils.findRequiredView(source, R.id.mchsettlement_bank_name_ll, "method 'mchsettlementBankNameLl'");
    mchsettlementBankNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementBankNameLl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mchsettlement_bank_city_ll, "method 'mchsettlementBankCityLl'");
    mchsettlementBankCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mchsettlementBankCityLl(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mchsettlement_bank_subname_ll, "method 'mchsettlementBankSubnameLl'");
    mchsettlementBankSubnameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the name and city rows, the subname handler is called without the clicked view.
        target.mchsettlementBankSubnameLl();
      }
    });
  }

  @Override
  public void unbind() {
    MchSettlementInfoFragment target = this.target;
    // A second unbind throws here rather than clearing an already-released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first, so fragment code that reads them after unbind finds
    // null.
    target.mchsettlementBankFront = null;
    target.mchsettlementBankNum = null;
    target.mchsettlementBankNameTv = null;
    target.mchsettlementBankCityTv = null;
    target.mchsettlementBankSubnameTv = null;
    target.mchsettlementTypeLl = null;
    target.mchsettlementTypePublic = null;
    target.mchsettlementTypePrivate = null;
    target.mchsettlementAccountLl = null;
    target.mchsettlementAccountName = null;
    target.mchsettlementAccountCardidEt = null;
    target.mchsettlementAccountPhoneEt = null;
    target.mchsettlementRemarkEt = null;
    target.mchsettlementCardFrontIv = null;
    target.mchsettlementCardFrontQl = null;
    target.mchsettlementCardBackIv = null;
    target.mchsettlementCardBackQl = null;
    target.mchsettlementAuthorizationIv = null;
    target.mchsettlementAuthorizationQl = null;
    target.mchsettlementOthersIv = null;
    target.mchsettlementOthersQl = null;
    target.mchsettlementImgRl = null;
    target.mchsettlementBtn = null;

    // Each listener is removed from its kept view before the view is released, which drops the
    // listener's reference to the fragment.
    mchsettlementBankFrontView.setOnClickListener(null);
    mchsettlementBankFrontView = null;
    mchsettlementTypePublicView.setOnClickListener(null);
    mchsettlementTypePublicView = null;
    mchsettlementTypePrivateView.setOnClickListener(null);
    mchsettlementTypePrivateView = null;
    mchsettlementCardFrontQlView.setOnClickListener(null);
    mchsettlementCardFrontQlView = null;
    mchsettlementCardBackQlView.setOnClickListener(null);
    mchsettlementCardBackQlView = null;
    mchsettlementAuthorizationQlView.setOnClickListener(null);
    mchsettlementAuthorizationQlView = null;
    mchsettlementOthersQlView.setOnClickListener(null);
    mchsettlementOthersQlView = null;
    mchsettlementBtnView.setOnClickListener(null);
    mchsettlementBtnView = null;
    mchsettlementBankNameLlView.setOnClickListener(null);
    mchsettlementBankNameLlView = null;
    mchsettlementBankCityLlView.setOnClickListener(null);
    mchsettlementBankCityLlView = null;
    mchsettlementBankSubnameLlView.setOnClickListener(null);
    mchsettlementBankSubnameLlView = null;
  }
}
