/*
 * Displays the business step of a confirmation record. setObject receives a ConfirmInfo, stores it
 * in info and fills the bound text views from its step-2 BusinessInfo, turning type codes into
 * fixed labels and blank values into a dash placeholder. For ORG users it also shows a grid of
 * audit images through BusinessAdapter. The click handlers reuse the stored info to open the
 * provinces dialog or the policy template page, or they ask ConfirmInfoActivity to move on.
 * setObject must run after onCreateView, because showBusinessInfo writes to views that ButterKnife
 * fills there.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.GridViewForScrollView;
import com.brisaria.jst.org.contract.model.bean.BusinessInfo;
import com.brisaria.jst.org.contract.model.bean.ConfirmInfo;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;
import com.brisaria.jst.org.contract.view.adapter.BusinessAdapter;
import com.brisaria.jst.org.contract.view.dialog.ProvincesDialog;

public class BusinessInfoFragment extends BaseFragment {


    TextView businessInfoBrandName;
    TextView businessInfoAgentType;
    TextView businessInfoSupname;
    TextView businessInfoSupnum;
    TextView businessInfoProvinces;
    TextView businessInfoSigning;
    TextView businessInfoSales;
    GridViewForScrollView businessInfoGv;
    ScrollView businessInfoSv;
    LinearLayout businessInfoAudit;
    TextView businessInfoCompanyType;
    private Unbinder unbinder;
    /**
     * The last record passed to setObject; the click handlers read step 2 from it, so they rely on
     * setObject having received a non-null record.
     */
    private ConfirmInfo info;
    private BusinessAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_info, null, false);
        // The views are bound here, and the binding is undone in onDestroy through this Unbinder.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void setObject(Object object) {
        // A null object leaves the views as they were but still clears info.
        info = (ConfirmInfo) object;
        if (info != null) {
            showBusinessInfo(info);
        }
    }

    public void showBusinessInfo(ConfirmInfo info) {
        BusinessInfo businessInfo = info.getStep2();
        businessInfoBrandName.setText(businessInfo.getBrandName());
        // map the organisation type code to its display text
        int agentType;
        // A null type is switched on as an empty string, because switching on a null String throws
        // NullPointerException, and it then falls to the default; "COMMON", for example, gives 2
        // and so the third label.
        switch (businessInfo.getType() == null ? "" : businessInfo.getType()) {
            case "SYS":
                agentType = 1;
                break;
            case "CORE":
                agentType = 0;
                break;
            case "COMMON":
                agentType = 2;
                break;
            case "AGENT":
                agentType = 3;
                break;
            default:
                agentType = -1;
                break;
        }
        // The numbers only link the two switches: 0 to 3 pick the four labels, and -1 shows the
        // dash placeholder.
        switch (agentType) {
            case 0:
                businessInfoAgentType.setText("核心机构");
                break;
            case 1:
                businessInfoAgentType.setText("体系机构");
                break;
            case 2:
                businessInfoAgentType.setText("普通机构");
                break;
            case 3:
                businessInfoAgentType.setText("服务商");
                break;
            default:
                businessInfoAgentType.setText("----");
                break;
        }

        businessInfoSupname.setText(businessInfo.getUpperName());
        // MaskUtils.defaultIfEmpty puts the dash placeholder in place of blank values; the upper
        // name on the line above is set with no fallback.
        businessInfoSupnum.setText(MaskUtils.defaultIfEmpty(businessInfo.getUpperCode(), "----"));
        businessInfoProvinces.setText(MaskUtils.defaultIfEmpty(businessInfo.getBizProvince(), "----"));
        businessInfoSigning.setText(MaskUtils.defaultIfEmpty(businessInfo.getSignComName(), "----"));
        businessInfoSales.setText(MaskUtils.defaultIfEmpty(businessInfo.getComSalesName(), "----"));
        String comType = businessInfo.getComType();
        // Codes "1", "2" and "3" select three company labels, and anything else shows the
        // placeholder; calling equals on the literal lets a null comType reach the else branch.
        if ("1".equals(comType)) {

            businessInfoCompanyType.setText("分公司");
        } else if ("2".equals(comType)) {
            businessInfoCompanyType.setText("子公司");
        } else if ("3".equals(comType)) {
            businessInfoCompanyType.setText("项目组");
        } else {
            businessInfoCompanyType.setText("----");
        }


        User user = UserUtils.loadObject(new User());
        // Only ORG users see the audit section, and each call builds a new BusinessAdapter from
        // the comma-separated audit paths.
        if ("ORG".equals(user.getAppType())) {
            businessInfoAudit.setVisibility(View.VISIBLE);
            adapter = new BusinessAdapter(getContext(), businessInfo.getAuditPaths());
            businessInfoGv.setAdapter(adapter);
            // Focus is requested on the ScrollView after the grid is filled, so the scroll
            // container rather than the grid holds focus.
            businessInfoSv.setFocusable(true);
            businessInfoSv.setFocusableInTouchMode(true);
            businessInfoSv.requestFocus();
        } else {
            businessInfoAudit.setVisibility(View.GONE);
        }
    }


    public void businessInfoProvincesLlOnClick() {
        // The provinces come from the same step-2 bizProvince string shown in the text view, and
        // the dialog splits it again.
        new ProvincesDialog(getContext(), info.getStep2().getBizProvince()).show();
    }

    /**
     * The host activity must be a ConfirmInfoActivity, or the cast throws ClassCastException.
     */
    public void onBusinessInfoBtnClicked() {
        ((ConfirmInfoActivity) getActivity()).goNext();
    }

    public void onBusinessInfoPolicyClicked() {

        // Opens the policy template route through ARouter, passing the step-2 template number as
        // the policyTemplateNo extra.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jst/org/policytemplate")
                .withString("policyTemplateNo", info.getStep2().getPolicyTemplateNo())
                .navigation();
    }
}
