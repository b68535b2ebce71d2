/*
 * Lists SubBank entries by bank name for picking. When a click listener is set before a row is
 * built, tapping that row hands its SubBank to onSubBankSelected. The list is given by reference
 * through setSubBanks and must be set before the view asks for a count.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.SubBank;

import app.binding.SingleTextBinding2;

import java.util.List;

public class SubBankAdapter extends BaseAdapter {

    private Context context;

    public List<SubBank> subBanks;

    private OnSubBankClickListener listener;

    public SubBankAdapter(Context context) {
        this.context = context;
    }

    public void setSubBanks(List<SubBank> subBanks) {
        this.subBanks = subBanks;
    }

    public void setOnSubBankClickListener(OnSubBankClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Reads the list directly; the adapter starts with no list until setSubBanks runs.
        return subBanks.size();
    }

    @Override
    public Object getItem(int position) {
        return subBanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new binding is made for every row and convertView is ignored, so each row's listener
        // closes over its own SubBank.
        SingleTextBinding2 itemBinding = SingleTextBinding2.inflate(LayoutInflater.from(context), parent, false);
        SubBank subBank = subBanks.get(position);
        itemBinding.textView.setText(subBank.getBankName());
        if (null != listener) {
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubBankSelected(subBank);
                }
            });
        }
        return itemBinding.getRoot();
    }

    /**
     * Implemented by the caller; it receives the entry of the tapped row.
     */
    public interface OnSubBankClickListener {
        void onSubBankSelected(SubBank subBank);
    }
}
