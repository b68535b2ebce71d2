/*
 * Wires FacilitatorCardFragment's widgets to its fields and click handlers. The constructor looks
 * up each view in the inflated source by id and casts it to the field's type. For the eight
 * clickable views it installs a DebouncingOnClickListener that calls the matching fragment method,
 * and keeps a reference so unbind can detach it. unbind clears every field and listener, and it
 * can succeed only once.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class FacilitatorCardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private FacilitatorCardFragment target;

    /**
     * Clicked views are kept only so unbind can remove their listeners. The submit button has no
     * fragment field, so btnView is its only reference here.
     */
    private View bankFrontView;
    private View bankBackView;
    private View bankNameView;
    private View bankCityView;
    private View bankSubnameView;
    private View typePublicView;
    private View typePrivateView;
    private View btnView;

    /**
     * findRequiredView throws when an id is missing from the layout, and the description string
     * names the field and method in that error.
     */
    public FacilitatorCardFragment_ViewBinding(final FacilitatorCardFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are found once as a plain View, then cast for the field, so the same
        // object both fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.facilitator_card_bank_front, "field 'facilitatorCardBankFront' and method 'onFacilitatorCardBankFrontClicked'");
        target.facilitatorCardBankFront = Utils.castView(view, R.id.facilitator_card_bank_front, "field 'facilitatorCardBankFront'", ImageView.class);
        bankFrontView = view;
        // The debouncing listener ignores further debounced clicks until the main thread has moved
        // past the current one, so a double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardBankFrontClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.facilitator_card_bank_back, "field 'facilitatorCardBankBack' and method 'onFacilitatorCardBankBackClicked'");
        target.facilitatorCardBankBack = Utils.castView(view, R.id.facilitator_card_bank_back, "field 'facilitatorCardBankBack'", ImageView.class);
        bankBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardBankBackClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.facilitatorCardBankNum = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_num, "field 'facilitatorCardBankNum'", EditText.class);
        target.facilitatorCardBankNameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_name_tv, "field 'facilitatorCardBankNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.facilitator_card_bank_name_ll, "field 'facilitatorCardBankNameLl' and method 'onFacilitatorCardBankNameLlClicked'");
        target.facilitatorCardBankNameLl = Utils.castView(view, R.id.facilitator_card_bank_name_ll, "field 'facilitatorCardBankNameLl'", LinearLayout.class);
        bankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The bank, branch, type and submit handlers take no View, so v is dropped. The
                // photo and area handlers receive it and pass it to their picker's or chooser's
                // show.
                target.onFacilitatorCardBankNameLlClicked();
            }
        });
        target.facilitatorCardBankCityTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_city_tv, "field 'facilitatorCardBankCityTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.facilitator_card_bank_city_ll, "field 'facilitatorCardBankCityLl' and method 'onFacilitatorCardBankCityLlClicked'");
        target.facilitatorCardBankCityLl = Utils.castView(view, R.id.facilitator_card_bank_city_ll, "field 'facilitatorCardBankCityLl'", LinearLayout.class);
        bankCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardBankCityLlClicked(v);
            }
        });
        target.facilitatorCardBankSubnameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_card_bank_subname_tv, "field 'facilitatorCardBankSubnameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.facilitator_card_bank_subname_ll, "field 'facilitatorCardBankSubnameLl' and method 'onFacilitatorCardBankSubnameLlClicked'");
        target.facilitatorCardBankSubnameLl = Utils.castView(view, R.id.facilitator_card_bank_subname_ll, "field 'facilitatorCardBankSubnameLl'", LinearLayout.class);
        bankSubnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardBankSubnameLlClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.facilitator_card_type_public, "field 'facilitatorCardTypePublic' and method 'onFacilitatorCardTypePublicClicked'");
        target.facilitatorCardTypePublic = Utils.castView(view, R.id.facilitator_card_type_public, "field 'facilitatorCardTypePublic'", LinearLayout.class);
        typePublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardTypePublicClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.facilitator_card_type_private, "field 'facilitatorCardTypePrivate' and method 'onFacilitatorCardTypePrivateClicked'");
        target.facilitatorCardTypePrivate = Utils.castView(view, R.id.facilitator_card_type_private, "field 'facilitatorCardTypePrivate'", LinearLayout.class);
        typePrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardTypePrivateClicked();
            }
        });
        // Bound as a field only; it gets no listener.
        target.facilitatorCardTypeLl = Utils.findRequiredViewAsType(source, R.id.facilitator_card_type_ll, "field 'facilitatorCardTypeLl'", LinearLayout.class);
        target.facilitatorCardAccountName = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_name, "field 'facilitatorCardAccountName'", EditText.class);
        target.facilitatorCardAccountCardidEt = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_cardid_et, "field 'facilitatorCardAccountCardidEt'", EditText.class);
        target.facilitatorCardAccountPhoneEt = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_phone_et, "field 'facilitatorCardAccountPhoneEt'", EditText.class);
        target.facilitatorCardAccountLl = Utils.findRequiredViewAsType(source, R.id.facilitator_card_account_ll, "field 'facilitatorCardAccountLl'", LinearLayout.class);
        // Binds only a method, which is why the description names no field.
        view = Utils.findRequiredView(source, R.id.facilitator_card_btn, "method 'onFacilitatorCardBtnClicked'");
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacilitatorCardBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FacilitatorCardFragment target = this.target;
        // A second call throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facilitatorCardBankFront = null;
        target.facilitatorCardBankBack = null;
        target.facilitatorCardBankNum = null;
        target.facilitatorCardBankNameTv = null;
        target.facilitatorCardBankNameLl = null;
        target.facilitatorCardBankCityTv = null;
        target.facilitatorCardBankCityLl = null;
        target.facilitatorCardBankSubnameTv = null;
        target.facilitatorCardBankSubnameLl = null;
        target.facilitatorCardTypePublic = null;
        target.facilitatorCardTypePrivate = null;
        target.facilitatorCardTypeLl = null;
        target.facilitatorCardAccountName = null;
        target.facilitatorCardAccountCardidEt = null;
        target.facilitatorCardAccountPhoneEt = null;
        target.facilitatorCardAccountLl = null;

        // Removing listeners keeps a view that outlives the binding from calling into the
        // fragment.
        bankFrontView.setOnClickListener(null);
        bankFrontView = null;
        bankBackView.setOnClickListener(null);
        bankBackView = null;
        bankNameView.setOnClickListener(null);
        bankNameView = null;
        bankCityView.setOnClickListener(null);
        bankCityView = null;
        bankSubnameView.setOnClickListener(null);
        bankSubnameView = null;
        typePublicView.setOnClickListener(null);
        typePublicView = null;
        typePrivateView.setOnClickListener(null);
        typePrivateView = null;
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
