/*
 * Shows a list of strings as single-text rows in a ListView-style widget, treating a null list as
 * empty.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.binding.SingleTextBinding;

import java.util.List;

public class StringListAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;

    public StringListAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView, which reads items without a check, is not
        // called for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SingleTextBinding binding = SingleTextBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        binding.messageText.setText(items.get(i));
        return binding.getRoot();
    }
}
