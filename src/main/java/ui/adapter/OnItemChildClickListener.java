package ui.adapter;

import android.view.View;

import recycler.BaseAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseAdapter<?, ?> adapter, View view, int position);
}
