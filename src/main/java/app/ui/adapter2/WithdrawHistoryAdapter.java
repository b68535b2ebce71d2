/*
 * Shows withdrawal history rows with target name, amount, time and a status badge. convert maps
 * the one-letter withdraw status to a label, to enabled and selected states for styling, and to
 * whether the reason panel and retry button appear. Tapping retry on a failed row hands that
 * Withdraw to the OnWithdrawRetryListener given to the constructor.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.management.R;
import com.brisaria.jst.org.management.model.bean.Withdraw;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.brisaria.jst.org.common.utils.MaskUtils;
import app.ui.adapter.BaseAdapter2;

public class WithdrawHistoryAdapter extends BaseAdapter2<Withdraw, BaseViewHolder> {

    private OnWithdrawRetryListener listener;

    public WithdrawHistoryAdapter(OnWithdrawRetryListener listener) {
        super(R.layout.item_bankcard_withdraw);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Withdraw item) {
        TextView mTime = holder.getView(R.id.item_bankcard_withdraw_time);
        TextView mAmount = holder.getView(R.id.item_bankcard_withdraw_amount);
        TextView mStatus = holder.getView(R.id.item_bankcard_withdraw_status);
        TextView mReason = holder.getView(R.id.item_bankcard_withdraw_reason);
        TextView mRetry = holder.getView(R.id.item_bankcard_withdraw_retry);

        LinearLayout lFailure = holder.getView(R.id.item_bankcard_withdraw_failure);
        TextView mBankCard = holder.getView(R.id.item_bankcard_withdraw_bankcard);
        mBankCard.setText(item.getWithdrawName());
        // The real amount goes through MaskUtils.formatAmount and is prefixed with a full-width
        // ￥.
        mAmount.setText("￥" + MaskUtils.formatAmount(item.getWithdrawRealAmount()));

        // Time is shown as year-month-day followed by 24-hour hours:minutes:seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String format = sdf.format(item.getWithdrawTime());
        mTime.setText(format);

        String status = item.getWithdrawStatus();
        // Every branch sets the failure panel and retry button visibility explicitly, because rows
        // are recycled and a panel left visible by a failed item would otherwise show on the next
        // one. A null status throws NullPointerException from the string switch.
        switch (status) {
            case "W":           // 待提现确认
                mStatus.setText("待提现确认");
                mStatus.setEnabled(true);
                mStatus.setSelected(false);
                lFailure.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                break;
            case "I":           // 提现中
                mStatus.setText("提现中");
                mStatus.setEnabled(true);
                mStatus.setSelected(false);
                lFailure.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                break;
            case "R":           // 重提中
                mStatus.setText("重提中");
                mStatus.setEnabled(true);
                mStatus.setSelected(false);
                lFailure.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                break;
            case "F":           // 提现失败
                mStatus.setText("提现失败");
                // Failure and rejection are the only disabled states, and success and unknown are
                // the only selected ones, so the badge style separates these groups.
                mStatus.setEnabled(false);
                mStatus.setSelected(false);
                lFailure.setVisibility(View.VISIBLE);
                mReason.setText("失败原因：" + item.getPayrollRemark());
                mRetry.setVisibility(View.VISIBLE);
                // The listener is attached again on each bind, so a recycled button always retries
                // the row's current item.
                mRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRetry(item);
                    }
                });
                break;
            case "S":
                mStatus.setText("提现成功");
                mStatus.setEnabled(true);
                mStatus.setSelected(true);
                lFailure.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                break;
            case "N":
                mStatus.setText("已驳回");
                mStatus.setEnabled(false);
                mStatus.setSelected(false);
                // The rejection panel appears only when a remark exists, so an empty remark hides
                // it instead of showing a bare "驳回原因：" label.
                if (MaskUtils.isEmpty(item.getPayrollRemark())) {
                    lFailure.setVisibility(View.GONE);
                } else {
                    lFailure.setVisibility(View.VISIBLE);
                    mReason.setText("驳回原因：" + item.getPayrollRemark());
                }
                mRetry.setVisibility(View.GONE);
                break;
            default:
                mStatus.setText("状态未知");
                // Unknown codes, including an empty string, get the same enabled and selected
                // styling as success.
                mStatus.setEnabled(true);
                mStatus.setSelected(true);
                lFailure.setVisibility(View.GONE);
                mRetry.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Receives the failed Withdraw whose retry button was tapped; the adapter takes no other
     * action on retry.
     */
    public interface OnWithdrawRetryListener {
        void onRetry(Withdraw withdraw);
    }

}
