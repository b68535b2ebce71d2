/*
 * Binds TradingRecord items into item_trading_record rows with a prefixed merchant code and SN, a
 * formatted amount, and the trade date and time joined by a single space. A pay-state label
 * completes each row.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.TradingRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.jst.org.common.utils.MaskUtils;

public class TradingRecordAdapter extends BaseQuickAdapter<TradingRecord, BaseViewHolder> {

    public TradingRecordAdapter() {
        super(R.layout.item_trading_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecord item) {
        TextView mchCodeText = helper.getView(R.id.mchCodeText);
        TextView snText = helper.getView(R.id.snText);
        TextView dateText = helper.getView(R.id.dateText);
        TextView amountText = helper.getView(R.id.amountText);
        TextView stateText = helper.getView(R.id.stateText);

        mchCodeText.setText("商户号：" + item.getMchCode());
        // The SN is passed to MaskUtils.valueOrDefault with "--" as the fallback.
        snText.setText("sn号：" + MaskUtils.valueOrDefault(item.getDeviceSn(), "--"));
        amountText.setText(MaskUtils.formatAmount(item.getTradeAmount()));

        dateText.setText(item.getTradeDate() + " " + item.getTradeTime());

        switch (item.getPayState()) {
            case "S":
                stateText.setText("交易成功");
                stateText.setSelected(false);
                break;
            case "I":
                stateText.setText("支付中");
                stateText.setSelected(false);
                break;
            case "W":
                stateText.setText("未支付");
                stateText.setSelected(false);
                break;
            case "F":
                stateText.setText("交易失败");
                stateText.setSelected(true);
                break;
            default:
                stateText.setText("----");
                stateText.setSelected(false);
        }
    }
}
