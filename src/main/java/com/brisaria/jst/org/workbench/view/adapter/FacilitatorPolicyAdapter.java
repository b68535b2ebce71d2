/*
 * Shows each FacilitatorPolicy as a row with its title and number, payable fee, limit and an
 * editable reward amount. Each edit of the amount is written back with setRewardMoney. setPolicies
 * points both policies and editedPolicies at the same list, so the edits change the very objects
 * being shown, and getEditedPolicies returns that same list with the edits in it.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class FacilitatorPolicyAdapter extends BaseAdapter {
    private Context context;
    private List<FacilitatorPolicy> policies;
    /**
     * Always the same list object as policies once setPolicies has run; the edits from the amount
     * fields are written through it.
     */
    private List<FacilitatorPolicy> editedPolicies;

    public FacilitatorPolicyAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        // Returns 0 while no list is set, so the widget asks for no rows before setPolicies runs.
        if (policies == null) {
            return 0;
        }
        return policies.size();
    }

    public Object getItem(final int position) {
        return policies.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and a new holder and ignores convertView, so each row has
        // its own text watcher.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_with_policy_edit, null, false);
        final ViewHolder holder = new ViewHolder(view);
        final FacilitatorPolicy policy = policies.get(position);

        // Title and number are joined as title(number); title "A" with number 7 shows "A(7)".
        holder.itemFacilitatorPolicyName.setText(policy.getPolicyTitle() + "("+ policy.getPolicyNo() + ")");
        // The fee is followed by the currency unit 元; a fee of 100 shows "100元".
        holder.itemFacilitatorPolicyPledge.setText(policy.getFeePayable() + "元");
        // The limit is wrapped as (不高于 limit 元); a limit of 500 shows "(不高于500元)".
        holder.itemFacilitatorPolicyLimit.setText("(" + "不高于" + policy.getLimitMoney() + "元" +")");
        // Adding "" turns the reward into text whatever type it has.
        holder.itemFacilitatorPolicyAmount.setText(policy.getRewardMoney() + "");
        // The watcher is added after the first setText, so filling the field with the stored value
        // does not fire it.
        holder.itemFacilitatorPolicyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the trimmed text as the reward of the policy at this row's
                // position. Typing " 50 " stores "50".
                editedPolicies.get(position).setRewardMoney(holder.itemFacilitatorPolicyAmount.getText().toString().trim());
            }
        });

        return view;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
        // Both fields get the same reference, so an edit through editedPolicies also shows in
        // policies.
        editedPolicies = policies;
    }

    /**
     * Returns the list given to setPolicies, with every reward edited so far written into it.
     */
    public List<FacilitatorPolicy> getEditedPolicies(){
        return editedPolicies;
    }

    static class ViewHolder {
        TextView itemFacilitatorPolicyName;
        TextView itemFacilitatorPolicyPledge;
        TextView itemFacilitatorPolicyLimit;
        EditText itemFacilitatorPolicyAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
