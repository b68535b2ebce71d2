/*
 * Binds OrgMineFragment's views from the inflated layout and wires eight click targets to fragment
 * methods through debounced listeners. Thirteen fragment fields are filled. Seven of the clickable
 * views are also stored in those fields, while the view for minePrivateUser is held only by this
 * binder. Each clickable view is remembered so unbind can detach its listener, and unbind nulls
 * every fragment field set here.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class OrgMineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; once it is null, a further unbind throws.
     */
    private OrgMineFragment target;

    /**
     * One stored view per click target; unbind releases all eight.
     */
    private View avatarIvView;
    private View userinfoView;
    private View massageView;
    private View safetyView;
    private View serviceView;
    private View feedbackView;
    private View privatePolicyView;
    private View privateUserView;

    public OrgMineFragment_ViewBinding(final OrgMineFragment target, View source) {
        this.target = target;

        // The status spacer is bound as a plain View because the fragment only changes its layout
        // params.
        target.mineStatusView = Utils.findRequiredView(source, R.id.mchterminal_lv, "field 'mineStatusView'");
        target.mineMchName = Utils.findRequiredViewAsType(source, R.id.mchsettlement_card_back_ql, "field 'mineMchName'", TextView.class);
        target.minePhone = Utils.findRequiredViewAsType(source, R.id.mchsettlement_card_front_iv, "field 'minePhone'", TextView.class);
        target.mineAccount = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_name_tv, "field 'mineAccount'", TextView.class);
        target.mineAccountLl = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_num, "field 'mineAccountLl'", LinearLayout.class);
        View view;
        // The avatar image and the user-info row both call mineUserinfo, so tapping either one
        // opens the same screen.
        view = Utils.findRequiredView(source, R.id.mchsettlement_bank_subname_tv, "field 'mineAvatarIv' and method 'mineUserinfo'");
        target.mineAvatarIv = Utils.castView(view, R.id.mchsettlement_bank_subname_tv, "field 'mineAvatarIv'", ImageView.class);
        avatarIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineUserinfo();
            }
        });
        // mineAvatar is bound without a click handler, so no view is stored for it.
        target.mineAvatar = Utils.findRequiredViewAsType(source, R.id.mchsettlement_bank_subname_ll, "field 'mineAvatar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.merchant_et, "field 'mineUserinfo' and method 'mineUserinfo'");
        target.mineUserinfo = Utils.castView(view, R.id.merchant_et, "field 'mineUserinfo'", LinearLayout.class);
        userinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineUserinfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.mchsettlement_card_back_iv, "field 'mineMassage' and method 'mineMassage'");
        target.mineMassage = Utils.castView(view, R.id.mchsettlement_card_back_iv, "field 'mineMassage'", LinearLayout.class);
        massageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineMassage();
            }
        });
        view = Utils.findRequiredView(source, R.id.mchsettlement_type_ll, "field 'mineSafety' and method 'mineSafety'");
        target.mineSafety = Utils.castView(view, R.id.mchsettlement_type_ll, "field 'mineSafety'", LinearLayout.class);
        safetyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineSafety();
            }
        });
        view = Utils.findRequiredView(source, R.id.mchsettlement_type_private, "field 'mineService' and method 'mineService'");
        target.mineService = Utils.castView(view, R.id.mchsettlement_type_private, "field 'mineService'", LinearLayout.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineService();
            }
        });
        view = Utils.findRequiredView(source, R.id.mchsettlement_btn, "field 'mineFeedback' and method 'mineFeedback'");
        target.mineFeedback = Utils.castView(view, R.id.mchsettlement_btn, "field 'mineFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineFeedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.mchsettlement_others_iv, "field 'minePrivatePolicy' and method 'minePrivatePolicy'");
        target.minePrivatePolicy = Utils.castView(view, R.id.mchsettlement_others_iv, "field 'minePrivatePolicy'", TextView.class);
        privatePolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minePrivatePolicy();
            }
        });
        // This click target has no matching fragment field, so its view is kept only in
        // privateUserView.
        view = Utils.findRequiredView(source, R.id.mchsettlement_others_ql, "method 'minePrivateUser'");
        privateUserView = view;
        // Debounced like the others, so a double tap triggers one navigation to the policy route.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minePrivateUser();
            }
        });
    }

    @Override
    public void unbind() {
        OrgMineFragment target = this.target;
        // Guards against calling unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineStatusView = null;
        target.mineMchName = null;
        target.minePhone = null;
        target.mineAccount = null;
        target.mineAccountLl = null;
        target.mineAvatarIv = null;
        target.mineAvatar = null;
        target.mineUserinfo = null;
        target.mineMassage = null;
        target.mineSafety = null;
        target.mineService = null;
        target.mineFeedback = null;
        target.minePrivatePolicy = null;

        // Each listener is removed before its reference is dropped; otherwise the views would keep
        // the fragment reachable after unbind.
        avatarIvView.setOnClickListener(null);
        avatarIvView = null;
        userinfoView.setOnClickListener(null);
        userinfoView = null;
        massageView.setOnClickListener(null);
        massageView = null;
        safetyView.setOnClickListener(null);
        safetyView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        privatePolicyView.setOnClickListener(null);
        privatePolicyView = null;
        privateUserView.setOnClickListener(null);
        privateUserView = null;
    }
}
