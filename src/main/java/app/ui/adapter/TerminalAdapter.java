/*
 * Binds Terminal items into item_terminal rows showing the SN, activation state, terminal number
 * and an optional policy title. A tappable mode arrow sends the device id to the DeviceIdListener
 * given at construction. A long press on the SN area copies the SN, with a toast on success.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui2.AppUtils;

public class TerminalAdapter extends BaseQuickAdapter<Terminal, BaseViewHolder> {

    private Context context;
    private DeviceIdListener listener;

    public TerminalAdapter(Context context, DeviceIdListener listener) {
        super(R.layout.item_terminal);
        this.context = context;
        this.listener = listener;
    }

    public interface DeviceIdListener {
        void onDeviceIdSelected(int deviceId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Terminal item) {
        TextView tvMachineNumber = helper.getView(R.id.text_view_3);
        LinearLayout linearLayout_3 = helper.getView(R.id.linear_3);
        TextView tv_status = helper.getView(R.id.tv_status);

        TextView snText = helper.getView(R.id.textView_2);
        TextView snText1 = helper.getView(R.id.snText);
        TextView modeText = helper.getView(R.id.modeText);
        LinearLayout snLayout = helper.getView(R.id.snLayout);

        snText1.setText(item.getDeviceSn());
        // Activation status 1 reads unbound in red and hides the terminal number row. Status 2
        // reads not activated, and any other value, null included, reads activated. Each branch
        // sets both colour and row visibility, so reused rows do not keep an earlier state.
        if ("1".equals(item.getActivateStatus())) {
            tv_status.setText("未绑定");
            tv_status.setTextColor(context.getResources().getColor(R.color.colorRedJST));
            linearLayout_3.setVisibility(View.GONE);
        } else if ("2".equals(item.getActivateStatus())) {
            tv_status.setTextColor(context.getResources().getColor(R.color.color_tab_text));
            tv_status.setText("未激活");
            tvMachineNumber.setText(item.getTerminalNo());
            linearLayout_3.setVisibility(View.VISIBLE);
        } else {
            tv_status.setTextColor(context.getResources().getColor(R.color.color_second));
            tv_status.setText("已激活");
            tvMachineNumber.setText(item.getTerminalNo());
            linearLayout_3.setVisibility(View.VISIBLE);
        }
        //政策标题
        String policyTitle = item.getPolicyTitle();
        // The policy title goes into the view named snText, while the SN itself was set on snText1
        // above. Both null and an empty title hide it.
        if (policyTitle == null || "".equals(policyTitle)) {
            snText.setVisibility(View.GONE);
        } else {
            snText.setVisibility(View.VISIBLE);
            snText.setText(item.getPolicyTitle());
        }
        //未机构拥有并且为激活过的显示三角箭头
        if ("CUSTM".equals(item.getOwnerType()) || "Y".equals(item.getActivateHistory())) {
            // Hiding does not clear a click listener set in an earlier bind, but a gone view
            // receives no taps.
            modeText.setVisibility(View.GONE);
        } else {
            modeText.setVisibility(View.VISIBLE);
            modeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check, so the constructor needs a
                    // non-null one.
                    listener.onDeviceIdSelected(item.getDeviceId());
                }
            });
        }
        snLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press whether or not the copy succeeded; the
                // toast shows only on success.
                if (AppUtils.copyToClipboard(item.getDeviceSn())) {
                    ToastHelper.makeText(context, "SN号已复制", true).show();
                }
                return true;
            }
        });
    }
}
