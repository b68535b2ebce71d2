/*
 * Binds per-agent statistic rows. On every bind it sets the masked agent name, the total, bound,
 * activated and merchant counts, and the trade amount, and dataType then decides what is visible.
 * With dataType Terminal the activation block shows and the amount is hidden. Any other value,
 * including null before setDataType, does the reverse.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Statistic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.jst.org.common.utils.MaskUtils;

public class StatisticAdapter extends BaseQuickAdapter<Statistic, BaseViewHolder> {

    private String dataType;

    public StatisticAdapter() {
        super(R.layout.item_statistic_custom);
    }

    @Override
    protected void convert(BaseViewHolder holder, Statistic statistic) {
        TextView nameText = holder.getView(R.id.tv_item_statistic_name);
        LinearLayout tryLayout = holder.getView(R.id.container_try);
        TextView totalText = holder.getView(R.id.tv_item_total);
        TextView bindText = holder.getView(R.id.tv_item_bind);
        TextView tryText = holder.getView(R.id.tv_item_try);
        TextView mchText = holder.getView(R.id.tv_item_mch);
        TextView amountText = holder.getView(R.id.tv_item_amount);

        nameText.setText(MaskUtils.formatName(statistic.getAgentName()));
        // String.valueOf turns each number into text, so setText gets a CharSequence rather than
        // something read as a resource id.
        totalText.setText(String.valueOf(statistic.getTotalCount()));
        bindText.setText(String.valueOf(statistic.getBindCount()));
        tryText.setText(String.valueOf(statistic.getActivateCount()));
        mchText.setText(String.valueOf(statistic.getMerchantCount()));
        amountText.setText(String.valueOf(statistic.getTradeAmount()));

        if ("Terminal".equals(dataType)) {
            tryLayout.setVisibility(View.VISIBLE);
            amountText.setVisibility(View.GONE);
        } else {
            tryLayout.setVisibility(View.GONE);
            amountText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Affects only rows bound after the call; rows already shown keep their visibility until they
     * are rebound.
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
