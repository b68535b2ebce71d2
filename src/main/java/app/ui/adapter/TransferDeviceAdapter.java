/*
 * Lists TransferDevice results with an index and an SN per row. The mode string given at
 * construction decides whether each row also shows its message, which only mode "2" does.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.TransferDevice;

import app.binding.TransferDeviceItemBinding;

import java.util.List;

public class TransferDeviceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Compared with "2" in getView; any other value, null included, hides the message line.
     */
    private String mode;
    private List<TransferDevice> devices;

    public TransferDeviceAdapter(Context context, String mode, List<TransferDevice> devices) {
        this.context = context;
        this.mode = mode;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView read the list directly and rely on
        // that.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TransferDeviceItemBinding binding = TransferDeviceItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        TransferDevice device = devices.get(i);
        binding.indexText.setText(device.getIndex() + "");
        // Each device must carry a non-null file device item, since the SN is read from it.
        binding.snText.setText(device.getFileDeviceItemDTO().getDeviceSn());
        if ("2".equals(mode)) {
            binding.messageLayout.setVisibility(View.VISIBLE);
            binding.messageText.setText(device.getMessage());
        } else {
            binding.messageLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
