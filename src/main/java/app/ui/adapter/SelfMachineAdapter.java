/*
 * Binds SelfMachine items into a BaseQuickAdapter list, each row showing the device serial number
 * and the creation time as yyyy-MM-dd HH:mm:ss.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.SelfMachine;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SelfMachineAdapter extends BaseQuickAdapter<SelfMachine, BaseViewHolder> {

    public SelfMachineAdapter() {
        // The base class inflates this layout id for every row holder it creates.
        super(R.layout.item_selfmachine_custom);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelfMachine selfMachine) {
        TextView snText = holder.getView(R.id.tv_item_sn);
        TextView dateText = holder.getView(R.id.tv_item_machine_time);

        snText.setText(selfMachine.getDeviceSn());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateText.setText(sdf.format(selfMachine.getCreTime()));
    }
}
