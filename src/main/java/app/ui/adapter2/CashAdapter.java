/*
 * Fills each item_cash row from a SubEarnimg, like EarningAdapter but showing the cash amount
 * instead of the share amount, next to agent name, code and statistics month.
 */
package app.ui.adapter2;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.management.R;
import com.brisaria.jst.org.management.model.bean.SubEarnimg;

import app.ui.adapter.BaseAdapter2;

/**
 * 出账列表适配器
 */
public class CashAdapter extends BaseAdapter2<SubEarnimg, BaseViewHolder> {

    public CashAdapter() {
        super(R.layout.item_cash);
    }

    /**
     * All four texts are rewritten on every bind, so recycled rows never keep a previous item's
     * values.
     */
    @Override
    protected void convert(BaseViewHolder holder, SubEarnimg item) {
        TextView mName = holder.getView(R.id.item_cash_l1);
        TextView mCode = holder.getView(R.id.item_cash_l2);
        TextView mAmount = holder.getView(R.id.item_cash_r1);
        TextView mDate = holder.getView(R.id.item_cash_r2);

        mName.setText(item.getAgentName());
        mCode.setText(item.getAgentCode());
        mAmount.setText(item.getCashAmount());
        mDate.setText(item.getStatMonthDate());
    }

}
