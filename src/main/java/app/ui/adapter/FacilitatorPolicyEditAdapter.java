/*
 * Lists facilitator policies with an editable reward field per row and writes each edit straight
 * back into the policy objects. setPolicies stores one list as both the display list and the
 * editable list, so getEditablePolicies returns the caller's own list with the typed rewards
 * applied. Rows are recycled through a holder kept in the view tag, and each holder has at most
 * one reward watcher attached at a time.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class FacilitatorPolicyEditAdapter extends BaseAdapter {

    private Context context;

    private List<FacilitatorPolicy> policies;
    private List<FacilitatorPolicy> editablePolicies;

    public FacilitatorPolicyEditAdapter(Context context) {
        this.context = context;
    }

    public List<FacilitatorPolicy> getEditablePolicies() {
        return editablePolicies;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
        // Both fields point to the same list and no copy is made, so edits change the very objects
        // the caller passed in.
        editablePolicies = policies;
    }

    @Override
    public int getCount() {
        return policies == null ? 0 : policies.size();
    }

    @Override
    public Object getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PolicyEditViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_edit_facilitator_policy_custom, null, false);
            holder = new PolicyEditViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PolicyEditViewHolder) convertView.getTag();
        }
        FacilitatorPolicy policy = policies.get(position);

        holder.titleView.setText(policy.getPolicyTitle() + "(" + policy.getPolicyNo() + ")");
        holder.feeView.setText(policy.getFeePayable() + "元");
        holder.limitView.setText("(不高于" + policy.getLimitMoney() + "元)");
        // The previous watcher is detached before the text changes. Otherwise setting this row's
        // reward would fire the old watcher and write into the policy that the recycled view
        // showed before.
        if (holder.rewardWatcher != null) {
            holder.rewardInput.removeTextChangedListener(holder.rewardWatcher);
        }
        String reward = policy.getRewardMoney() + "";
        // The text is replaced only when it differs, which leaves the cursor and the typed text
        // alone when a row is rebound with its own value.
        if (!reward.equals(holder.rewardInput.getText().toString())) {
            holder.rewardInput.setText(reward);
        }
        holder.rewardWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed input as text, so a cleared field stores an empty string.
                editablePolicies.get(position)
                        .setRewardMoney(holder.rewardInput.getText().toString().trim());
            }
        };
        holder.rewardInput.addTextChangedListener(holder.rewardWatcher);

        return convertView;
    }

    static class PolicyEditViewHolder {
        TextView titleView;
        TextView feeView;
        TextView limitView;
        EditText rewardInput;
        TextWatcher rewardWatcher;

        PolicyEditViewHolder(View view) {
            titleView = view.findViewById(R.id.item_policy_title);
            feeView = view.findViewById(R.id.item_fee_payable);
            limitView = view.findViewById(R.id.item_limit_money);
            rewardInput = view.findViewById(R.id.item_reward_money_input);
        }
    }
}
