package ui.adapter;

import android.view.View;

import recycler.BaseAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseAdapter<?, ?> adapter, View view, int position);
}
