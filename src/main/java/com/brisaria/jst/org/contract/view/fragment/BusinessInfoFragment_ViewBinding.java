/*
 * Wires BusinessInfoFragment to its inflated layout. The constructor fills eleven view fields by
 * id and attaches click listeners to three more views: the provinces row, the policy entry and the
 * next button. Each listener forwards to one fragment method. All lookups are required, so a
 * missing id or a view of an unsuitable class throws during binding. The three tapped views are
 * kept in fields so that unbind can remove their listeners afterwards.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.GridViewForScrollView;

public class BusinessInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
     */
    private BusinessInfoFragment target;

    /**
     * These three views are not exposed to the fragment and are stored here only for unbind.
     */
    private View viewProvincesLl;
    private View viewPolicy;
    private View viewBtn;

    public BusinessInfoFragment_ViewBinding(final BusinessInfoFragment businessInfoFragment, View source) {
        this.target = businessInfoFragment;

        // The local is reused for each tappable view in turn, so each view is copied into its own
        // field before the local is overwritten.
        View view;

        businessInfoFragment.businessInfoBrandName = Utils.findRequiredViewAsType(source, R.id.business_info_brand_name, "field 'businessInfoBrandName'", TextView.class);
        businessInfoFragment.businessInfoAgentType = Utils.findRequiredViewAsType(source, R.id.business_info_agent_type, "field 'businessInfoAgentType'", TextView.class);
        businessInfoFragment.businessInfoSupname = Utils.findRequiredViewAsType(source, R.id.business_info_supname, "field 'businessInfoSupname'", TextView.class);
        businessInfoFragment.businessInfoSupnum = Utils.findRequiredViewAsType(source, R.id.business_info_supnum, "field 'businessInfoSupnum'", TextView.class);
        businessInfoFragment.businessInfoProvinces = Utils.findRequiredViewAsType(source, R.id.business_info_provinces, "field 'businessInfoProvinces'", TextView.class);
        businessInfoFragment.businessInfoSigning = Utils.findRequiredViewAsType(source, R.id.business_info_signing, "field 'businessInfoSigning'", TextView.class);
        businessInfoFragment.businessInfoSales = Utils.findRequiredViewAsType(source, R.id.business_info_sales, "field 'businessInfoSales'", TextView.class);
        // The found view must be a GridViewForScrollView or a subclass of it; a plain GridView
        // fails the type check.
        businessInfoFragment.businessInfoGv = Utils.findRequiredViewAsType(source, R.id.business_info_gv, "field 'businessInfoGv'", GridViewForScrollView.class);
        businessInfoFragment.businessInfoSv = Utils.findRequiredViewAsType(source, R.id.business_info_sv, "field 'businessInfoSv'", ScrollView.class);
        businessInfoFragment.businessInfoAudit = Utils.findRequiredViewAsType(source, R.id.business_info_audit, "field 'businessInfoAudit'", LinearLayout.class);
        businessInfoFragment.businessInfoCompanyType = Utils.findRequiredViewAsType(source, R.id.business_info_company_type, "field 'businessInfoCompanyType'", TextView.class);
        // The string names the target method and appears in the exception message if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.business_info_provinces_ll, "method 'businessInfoProvincesLlOnClick'");

        this.viewProvincesLl = view;
        // Debounced listeners ignore a tap that arrives before the previous click has been
        // handled, so a quick double tap opens the dialog or the page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                businessInfoFragment.businessInfoProvincesLlOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.business_info_policy, "method 'onBusinessInfoPolicyClicked'");
        this.viewPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                businessInfoFragment.onBusinessInfoPolicyClicked();
            }
        });


        view = Utils.findRequiredView(source, R.id.business_info_btn, "method 'onBusinessInfoBtnClicked'");

        this.viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                businessInfoFragment.onBusinessInfoBtnClicked();
            }
        });

    }

    @Override
    public void unbind() {
        BusinessInfoFragment target = this.target;
        // A second unbind on the same binding throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are released first, and the stored listeners are detached
        // afterwards.
        target.businessInfoBrandName = null;
        target.businessInfoAgentType = null;
        target.businessInfoSupname = null;
        target.businessInfoSupnum = null;
        target.businessInfoProvinces = null;
        target.businessInfoSigning = null;
        target.businessInfoSales = null;
        target.businessInfoGv = null;
        target.businessInfoSv = null;
        target.businessInfoAudit = null;
        target.businessInfoCompanyType = null;


        // Clearing each listener removes the fragment reference that the anonymous listener
        // classes hold from the view tree.
        this.viewProvincesLl.setOnClickListener(null);
        this.viewProvincesLl = null;
        this.viewPolicy.setOnClickListener(null);
        this.viewPolicy = null;
        this.viewBtn.setOnClickListener(null);
        this.viewBtn = null;

    }
}
