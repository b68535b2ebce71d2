/*
 * Callback for a long click on a child view inside an adapter item; it returns a boolean.
 */
package ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
