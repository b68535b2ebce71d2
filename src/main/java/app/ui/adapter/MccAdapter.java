/*
 * Lists MCC entries for picking, each row showing the code and name joined by a dash. When a
 * listener is set, a tapped row reports its MCC. The list from setMccs is read without a null
 * check, so it must be supplied before the view asks for a count.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.common.bean.MCC;

import app.binding.SingleTextBinding2;

import java.util.List;

public class MccAdapter extends BaseAdapter {

    private Context context;

    public List<MCC> mccs;

    private OnMccClickListener listener;

    public MccAdapter(Context context) {
        this.context = context;
    }

    public void setMccs(List<MCC> mccs) {
        this.mccs = mccs;
    }

    public void setOnMccClickListener(OnMccClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mccs.size();
    }

    @Override
    public Object getItem(int position) {
        return mccs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleTextBinding2 itemBinding = SingleTextBinding2.inflate(LayoutInflater.from(context), parent, false);
        MCC mcc = mccs.get(position);
        // For example, code A1 with name B shows as A1-B.
        itemBinding.textView.setText(mcc.getMccCode() + "-" + mcc.getMccName());
        // The listener is read while the row is built, so one set later only takes effect on rows
        // inflated afterwards.
        if (null != listener) {
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMccSelected(mcc);
                }
            });
        }
        return itemBinding.getRoot();
    }

    public interface OnMccClickListener {
        void onMccSelected(MCC mcc);
    }
}
