/*
 * Shows facilitator policies read-only. Each row gets the title followed by its number in
 * parentheses, the payable fee in yuan, the upper limit as a bracketed note, and the reward
 * amount. A null list yields zero rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import app.binding.FourLabelBinding;

import java.util.List;

public class FacilitatorPolicyAdapter extends BaseAdapter {

    private Context context;

    private List<FacilitatorPolicy> policies;

    public FacilitatorPolicyAdapter(Context context) {
        this.context = context;
    }

    public void setPolicies(List<FacilitatorPolicy> policies) {
        this.policies = policies;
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
        FourLabelBinding vb = FourLabelBinding.inflate(LayoutInflater.from(context),
                parent, false);

        FacilitatorPolicy policy = policies.get(position);
        // For example, title A with number 7 shows as A(7), a fee of 20 shows as 20元, and a limit
        // of 50 shows as (不高于50元), meaning not above 50 yuan.
        vb.labelThree.setText(policy.getPolicyTitle() + "(" + policy.getPolicyNo() + ")");
        vb.labelFour.setText(policy.getFeePayable() + "元");
        vb.labelTwo.setText("(不高于" + policy.getLimitMoney() + "元)");
        // Concatenating with an empty string turns the reward into text whatever its type.
        vb.labelOne.setText(policy.getRewardMoney() + "");

        return vb.getRoot();
    }
}
