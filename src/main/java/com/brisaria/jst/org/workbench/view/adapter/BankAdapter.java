/*
 * Supplies one row per Bank to an Android list widget, showing the bank name and, if a listener is
 * set, handing the tapped row's Bank to it. The list comes from setBanks and must be set before
 * any row is requested, because getCount and getView use it without a null check. The listener is
 * checked when a row is built, so rows built before setOnItemClickListener stay without a click
 * handler.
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
import com.brisaria.jst.org.workbench.model.bean.Bank;

import java.util.List;

public class BankAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setBanks runs; it is the caller's own list object.
     */
    public List<Bank> banks;
    private BankItemClickListener itemClickListener;

    public BankAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return banks.size();
    }

    public Object getItem(int position) {
        return banks.get(position);
    }

    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across a reorder of the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call and ignores convertView, so no view or holder is shared
        // between rows.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_with_right, null, false);
        ButterKnife.bind(this, view);
        ViewHolder holder = new ViewHolder(view);
        // final so the click handler below can capture the bank shown in this row.
        final Bank bank = banks.get(position);

        holder.itemTitle.setText(bank.getBankName());
        // Rows built while no listener is set get no click handler.
        if (itemClickListener != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(bank);
                }
            });
        }
        return view;
    }

    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    static class ViewHolder {
        TextView itemTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(BankItemClickListener listener){
        itemClickListener = listener;
    }

    public interface BankItemClickListener{
        void onItemClick(Bank bank);
    }
}
