package ui.adapter;

import android.view.View;

import recycler.BaseAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseAdapter<?, ?> adapter, View view, int position);
}
