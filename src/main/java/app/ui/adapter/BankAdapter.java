/*
 * Backs an AdapterView with a list of banks that shows each bank's name. The caller sets the list
 * and, optionally, a click listener, and a tapped row reports its Bank back through that listener.
 * The list is held by reference and read without a null check, so setBanks must be called before
 * the view asks for a count.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.Bank;

import app.binding.SingleTextBinding2;

import java.util.List;

public class BankAdapter extends BaseAdapter {

    public List<Bank> banks;

    private Context context;

    private OnBankClickListener listener;

    public BankAdapter(Context context) {
        this.context = context;
    }

    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    public void setOnBankClickListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Counts the list handed to setBanks; the adapter never creates a default list of its own.
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores convertView, so each row's click listener
        // closes over its own bank. The listener is read here, so one set later only reaches rows
        // inflated afterwards.
        SingleTextBinding2 itemBinding = SingleTextBinding2.inflate(LayoutInflater.from(context), parent, false);
        Bank bank = banks.get(position);
        itemBinding.textView.setText(bank.getBankName());
        if (null != listener) {
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBankSelected(bank);
                }
            });
        }
        return itemBinding.getRoot();
    }

    public interface OnBankClickListener {
        void onBankSelected(Bank bank);
    }
}
