/*
 * Renders policy titles as selectable tabs in a RecyclerView. The tab whose position equals
 * selectedPosition is drawn in the selected state and all others are cleared. Taps report the
 * position to a PositionListener. The policy list is fixed at construction and only read here.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.workbench.model.bean.Policy;

import app.binding.SingleTextBinding3;

import app.listener.PositionListener;

import java.util.List;

public class PolicyTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    private final List<Policy> policies;

    /**
     * Defaults to 0, so the first tab shows as selected until the caller sets another. Setting it
     * redraws nothing by itself; tabs pick it up on their next bind.
     */
    private int selectedPosition;

    private PositionListener listener;

    public PolicyTabAdapter(Context context, List<Policy> policies) {
        this.policies = policies;
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnPolicyClickListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PolicyTabViewHolder pvh = (PolicyTabViewHolder) holder;
        pvh.binding.labelText.setText(policies.get(position).getPolicyTitle());

        // Both branches set the state so that a recycled holder drops the selection it had for
        // another position.
        if (selectedPosition == position) {
            pvh.binding.labelText.setSelected(true);
        } else {
            pvh.binding.labelText.setSelected(false);
        }

        if (listener != null){
            pvh.binding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout width and height are not applied, and
        // RecyclerView gives the item default layout params.
        SingleTextBinding3 binding = SingleTextBinding3.inflate(inflater);
        return new PolicyTabViewHolder(binding);
    }

    class PolicyTabViewHolder extends RecyclerView.ViewHolder {

        SingleTextBinding3 binding;

        public PolicyTabViewHolder(SingleTextBinding3 binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
