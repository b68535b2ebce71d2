/*
 * Shows the customer step of a confirmation record. setObject casts the given object to
 * ConfirmInfo and copies its step-1 fields into the bound text views. It also turns the
 * company-nature code into a label and hides the email row when no email is set. Views are bound
 * in onCreateView and released in onDestroy, so setObject has to run between the two.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.contract.model.bean.ConfirmInfo;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;

public class CustomerInfoFragment extends BaseFragment {


    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroy calls unbind on it, which relies on
     * onCreateView having run.
     */
    private Unbinder unbinder;




    TextView agentName;
    TextView customInfoEntity;
    TextView companyType;
    TextView customInfoProvince;
    TextView customInfoCity;
    TextView customInfoLegalName;
    TextView customInfoLegalIdentityCard;
    TextView customInfoLegalPhone;
    TextView salesName;
    TextView salesPhone;
    TextView customInfoSalesEmail;
    LinearLayout customInfoSalesEmailLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_info, null, false);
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
        ConfirmInfo info = (ConfirmInfo) object;
        // object must be a non-null ConfirmInfo; null fails at the first step-1 read in
        // showCustomerInfo.
        showCustomerInfo(info);
    }

    public void showCustomerInfo(ConfirmInfo info) {
        agentName.setText(info.getStep1().getName());
        customInfoEntity.setText(info.getStep1().getContractSubject());
      String companyNature=  info.getStep1().getCompanyNature();
      // Codes "1" and "2" map to two fixed labels, and anything else, null included, maps to a
      // third.
      if("1".equals(companyNature)){
          companyType.setText("企业");
      }else if("2".equals(companyNature)){
          companyType.setText("个体户");
      }else {
          companyType.setText("未知");
      }
        customInfoProvince.setText(info.getStep1().getAttrProvince());
        customInfoCity.setText(info.getStep1().getAttrCity());
        customInfoLegalName.setText(info.getStep1().getLegalName());
        customInfoLegalIdentityCard.setText(info.getStep1().getLegalIdentityCard());
        customInfoLegalPhone.setText(info.getStep1().getLegalMobile());
        salesName.setText(info.getStep1().getContactName());
        salesPhone.setText(info.getStep1().getContactPhone());
        // When MaskUtils.isEmpty reports no email, the whole email row is hidden rather than shown
        // blank.
        if (MaskUtils.isEmpty(info.getStep1().getBizEmail())) {
            customInfoSalesEmailLl.setVisibility(View.GONE);
        } else {
            customInfoSalesEmail.setText(info.getStep1().getBizEmail());
            customInfoSalesEmailLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the confirmation flow on through the host ConfirmInfoActivity; the cast fails for any
     * other host.
     */
    public void nextStep() {
        ((ConfirmInfoActivity) getActivity()).goNext();
    }
}
