package app.ui.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A one-layout list adapter (BRVAH BaseQuickAdapter) with the row helpers the management lists use.
 */
public abstract class BaseAdapter2<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseAdapter2(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /** Replaces the rows. */
    public void setItems(List<T> items) {
        setList(items == null ? new ArrayList<T>() : items);
    }

    /** Appends rows. */
    public void addAll(Collection<? extends T> items) {
        if (items != null) addData(items);
    }

    /** Shows a layout (e.g. the empty-state page) in place of the rows while there are none. */
    public void showEmpty(@LayoutRes int layoutResId) {
        setEmptyView(layoutResId);
    }
}
