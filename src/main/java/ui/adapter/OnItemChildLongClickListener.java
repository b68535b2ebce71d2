package ui.adapter;

import android.view.View;

import recycler.BaseAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseAdapter<?, ?> adapter, View view, int position);
}
