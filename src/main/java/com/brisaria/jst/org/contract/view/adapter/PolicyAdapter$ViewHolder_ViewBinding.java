/*
 * Wires the six views of a policy row into PolicyAdapter.ViewHolder. These are a header text with
 * its container, three texts for a policy's title, fee payable and reward money, and the container
 * wrapping those three. Every lookup is required, so the row layout must define each id with a
 * matching view class or construction throws. unbind nulls each field and rejects a second call on
 * the same instance.
 */
package com.brisaria.jst.org.contract.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class PolicyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PolicyAdapter.ViewHolder target;

    public PolicyAdapter$ViewHolder_ViewBinding(PolicyAdapter.ViewHolder target, View source) {
        this.target = target;

        // itemContractActivityNam and its container form the header that shows the template name;
        // the other four views carry one policy's data.
        target.itemContractActivityNam = Utils.findRequiredViewAsType(source, R.id.item_contract_activity_nam, "field 'itemContractActivityNam'", TextView.class);
        target.itemContractActivityNamLl = Utils.findRequiredViewAsType(source, R.id.item_contract_activity_nam_ll, "field 'itemContractActivityNamLl'", LinearLayout.class);
        target.itemContractPolicyName = Utils.findRequiredViewAsType(source, R.id.item_contract_policy_name, "field 'itemContractPolicyName'", TextView.class);
        target.itemContractPolicyPledge = Utils.findRequiredViewAsType(source, R.id.item_contract_policy_pledge, "field 'itemContractPolicyPledge'", TextView.class);
        target.itemContractPolicyAmount = Utils.findRequiredViewAsType(source, R.id.item_contract_policy_amount, "field 'itemContractPolicyAmount'", TextView.class);
        target.itemContractActivityContentLl = Utils.findRequiredViewAsType(source, R.id.item_contract_activity_content_ll, "field 'itemContractActivityContentLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PolicyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContractActivityNam = null;
        target.itemContractActivityNamLl = null;
        target.itemContractPolicyName = null;
        target.itemContractPolicyPledge = null;
        target.itemContractPolicyAmount = null;
        target.itemContractActivityContentLl = null;
    }
}
