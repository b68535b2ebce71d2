/*
 * Binds one Statistics item per item_statistics row: date, amount prefixed with ¥, merchant,
 * device and count texts, plus a rounded card with a shadow. The Context passed in is kept only to
 * convert dp into pixels for that card.
 */
package app.ui.adapter2;

import android.content.Context;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.management.R;
import com.brisaria.jst.org.management.model.bean.Statistics;

import app.ui.adapter.BaseAdapter2;

/**
 * 统计列表适配器
 */
public class StatisticsAdapter extends BaseAdapter2<Statistics, BaseViewHolder> {

    private Context context;

    public StatisticsAdapter(Context context) {
        super(R.layout.item_statistics);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Statistics item) {
        TextView mDate = holder.getView(R.id.item_statistics_date);
        TextView mAmount = holder.getView(R.id.item_statistics_amount);
        TextView mMerchant = holder.getView(R.id.item_statistics_merchant);
        TextView mDevice = holder.getView(R.id.item_statistics_device);
        TextView mCount = holder.getView(R.id.item_statistics_count);
        QMUILinearLayout mOrder = holder.getView(R.id.item_statistics_order);
        // Applied again on every bind: 10 dp corner radius, 5 dp shadow elevation and 0.35 shadow
        // alpha, each converted to pixels with the device density.
        mOrder.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 5), 0.35f);

        mDate.setText(item.getStatDate());
        // The ¥ is prepended to the amount as given; no formatting or rounding happens here.
        mAmount.setText("¥" + item.getStatAmount());
        mMerchant.setText(item.getAcMerchant());
        mDevice.setText(item.getAcDevice());
        mCount.setText(item.getStatCount());
    }

}
