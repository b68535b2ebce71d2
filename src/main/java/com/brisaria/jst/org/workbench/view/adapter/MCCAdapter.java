/*
 * Supplies one row per MCC to an Android list widget. The text of each row depends on mode, and
 * the tapped row's MCC goes to an optional listener. The list from setMccs must be set before rows
 * are requested, since getCount reads it without a null check. Both mode and the listener are read
 * only when a row is built, so a change affects only rows built afterwards.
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
import com.brisaria.jst.org.common.bean.MCC;

import java.util.List;

public class MCCAdapter extends BaseAdapter {
    private Context context;
    public List<MCC> mccs;
    private MCCItemClickListener itemClickListener;
    /**
     * Picks the row text: 1 shows getMccCls, 2 shows getMccBizCls, and any other value shows
     * name(code).
     */
    private int mode = 0;

    /**
     * The mode given here can be changed later through setMode.
     */
    public MCCAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public int getCount() {
        return mccs.size();
    }

    public Object getItem(int position) {
        return mccs.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_with_right, null, false);
        ButterKnife.bind(this, view);
        ViewHolder holder = new ViewHolder(view);
        final MCC mcc = mccs.get(position);

        // mode 1: class, mode 2: business class, otherwise name with code
        if (mode == 1 ){
            // Mode 1 shows only the class value of the MCC.
            holder.itemTitle.setText(mcc.getMccCls());
        }else if (mode == 2){
            // Mode 2 shows only the business-class value.
            holder.itemTitle.setText(mcc.getMccBizCls());
        }else if (mode == 3){
            // Mode 3 builds name(code); name "N" with code "C" gives "N(C)", the same as the
            // default branch.
            holder.itemTitle.setText(mcc.getMccName() + "(" + mcc.getMccCode() + ")");
        }else {
            // Any mode other than 1, 2 or 3, including the field's starting 0, also shows
            // name(code).
            holder.itemTitle.setText(mcc.getMccName() + "(" + mcc.getMccCode() + ")");
        }
        // Rows built while no listener is set get no click handler.
        if (itemClickListener != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(mcc);
                }
            });
        }
        return view;
    }

    public void setMccs(List<MCC> mccs) {
        this.mccs = mccs;
    }

    /**
     * Takes effect for rows built after this call; rows already shown keep their old text until
     * the widget rebuilds them.
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    static class ViewHolder {
        TextView itemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(MCCItemClickListener listener){
        itemClickListener = listener;
    }

    public interface MCCItemClickListener{
        void onItemClick(MCC mcc);
    }
}
