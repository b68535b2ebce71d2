/*
 * Shows a titled list of transfer devices. onCreate sets the layout, binds the title and list
 * views, and then fills them in setupViews with the title and a TransferAdapter over devices and
 * category. Outside touches do not close it; onViewClicked dismisses it.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.workbench.model.bean.TransferDevice;
import com.brisaria.jst.org.workbench.view.adapter.TransferAdapter;

import java.util.List;

public class TransferDialog extends Dialog {

    private String category;
    private String title;
    private List<TransferDevice> devices;
    private Context context;

    TextView transferTitle;
    ListView transferLv;

    public TransferDialog(Context context, List<TransferDevice> devices, String category, String title) {
        super(context, 2131755615);
        this.context = context;
        this.devices = devices;
        this.category = category;
        this.title = title;
    }

    private void setupViews() {
        transferTitle.setText(title);

        TransferAdapter adapter = new TransferAdapter(context, category, devices);
        transferLv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493029);

        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        // Must follow bind, since setupViews writes to the bound title and list views.
        setupViews();
    }

    public void onViewClicked() {
        dismiss();
    }
}
