/*
 * Dialog listing the given transfer devices under a title, rendered by TransferDeviceAdapter with
 * the stored key. Views are bound in onCreate after the layout is set, and touches outside do not
 * close it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.TransferDevice;

import app.ui.adapter.TransferDeviceAdapter;

import java.util.List;

public class DeviceListDialog extends Dialog {
    private ListView deviceList;
    private TextView titleText;
    private TextView closeBtn;
    private List<TransferDevice> devices;
    private Context context;
    private String deviceKey;
    private String title;

    /**
     * Only stores the arguments; nothing is bound until the dialog is created.
     */
    public DeviceListDialog(Context context, List<TransferDevice> devices, String deviceKey, String title) {
        super(context, R.style.loading_dialog);
        this.context = context;
        this.devices = devices;
        this.deviceKey = deviceKey;
        this.title = title;
    }

    private void bindViews() {
        titleText = findViewById(R.id.tvtitle);
        deviceList = findViewById(R.id.lvDevList);
        closeBtn = findViewById(R.id.devlist_close);
        titleText.setText(title);
        TransferDeviceAdapter adapter = new TransferDeviceAdapter(context, deviceKey, devices);
        deviceList.setAdapter(adapter);
        closeBtn.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(android.view.View view) {
        dismiss();
    }

    /**
     * setContentView must precede bindViews, because findViewById searches that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_layout);
        setCanceledOnTouchOutside(false);
        bindViews();
    }
}
