/*
 * Backs a list of merchant terminals. Each row shows a terminal's device serial, its terminal
 * number, an optional policy title and its activation state, plus three action labels. Unbind and
 * exchange clicks go to a TerminalActionListener with the terminal's device id. The info label
 * navigates through ARouter to the terminal detail route and carries that id as "tid". The list
 * starts empty and is replaced as a whole by setTerminals. setActionListener must be called before
 * rows are built for the two action clicks to be wired.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.ArrayList;
import java.util.List;

public class MchTerminalAdapter extends BaseAdapter {
    /**
     * Null until setActionListener is called. Rows built while it is null get no unbind or
     * exchange handlers.
     */
    private TerminalActionListener actionListener;
    private List<Terminal> terminals;
    private Context context;
    /**
     * Starts with an empty list, so getCount returns 0 before any data is set.
     */
    public MchTerminalAdapter(Context context){
        this.context = context;
        this.terminals = new ArrayList<>();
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
        // The position doubles as the id, so ids change whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates and binds a fresh row, and convertView is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.jst_item_org_mch_terminal,null,false);
        ViewHolder viewHolder = new ViewHolder(view);
        final Terminal terminal = terminals.get(position);
            viewHolder.itemMchterminalNum.setText(terminal.getDeviceSn());
            viewHolder.itemMchterminalTeriminalNum.setText(terminal.getTerminalNo());
            // A null or empty policy title hides the label with GONE, so it takes no space. Any
            // other title is shown.
            if(terminal.getPolicyTitle()!=null&&!"".equals(terminal.getPolicyTitle())){
                viewHolder.itemMchterminalProlicy.setVisibility(View.VISIBLE);
                viewHolder.itemMchterminalProlicy.setText(terminal.getPolicyTitle());
            }else{
                viewHolder.itemMchterminalProlicy.setVisibility(View.GONE);
            }
        //2-未激活 3-已激活
        if("2".equals(terminal.getActivateStatus())){
            viewHolder.itemMchterminalStatus.setText("未激活");
        }else if("3".equals(terminal.getActivateStatus())){
            viewHolder.itemMchterminalStatus.setText("已激活");
        }else {
            // Any status other than "2" or "3" shows this placeholder. The equals calls are made
            // on the literals, so a null status also lands here without throwing.
            viewHolder.itemMchterminalStatus.setText("----");
        }

            if(actionListener!=null){
                viewHolder.itemMchterminalUnbind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The device id comes from the terminal captured for this row, so each
                        // click reports the row it was built for.
                        actionListener.onUnbindClick(terminal.getDeviceId());
                    }
                });
                viewHolder.itemMchterminalExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onExchangeClick(terminal.getDeviceId());
                    }
                });
            }
            viewHolder.itemMchterminalInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the terminal detail route with the device id as the int extra "tid".
                    // This handler is attached whether or not an action listener is set.
                    ARouter.getInstance().build("/jst/org/terminaldetail").withInt("tid",terminal.getDeviceId()).navigation();
                }
            });
        return view;
    }

    /**
     * Stores the caller's list by reference and sends no change notification itself.
     */
    public void setTerminals(List<Terminal> terminals){
        this.terminals = terminals;
    }

    /**
     * Holds the row's TextViews, which ButterKnife fills through
     * MchTerminalAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder{
        TextView itemMchterminalNum;
        TextView itemMchterminalTeriminalNum;
        TextView itemMchterminalProlicy;
        TextView itemMchterminalStatus;
        TextView itemMchterminalUnbind;
        TextView itemMchterminalExchange;
        TextView itemMchterminalInfo;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public void setActionListener(TerminalActionListener listener){
        this.actionListener = listener;
    }

    /**
     * Callbacks for the unbind and exchange labels. Each one receives the terminal's device id.
     */
    public interface TerminalActionListener{
        void onUnbindClick(int tid);
        void onExchangeClick(int tid);
    }
}
