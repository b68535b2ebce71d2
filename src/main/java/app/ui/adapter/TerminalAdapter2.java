/*
 * Lists terminals with seven text slots per row: the serial number, the terminal number, an
 * optional policy title, an activation label, and three tappable texts. Two of the tappable texts
 * forward the row position to the caller's OnTerminalActionListener. The third opens the terminal
 * detail route by device id whether or not a listener is set. The list starts empty and is
 * replaced by reference through setTerminals.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisaria.jst.org.workbench.model.bean.Terminal;

import app.binding.SevenTextBinding;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class TerminalAdapter2 extends BaseAdapter {

    private Context context;

    private OnTerminalActionListener listener;

    private List<Terminal> terminals;

    public TerminalAdapter2(Context context) {
        this.context = context;
        terminals = new ArrayList<>();
    }

    public void setOnTerminalActionListener(OnTerminalActionListener listener) {
        this.listener = listener;
    }

    public void setTerminals(List<Terminal> terminals) {
        this.terminals = terminals;
    }

    @Override
    public int getCount() {
        return terminals.size();
    }

    @Override
    public Object getItem(int position) {
        return terminals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SevenTextBinding vb = SevenTextBinding.inflate(LayoutInflater.from(context), parent, false);

        Terminal terminal = terminals.get(position);
        vb.text3.setText(terminal.getDeviceSn());
        vb.text6.setText(terminal.getTerminalNo());
        // A null or empty policy title takes the slot out of the layout with GONE instead of
        // leaving blank text.
        if (terminal.getPolicyTitle() != null && !"".equals(terminal.getPolicyTitle())) {
            vb.text4.setVisibility(View.VISIBLE);
            vb.text4.setText(terminal.getPolicyTitle());
        } else {
            vb.text4.setVisibility(View.GONE);
        }
        // Status 2 shows 未激活 (not activated), 3 shows 已激活 (activated), and any other value, null
        // included, shows dashes.
        if ("2".equals(terminal.getActivateStatus())) {
            vb.text5.setText("未激活");
        } else if ("3".equals(terminal.getActivateStatus())){
            vb.text5.setText("已激活");
        } else {
            vb.text5.setText("----");
        }

        // Only the position is passed, so the caller looks the terminal up in its own list; text7
        // maps to the primary action and text1 to the secondary one.
        if (null != listener) {
            vb.text7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPrimaryAction(position);
                }
            });
            vb.text1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSecondaryAction(position);
                }
            });
        }

        vb.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes getDeviceId as the int extra tid to the ARouter terminal detail path.
                ARouter.getInstance().build("/jst/org/terminaldetail")
                        .withInt("tid", terminal.getDeviceId())
                        .navigation();
            }
        });

        return vb.getRoot();
    }

    public interface OnTerminalActionListener {

        void onPrimaryAction(int position);

        void onSecondaryAction(int position);
    }
}
