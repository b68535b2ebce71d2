/*
 * Lists sub-banks by name and reports the tapped row's SubBank object to a SubBankSelectListener.
 * The list is null until setSubBanks is called. getCount, getItem and getView all read it without
 * a null check, so data must be set before the adapter is attached to a list view.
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
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import java.util.List;

public class SubBankAdapter extends BaseAdapter {
    /**
     * Public, and it is the same list object the caller passed to setSubBanks.
     */
    public List<SubBank> subBanks;
    private Context context;
    private SubBankSelectListener listener;

    public SubBankAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        return subBanks.size();
    }

    @Override
    public Object getItem(int position) {
        return subBanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates and binds a new row on each call.
        View view = LayoutInflater.from(context).inflate(R.layout.jst_item_bank,null,false);
        ButterKnife.bind(this,view);
        ViewHolder viewHolder = new ViewHolder(view);
        final SubBank subBank = subBanks.get(position);
        viewHolder.itemTitle.setText(subBank.getBankName());
        // The whole row is the click target. It is wired only if a listener was set before this
        // row was built.
        if(listener!=null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubBankSelected(subBank);
                }
            });
        }
        return view;
    }


    static class ViewHolder{
        TextView itemTitle;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Receives the full SubBank object rather than a position.
     */
    public interface SubBankSelectListener{
        void onSubBankSelected(SubBank subBank);
    }

    public void setSubBanks(List<SubBank> banks){
        this.subBanks = banks;
    }

    public void setListener(SubBankSelectListener listener){
        this.listener = listener;
    }
}
