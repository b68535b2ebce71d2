/*
 * Callback for a long click on a whole adapter item; it returns a boolean.
 */
package ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
