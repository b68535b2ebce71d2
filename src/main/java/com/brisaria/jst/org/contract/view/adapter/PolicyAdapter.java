/*
 * Lists the policies of one policy template, and the layout depends on the stored user's app type,
 * which is read on every call. For ORG users the list is a single row showing only the template
 * name. For other users each policy gets a row with its title, fee payable and reward money, and
 * only the first row carries the template name as a header. Until updateTemplate supplies a
 * template, non-ORG users see an empty list.
 */
package com.brisaria.jst.org.contract.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.contract.model.bean.PolicyTemplate;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class PolicyAdapter extends BaseAdapter {
    private Context context;
    private List<FacilitatorPolicy> policies;
    private String templateName;

    public PolicyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces both the policy list and the header name. template must be non-null, since both of
     * its getters are called, and no change notification is sent from here.
     */
    public void updateTemplate(PolicyTemplate template) {
        this.policies = template.getList();
        this.templateName = template.getPolicyTemplateName();
    }

    @Override
    public int getCount() {
        // The user is fetched through UserUtils on each call instead of being kept in a field.
        User user = UserUtils.loadObject(new User());
        // ORG users only see a single row with the template name
        if ("ORG".equals(user.getAppType()))
            return 1;
        return policies == null ? 0 : policies.size();
    }

    @Override
    public Object getItem(int position) {
        User user = UserUtils.loadObject(new User());
        // In ORG mode no policy backs the single row, so no item is returned.
        if ("ORG".equals(user.getAppType()))
            return null;
        // position must lie inside the list; List.get throws otherwise.
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_policy, null, false);
        ButterKnife.bind(this, view);
        ViewHolder viewHolder = new ViewHolder(view);
        User user = UserUtils.loadObject(new User());
        // ORG mode shows the header with the template name and hides the policy details, without
        // touching policies, so the list may still be null here.
        if ("ORG".equals(user.getAppType())) {
            viewHolder.itemContractActivityNamLl.setVisibility(View.VISIBLE);
            viewHolder.itemContractActivityNam.setText(templateName);
            viewHolder.itemContractActivityContentLl.setVisibility(View.GONE);
        } else {
            viewHolder.itemContractActivityContentLl.setVisibility(View.VISIBLE);
            FacilitatorPolicy facilitatorPolicy = policies.get(position);
            // Only the first policy row shows the template header, so the name appears once above
            // the whole list; three policies give one header over rows 0 to 2.
            if (position == 0) {
                viewHolder.itemContractActivityNam.setText(templateName);
                viewHolder.itemContractActivityNamLl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemContractActivityNamLl.setVisibility(View.GONE);
            }
            viewHolder.itemContractPolicyName.setText(facilitatorPolicy.getPolicyTitle());
            // Amounts go through MaskUtils.formatMoney, and then a fixed currency suffix is
            // appended.
            viewHolder.itemContractPolicyPledge.setText(MaskUtils.formatMoney(facilitatorPolicy.getFeePayable()) + "元");
            viewHolder.itemContractPolicyAmount.setText(MaskUtils.formatMoney(facilitatorPolicy.getRewardMoney()) + "元");
        }

        return view;
    }

    static class ViewHolder {
        TextView itemContractActivityNam;
        LinearLayout itemContractActivityNamLl;
        TextView itemContractPolicyName;
        TextView itemContractPolicyPledge;
        TextView itemContractPolicyAmount;
        LinearLayout itemContractActivityContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
