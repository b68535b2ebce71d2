package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomerInfoFragment_ViewBinding implements Unbinder {
    private CustomerInfoFragment target;

    private View nextStepView;

    public CustomerInfoFragment_ViewBinding(final CustomerInfoFragment target, View source) {
        this.target = target;

        target.agentName = Utils.findRequiredViewAsType(source, 2131296589, "field 'agentName'", TextView.class);
        target.companyType = Utils.findRequiredViewAsType(source, 2131296601, "field 'companyType'", TextView.class);
        target.salesName = Utils.findRequiredViewAsType(source, 2131296599, "field 'salesName'", TextView.class);
        target.salesPhone = Utils.findRequiredViewAsType(source, 2131296600, "field 'salesPhone'", TextView.class);
        target.customInfoProvince = Utils.findRequiredViewAsType(source, 2131296596, "field 'customInfoProvince'", TextView.class);
        target.customInfoCity = Utils.findRequiredViewAsType(source, 2131296591, "field 'customInfoCity'", TextView.class);
        target.customInfoSalesEmail = Utils.findRequiredViewAsType(source, 2131296597, "field 'customInfoSalesEmail'", TextView.class);
        target.customInfoSalesEmailLl = Utils.findRequiredViewAsType(source, 2131296598, "field 'customInfoSalesEmailLl'", LinearLayout.class);
        target.customInfoLegalIdentityCard = Utils.findRequiredViewAsType(source, 2131296593, "field 'customInfoLegalIdentityCard'", TextView.class);
        target.customInfoLegalPhone = Utils.findRequiredViewAsType(source, 2131296595, "field 'customInfoLegalPhone'", TextView.class);
        target.customInfoEntity = Utils.findRequiredViewAsType(source, 2131296592, "field 'customInfoEntity'", TextView.class);
        target.customInfoLegalName = Utils.findRequiredViewAsType(source, 2131296594, "field 'customInfoLegalName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, 2131296590, "method 'nextStep'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextStep();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.agentName = null;
        target.companyType = null;
        target.salesName = null;
        target.salesPhone = null;
        target.customInfoProvince = null;
        target.customInfoCity = null;
        target.customInfoSalesEmail = null;
        target.customInfoSalesEmailLl = null;
        target.customInfoLegalIdentityCard = null;
        target.customInfoLegalPhone = null;
        target.customInfoEntity = null;
        target.customInfoLegalName = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
