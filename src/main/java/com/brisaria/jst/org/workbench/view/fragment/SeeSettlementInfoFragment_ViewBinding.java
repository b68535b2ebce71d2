/*
 * Connects SeeSettlementInfoFragment's twenty-two view fields to the inflated layout and
 * disconnects them again. The fragment gets it from ButterKnife.bind in onCreateView, right before
 * initCardRadius styles the photo frames, and calls unbind in onDestroyView. The fields are
 * therefore non-null only between those two calls, which is why showInfo returns early when the
 * view is gone.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

public class SeeSettlementInfoFragment_ViewBinding implements Unbinder {
    private SeeSettlementInfoFragment target;

    /**
     * The target is kept so unbind can later clear the same fragment's fields.
     */
    public SeeSettlementInfoFragment_ViewBinding(SeeSettlementInfoFragment target, View source) {
        this.target = target;

        // Each field gets Utils.b's result for its layout id and the expected class; the quoted
        // text names the field, and every id used here must exist in the inflated layout.
        target.seesettlementBankFront = Utils.b(source, R.id.seesettlement_bank_front, "field 'seesettlementBankFront'", ImageView.class);
        target.seesettlementBankNum = Utils.b(source, R.id.seesettlement_bank_num, "field 'seesettlementBankNum'", TextView.class);
        target.seesettlementBankNameTv = Utils.b(source, R.id.seesettlement_bank_name_tv, "field 'seesettlementBankNameTv'", TextView.class);
        target.seesettlementBankCityTv = Utils.b(source, R.id.seesettlement_bank_city_tv, "field 'seesettlementBankCityTv'", TextView.class);
        target.seesettlementBankSubnameTv = Utils.b(source, R.id.seesettlement_bank_subname_tv, "field 'seesettlementBankSubnameTv'", TextView.class);
        target.seesettlementTypeTv = Utils.b(source, R.id.seesettlement_type_tv, "field 'seesettlementTypeTv'", TextView.class);
        // The type row and the account block are the two sections renderSettlement shows or hides
        // by category and account type.
        target.seesettlementTypeLl = Utils.b(source, R.id.seesettlement_type_ll, "field 'seesettlementTypeLl'", LinearLayout.class);
        target.seesettlementAccountName = Utils.b(source, R.id.seesettlement_account_name, "field 'seesettlementAccountName'", TextView.class);
        target.seesettlementAccountPhoneEt = Utils.b(source, R.id.seesettlement_account_phone_et, "field 'seesettlementAccountPhoneEt'", TextView.class);
        target.seesettlementAccountCardidEt = Utils.b(source, R.id.seesettlement_account_cardid_et, "field 'seesettlementAccountCardidEt'", TextView.class);
        target.seesettlementAccountLl = Utils.b(source, R.id.seesettlement_account_ll, "field 'seesettlementAccountLl'", LinearLayout.class);
        target.seesettlementRemarkEt = Utils.b(source, R.id.seesettlement_remark_et, "field 'seesettlementRemarkEt'", TextView.class);
        target.seesettlementCardFrontIv = Utils.b(source, R.id.seesettlement_card_front_iv, "field 'seesettlementCardFrontIv'", ImageView.class);
        // Every photo has an ImageView and a QMUILinearLayout frame bound separately;
        // initCardRadius styles the frames and renderSettlement loads images into the ImageViews.
        target.seesettlementCardFrontQl = Utils.b(source, R.id.seesettlement_card_front_ql, "field 'seesettlementCardFrontQl'", QMUILinearLayout.class);
        target.seesettlementCardBackIv = Utils.b(source, R.id.seesettlement_card_back_iv, "field 'seesettlementCardBackIv'", ImageView.class);
        target.seesettlementCardBackQl = Utils.b(source, R.id.seesettlement_card_back_ql, "field 'seesettlementCardBackQl'", QMUILinearLayout.class);
        target.seesettlementAuthorizationIv = Utils.b(source, R.id.seesettlement_authorization_iv, "field 'seesettlementAuthorizationIv'", ImageView.class);
        target.seesettlementAuthorizationQl = Utils.b(source, R.id.seesettlement_authorization_ql, "field 'seesettlementAuthorizationQl'", QMUILinearLayout.class);
        target.seesettlementOthersIv = Utils.b(source, R.id.seesettlement_others_iv, "field 'seesettlementOthersIv'", ImageView.class);
        target.seesettlementOthersQl = Utils.b(source, R.id.seesettlement_others_ql, "field 'seesettlementOthersQl'", QMUILinearLayout.class);
        target.qualificationTv = Utils.b(source, R.id.qualification_tv, "field 'qualificationTv'", TextView.class);
        // renderSettlement hides this image area in both branches for non-"PUBLIC" accounts in
        // category "AB".
        target.seesettlementImgRl = Utils.b(source, R.id.seesettlement_img_rl, "field 'seesettlementImgRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SeeSettlementInfoFragment target = this.target;
        // A second unbind throws instead of passing silently; clearing target first makes every
        // later call reach that check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all twenty-two fields keeps the fragment from holding the old views after its
        // view is destroyed.
        target.seesettlementBankFront = null;
        target.seesettlementBankNum = null;
        target.seesettlementBankNameTv = null;
        target.seesettlementBankCityTv = null;
        target.seesettlementBankSubnameTv = null;
        target.seesettlementTypeTv = null;
        target.seesettlementTypeLl = null;
        target.seesettlementAccountName = null;
        target.seesettlementAccountPhoneEt = null;
        target.seesettlementAccountCardidEt = null;
        target.seesettlementAccountLl = null;
        target.seesettlementRemarkEt = null;
        target.seesettlementCardFrontIv = null;
        target.seesettlementCardFrontQl = null;
        target.seesettlementCardBackIv = null;
        target.seesettlementCardBackQl = null;
        target.seesettlementAuthorizationIv = null;
        target.seesettlementAuthorizationQl = null;
        target.seesettlementOthersIv = null;
        target.seesettlementOthersQl = null;
        target.qualificationTv = null;
        target.seesettlementImgRl = null;
    }
}
