/*
 * Lists transfer devices by index and serial number, and shows a failure message on each row when
 * the list's status is "2". The status is fixed at construction and applies to every row alike.
 * getCount treats a null list as empty, while getItem and getView index the list directly.
 */
package com.brisaria.jst.org.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.TransferDevice;

import java.util.List;

public class TransferAdapter extends BaseAdapter {
    private List<TransferDevice> devices;
    private Context context;
    /**
     * Compared only against "2" in getView. Any other value, null included, hides the failure
     * area.
     */
    private String status;

    public TransferAdapter(Context context, String status, List<TransferDevice> devices){
        this.context = context;
        this.status = status;
        this.devices = devices;
    }


    @Override
    public int getCount() {
        return devices == null ? 0:devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.jst_item_transfer,null,false);
        TransferDevice device = devices.get(position);
        ViewHolder viewHolder = new ViewHolder(view);
        // Appending "" makes the value a String, so the CharSequence overload of setText is used.
        viewHolder.itemTransferSequence.setText(device.getIndex()+"");
        viewHolder.itemTransferSn.setText(device.getFileDeviceItemDTO().getDeviceSn());
        if("2".equals(status)){
            // Showing or hiding the LinearLayout controls the whole failure block, and GONE rows
            // give it no space.
            viewHolder.itemTransferFailLl.setVisibility(View.VISIBLE);
            viewHolder.itemTransferFailTv.setText(device.getMessage());
        }else{
            viewHolder.itemTransferFailLl.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder{
        TextView itemTransferSequence;
        TextView itemTransferSn;
        TextView itemTransferFailTv;
        LinearLayout itemTransferFailLl;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
