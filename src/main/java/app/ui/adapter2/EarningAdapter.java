/*
 * Fills each item_earning row from a SubEarnimg: agent name and code on the left, share amount and
 * statistics month on the right, each set exactly as returned.
 */
package app.ui.adapter2;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.management.R;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

import app.ui.adapter.BaseAdapter2;

/**
 * 收益列表适配器
 */
public class EarningAdapter extends BaseAdapter2<SubEarnimg, BaseViewHolder> {

    public EarningAdapter() {
        super(R.layout.item_earning);
    }

    /**
     * Views are looked up on every bind, and all four texts are overwritten so a recycled row
     * keeps nothing from its previous item.
     */
    @Override
    protected void convert(BaseViewHolder holder, SubEarnimg item) {
        TextView mName = holder.getView(R.id.item_earning_l1);
        TextView mCode = holder.getView(R.id.item_earning_l2);
        TextView mAmount = holder.getView(R.id.item_earning_r1);
        TextView mDate = holder.getView(R.id.item_earning_r2);

        mName.setText(item.getAgentName());
        mCode.setText(item.getAgentCode());
        mAmount.setText(item.getShareAmount());
        mDate.setText(item.getStatMonthDate());
    }

}
