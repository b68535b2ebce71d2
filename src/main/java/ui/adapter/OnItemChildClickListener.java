/*
 * Callback for a click on a child view inside a BaseQuickAdapter item at the given position.
 */
package ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
