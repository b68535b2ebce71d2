/*
 * Wires a CustomerInfoFragment to its inflated layout. The constructor looks up twelve required
 * views by resource id and stores them in the fragment's fields. It also attaches a debounced
 * click listener that calls the fragment's nextStep. unbind reverses both steps once: it nulls the
 * fields and detaches the listener. The binder keeps the target and the clickable view as its only
 * state.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class CustomerInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private CustomerInfoFragment target;

    /**
     * Kept so unbind can remove the listener set on it; otherwise the view keeps the fragment
     * reachable through the anonymous listener.
     */
    private View nextStepView;

    public CustomerInfoFragment_ViewBinding(final CustomerInfoFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field from the description string, if the id is
        // missing or the view has the wrong type. A layout mismatch therefore fails at bind time
        // instead of leaving a null field.
        target.agentName = Utils.findRequiredViewAsType(source, R.id.daily_benefit_title, "field 'agentName'", TextView.class);
        target.companyType = Utils.findRequiredViewAsType(source, R.id.debit_collect_acount, "field 'companyType'", TextView.class);
        target.salesName = Utils.findRequiredViewAsType(source, R.id.date_picker_actions, "field 'salesName'", TextView.class);
        target.salesPhone = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'salesPhone'", TextView.class);
        target.customInfoProvince = Utils.findRequiredViewAsType(source, R.id.daily_return_title, "field 'customInfoProvince'", TextView.class);
        target.customInfoCity = Utils.findRequiredViewAsType(source, R.id.daily_head, "field 'customInfoCity'", TextView.class);
        target.customInfoSalesEmail = Utils.findRequiredViewAsType(source, R.id.daily_return_vp, "field 'customInfoSalesEmail'", TextView.class);
        target.customInfoSalesEmailLl = Utils.findRequiredViewAsType(source, R.id.dataBinding, "field 'customInfoSalesEmailLl'", LinearLayout.class);
        target.customInfoLegalIdentityCard = Utils.findRequiredViewAsType(source, R.id.daily_return_et, "field 'customInfoLegalIdentityCard'", TextView.class);
        target.customInfoLegalPhone = Utils.findRequiredViewAsType(source, R.id.daily_return_tab, "field 'customInfoLegalPhone'", TextView.class);
        target.customInfoEntity = Utils.findRequiredViewAsType(source, R.id.daily_return_btn, "field 'customInfoEntity'", TextView.class);
        target.customInfoLegalName = Utils.findRequiredViewAsType(source, R.id.daily_return_head, "field 'customInfoLegalName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.daily_benefit_vp, "method 'nextStep'");
        nextStepView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a rapid
        // double tap calls nextStep only once.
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
        // A second unbind call throws here instead of clearing twice.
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

        // Removing the listener breaks the reference from the view back to the fragment held by
        // the anonymous class.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
