/*
 * Feeds a grid of approval images from one comma-separated string of paths. The constructor splits
 * the string once, and getCount and getItem read the resulting array. For each position, getView
 * inflates a fresh card, gives it rounded corners and a shadow, and loads the image into it.
 * Tapping a card loads the full bitmap again and shows it in a BitmapDialog; a failed load is only
 * logged.
 */
package com.brisaria.jst.org.contract.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.dialog.BitmapDialog;
import com.brisaria.jst.org.common.glide.ImageLoader;

public class BusinessAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null when the constructor got null or an empty string; otherwise one entry per
     * comma-separated part, so "a.jpg,b.jpg" gives two items.
     */
    private String[] auditPaths;

    public BusinessAdapter(Context context,String auditPaths) {
        this.context = context;
        if(auditPaths!=null && !auditPaths.isEmpty()){
            this.auditPaths = auditPaths.split(",");
        }

    }

    @Override
    public int getCount() {
        // A null array means no paths were given, so the grid shows zero items instead of failing.
        return auditPaths==null?0:auditPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return auditPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_business_approval, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // 10 dp becomes the corner radius and 8 dp the shadow elevation, both converted to pixels
        // for the screen density; 0.45 is the shadow alpha.
        int px = QMUIDisplayHelper.dp2px(context, 10);
        int px1 = QMUIDisplayHelper.dp2px(context, 8);
        viewHolder.businessInfoApproval.setRadiusAndShadow(px, px1, 0.45f);
        // Each path is appended to a fixed base address, and contract_photo is the placeholder
        // drawable handed to the loader.
        ImageLoader.loadImage("https://files.example/file" + auditPaths[position], R.drawable.contract_photo, viewHolder.businessInfoApprovalIv);
        viewHolder.businessInfoApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click fetches the image again as a Bitmap rather than reusing the thumbnail;
                // position is captured because the parameter is final.
                ImageLoader.loadBitmap("https://files.example/file" + auditPaths[position], new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        BitmapDialog bitmapDialog = new BitmapDialog(context);
                        bitmapDialog.setBitmap(bitmap);
                        bitmapDialog.show();
                    }

                    @Override
                    public void onFailed() {
                        Log.e("bitmap", "bitmapFail");
                    }
                });
            }
        });


        return view;
    }

    static class ViewHolder {
        ImageView businessInfoApprovalIv;
        QMUILinearLayout businessInfoApproval;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
