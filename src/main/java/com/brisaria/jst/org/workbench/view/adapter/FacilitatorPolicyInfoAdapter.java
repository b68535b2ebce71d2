/*
 * Shows each FacilitatorPolicy as a read-only row with title and number, payable fee, limit and
 * reward amount. It uses the same row text as the editable policy adapter, but a different layout
 * and no text watcher. The list comes from setPolicies, and a missing list simply means an empty
 * widget.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class FacilitatorPolicyInfoAdapter extends BaseAdapter {
    private Context context;
    private List<FacilitatorPolicy> policies;

    public FacilitatorPolicyInfoAdapter(Context context) {
        this.context = context;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        // Keeps the caller's list; no change notification is sent, so the caller refreshes the
        // widget.
        this.policies = policies;
    }

    public int getCount() {
        // With no list set, the widget sees zero rows and never calls getView.
        if (policies == null) {
            return 0;
        }
        return policies.size();
    }

    public Object getItem(int position) {
        return policies.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated for every position; convertView is not used.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_with_policy_info, null, false);
        final ViewHolder holder = new ViewHolder(view);
        final FacilitatorPolicy policy = policies.get(position);

        // Title and number are joined as title(number); title "B" with number 3 shows "B(3)".
        holder.itemFacilitatorPolicyName.setText(policy.getPolicyTitle() + "("+ policy.getPolicyNo() + ")");
        // A fee of 80 shows as "80元".
        holder.itemFacilitatorPolicyPledge.setText(policy.getFeePayable() + "元");
        // A limit of 200 shows as "(不高于200元)".
        holder.itemFacilitatorPolicyLimit.setText("(" + "不高于" + policy.getLimitMoney() + "元" +")");
        // Adding "" turns the reward into plain text for the read-only field.
        holder.itemFacilitatorPolicyAmount.setText(policy.getRewardMoney() + "");

        return view;
    }

    static class ViewHolder {
        TextView itemFacilitatorPolicyName;
        TextView itemFacilitatorPolicyPledge;
        TextView itemFacilitatorPolicyLimit;
        TextView itemFacilitatorPolicyAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
