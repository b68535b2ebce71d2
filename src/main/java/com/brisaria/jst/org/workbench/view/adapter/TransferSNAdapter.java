/*
 * Shows a list of serial-number strings, with one jst_item_transfer_sn row per string and no click
 * handling.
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

import java.util.List;

public class TransferSNAdapter extends BaseAdapter {
    private List<String> serialNumbers;
    private Context context;

    public TransferSNAdapter( Context context, List<String> serialNumbers){
        this.serialNumbers = serialNumbers;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row and its unguarded get
        // is never reached.
        return serialNumbers!=null?serialNumbers.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when there is no list, though with a count of 0 no position is valid then.
        return serialNumbers!=null?serialNumbers.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.jst_item_transfer_sn,null,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Each string is shown as it is. A null entry leaves the row's text empty.
        viewHolder.itemTransferSn.setText(serialNumbers.get(position));
        return view;
    }

    static class ViewHolder{
        TextView itemTransferSn;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
