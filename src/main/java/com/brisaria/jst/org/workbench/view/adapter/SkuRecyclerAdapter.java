/*
 * Shows a list of policies as selectable labels in a RecyclerView, with one item_score row per
 * policy showing its title. The selection is kept as a single index: the label at selectedPosition
 * is marked selected and every other label is cleared. Clicks are passed to a SkuSelectListener as
 * the adapter position. The adapter never changes selectedPosition itself, so the new choice has
 * to come back through setSelectedPosition.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.listener.SkuSelectListener;
import com.brisaria.jst.org.workbench.model.bean.Policy;

import java.util.List;

public class SkuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Policy> policies;
    /**
     * Defaults to 0, so the first policy shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;
    private LayoutInflater inflater;
    private SkuSelectListener listener;

    public SkuRecyclerAdapter(Context context, List<Policy> policies){
        this.policies = policies;
        new SparseBooleanArray();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            // Every holder comes from onCreateViewHolder, so this cast to SkuItemHolder holds.
            SkuItemHolder holder = (SkuItemHolder)viewHolder;
            holder.tv_qs.setText(policies.get(position).getPolicyTitle());
        // Both branches set the state because a recycled holder keeps the selected flag of the
        // item it last showed.
        if(selectedPosition==position){
            holder.tv_qs.setSelected(true);
        }else{
            holder.tv_qs.setSelected(false);
        }
        if(listener!=null){
            holder.tv_qs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this holder was bound.
                    listener.onSkuSelected(position);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the RecyclerView's layout params apply to
        // the item.
        View item = inflater.inflate(R.layout.item_score,parent,false);
        return new SkuItemHolder(item);
    }

    class SkuItemHolder extends RecyclerView.ViewHolder{
        TextView tv_qs;
        public SkuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

   /**
    * Only stores the index. No redraw is triggered here.
    */
   public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
    }

    public void setListener(SkuSelectListener listener){
        this.listener = listener;
    }
}
