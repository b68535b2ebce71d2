/*
 * Callback for a click on a whole BaseQuickAdapter item at a position.
 */
package ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
