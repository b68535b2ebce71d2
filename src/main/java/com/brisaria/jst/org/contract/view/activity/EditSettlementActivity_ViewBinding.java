/*
 * Binds the views of the settlement-editing screen into the fields of an EditSettlementActivity
 * and routes clicks on nine views to its handler methods. The constructor looks up each view by
 * resource id under the given root, casts it and stores it in the activity. Views that take clicks
 * are also kept in this class's own fields, so that unbind can detach their listeners later.
 * unbind may run only once after construction: it nulls every bound field and every stored view,
 * and a second call throws IllegalStateException.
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

public class EditSettlementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private EditSettlementActivity target;

    /**
     * Clickable views are held here only so unbind can remove their listeners. Of these nine, only
     * the type-public layout also has a field on the activity.
     */
    private View typePublicView;
    private View bankNameView;
    private View bankCityView;
    private View bankSubnameView;
    private View bankcardView;
    private View accountView;
    private View certificateFrontView;
    private View certificateBackView;
    private View submitView;

    public EditSettlementActivity_ViewBinding(final EditSettlementActivity target, View source) {
        this.target = target;

        // Reused scratch reference for each view that gets a click listener. Lookups run in order,
        // so if one throws partway, the fields and listeners set before it stay on the activity.
        View view;
        // findRequiredViewAsType throws, naming the field in the quoted description, when the id
        // is absent under source or the view has another type. A layout change therefore fails at
        // bind time instead of leaving a null field.
        target.editSettlementHead = Utils.findRequiredViewAsType(source, R.id.edit_settlement_head, "field 'editSettlementHead'", HeadView.class);
        target.editSettlementBankcardIv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_bankcard_iv, "field 'editSettlementBankcardIv'", ImageView.class);
        target.editSettlementBankNum = Utils.findRequiredViewAsType(source, R.id.edit_settlement_bank_num, "field 'editSettlementBankNum'", EditText.class);
        target.editSettlementBankNameTv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_bank_name_tv, "field 'editSettlementBankNameTv'", TextView.class);
        target.editSettlementBankCityTv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_bank_city_tv, "field 'editSettlementBankCityTv'", TextView.class);
        target.editSettlementBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_bank_subname_tv, "field 'editSettlementBankSubnameTv'", TextView.class);
        // This view both fills a field and takes clicks. It is first found untyped, then cast with
        // castView, and that same reference gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.edit_settlement_type_public, "field 'editSettlementTypePublic' and method 'onSettlementTypePublicClicked'");
        target.editSettlementTypePublic = Utils.castView(view, R.id.edit_settlement_type_public, "field 'editSettlementTypePublic'", LinearLayout.class);
        typePublicView = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread has
        // come back around after the current one. A rapid double tap therefore runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementTypePublicClicked();
            }
        });
        target.editSettlementAccountName = Utils.findRequiredViewAsType(source, R.id.edit_settlement_account_name, "field 'editSettlementAccountName'", EditText.class);
        target.editSettlementAccountLicenseEt = Utils.findRequiredViewAsType(source, R.id.edit_settlement_account_license_et, "field 'editSettlementAccountLicenseEt'", EditText.class);
        target.editSettlementAccountIv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_account_iv, "field 'editSettlementAccountIv'", ImageView.class);
        target.editSettlementAccountPublicLl = Utils.findRequiredViewAsType(source, R.id.edit_settlement_account_public_ll, "field 'editSettlementAccountPublicLl'", LinearLayout.class);
        target.editSettlementAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.edit_settlement_account_cardid_et, "field 'editSettlementAccountCardidEt'", EditText.class);
        target.editSettlementAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_settlement_account_phone_et, "field 'editSettlementAccountPhoneEt'", EditText.class);
        target.editSettlementCertificateFrontIv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_certificate_front_iv, "field 'editSettlementCertificateFrontIv'", ImageView.class);
        target.editSettlementCertificateBackIv = Utils.findRequiredViewAsType(source, R.id.edit_settlement_certificate_back_iv, "field 'editSettlementCertificateBackIv'", ImageView.class);
        // The remaining clickable views have no field on the activity, so the description string
        // names only the handler, for use in the error message.
        view = Utils.findRequiredView(source, R.id.edit_settlement_bank_name_ll, "method 'onSettlementBankNameLlClicked'");
        bankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementBankNameLlClicked();
            }
        });
        // Unlike the bank-name handler, this handler and several below receive the clicked view as
        // an argument.
        view = Utils.findRequiredView(source, R.id.edit_settlement_bank_city_ll, "method 'onSettlementBankCityLlClicked'");
        bankCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view passed to doClick is the clicked view itself, the bank-city layout
                // found just above.
                target.onSettlementBankCityLlClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_settlement_bank_subname_ll, "method 'onSettlementBankSubnameLlClicked'");
        bankSubnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementBankSubnameLlClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_settlement_bankcard_rl, "method 'onSettlementBankcardRlClicked'");
        bankcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementBankcardRlClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_settlement_account_rl, "method 'onSettlementAccountRlClicked'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementAccountRlClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_settlement_certificate_front_rl, "method 'onSettlementCertificateFrontRlClicked'");
        certificateFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementCertificateFrontRlClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_settlement_certificate_back_rl, "method 'onSettlementCertificateBackRlClicked'");
        certificateBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementCertificateBackRlClicked(view);
            }
        });
        // The submit button is bound last. It is wired like the other field-less views and kept in
        // submitView for unbind.
        view = Utils.findRequiredView(source, R.id.edit_settlement_btn, "method 'onSettlementBtnClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettlementBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is copied to a local before the field is cleared, so the lines below can
        // still reach it.
        EditSettlementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest of the work makes any later unbind hit the null check
        // above, even if a line below throws.
        this.target = null;

        // After this point, any activity code that reads these view fields sees null. Nothing here
        // restores them, so a new binding is needed to use them again.
        target.editSettlementHead = null;
        target.editSettlementBankcardIv = null;
        target.editSettlementBankNum = null;
        target.editSettlementBankNameTv = null;
        target.editSettlementBankCityTv = null;
        target.editSettlementBankSubnameTv = null;
        target.editSettlementTypePublic = null;
        target.editSettlementAccountName = null;
        target.editSettlementAccountLicenseEt = null;
        target.editSettlementAccountIv = null;
        target.editSettlementAccountPublicLl = null;
        target.editSettlementAccountCardidEt = null;
        target.editSettlementAccountPhoneEt = null;
        target.editSettlementCertificateFrontIv = null;
        target.editSettlementCertificateBackIv = null;

        // Each anonymous listener holds the activity through its captured target. It is detached
        // from its view before the stored reference is dropped, so the view no longer keeps the
        // activity reachable.
        typePublicView.setOnClickListener(null);
        typePublicView = null;
        bankNameView.setOnClickListener(null);
        bankNameView = null;
        bankCityView.setOnClickListener(null);
        bankCityView = null;
        bankSubnameView.setOnClickListener(null);
        bankSubnameView = null;
        bankcardView.setOnClickListener(null);
        bankcardView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        certificateFrontView.setOnClickListener(null);
        certificateFrontView = null;
        certificateBackView.setOnClickListener(null);
        certificateBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
