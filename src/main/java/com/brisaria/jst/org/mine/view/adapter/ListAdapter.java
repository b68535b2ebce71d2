/*
 * Shows a list of Policy.ListBean entries, one row per entry with its policy title and reward
 * amount. Each getView call inflates item_mypolicy and binds a fresh ViewHolder through
 * ButterKnife. It then fills the two text views from the entry at that position.
 */
package com.brisaria.jst.org.mine.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.mine.model.bean.Policy;

import java.util.List;

public class ListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount reads its size on every call, so a null list makes
     * it throw.
     */
    private List<Policy.ListBean> items;
    private Context context;

    public ListAdapter(Context context, List<Policy.ListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids do not stay with an entry when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup parent) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_mypolicy, null, false);
        ListAdapter.ViewHolder vh = new ListAdapter.ViewHolder(itemView);
        vh.itemPolicyName.setText(items.get(i).getPolicyTitle());
        vh.itemPolicyValue.setText(items.get(i).getRewardMoney());
        return itemView;
    }

    /**
     * Package-private fields let the binding class assign them when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder {
        TextView itemPolicyName;
        TextView itemPolicyValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
