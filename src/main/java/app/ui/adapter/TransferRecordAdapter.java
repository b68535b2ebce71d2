/*
 * Binds TransferRecord items into item_transfer_record rows with recipient, SN range, count,
 * allocation type, status and time. The cancel button calls the AllocationCancelListener from the
 * constructor with the allocation id, and the detail button routes by that id through ARouter.
 * Outbound records (type 01) cannot be cancelled.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferRecordAdapter extends BaseQuickAdapter<TransferRecord, BaseViewHolder> {

    private AllocationCancelListener listener;

    public TransferRecordAdapter(AllocationCancelListener listener) {
        super(R.layout.item_transfer_record);
        this.listener = listener;
    }

    public interface AllocationCancelListener {
        void onCancelAllocation(int aid);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferRecord item) {
       TextView titleText = helper.getView(R.id.titleText);
       TextView toUserNameText = helper.getView(R.id.toUserNameText);
       TextView beginSnText = helper.getView(R.id.beginSnText);
       TextView endSnText = helper.getView(R.id.endSnText);
       TextView countText = helper.getView(R.id.countText);
       TextView typeText = helper.getView(R.id.typeText);
       TextView statusText =helper.getView(R.id.statusText);
       TextView timeText = helper.getView(R.id.timeText);
       Button cancelButton = helper.getView(R.id.cancelButton);
       Button detailButton = helper.getView(R.id.detailButton);

       toUserNameText.setText(item.getToUserName());

       beginSnText.setText(item.getBeginSn());
       endSnText.setText(item.getEndSn());
       // Concatenating with an empty string passes a String, so the count is not taken as a
       // resource id.
       countText.setText(item.getAllocationCount() + "");

       // A null type is switched as an empty string, because a String switch on null throws; it
       // then falls to the default four dashes. Codes 01 to 05 map to the outbound, transfer,
       // callback, configure and return-to-stock labels.
       switch (item.getAllocationType() == null ? "" : item.getAllocationType()) {
           case "01":
               typeText.setText("出库");
               break;
           case "02":
               typeText.setText("划拨");
               break;
           case "03":
               typeText.setText("回拨");
               break;
           case "04":
               typeText.setText("配置");
               break;
           case "05":
               typeText.setText("退库");
               break;
           default:
               typeText.setText("----");
       }

       String allocationStatus = item.getAllocationStatus();
       // Status 0 reads revoked and is selected, 1 reads normal, and anything else shows four
       // dashes.
       if ("0".equals(allocationStatus)) {
           statusText.setText("撤销");
           statusText.setSelected(true);
       } else if ("1".equals(allocationStatus)) {
           statusText.setText("正常");
           statusText.setSelected(false);
       } else {
           statusText.setText("----");
           statusText.setSelected(false);
       }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // A zero creation time shows blank; other values are epoch milliseconds formatted to the
        // second.
        timeText.setText(item.getCreTime() == 0 ? "" : dateFormat.format(new Date(item.getCreTime())));

        //出库无法撤销
        if ("01".equals(item.getAllocationType())) {
            // Type 01 is checked first, so it stays disabled even when canBack is Y and status is
            // 1.
            cancelButton.setEnabled(false);
            cancelButton.setText("出库无法撤销");
        } else {
            // Other types are cancellable only with canBack Y and status 1; for example, status 0
            // disables the button.
            if ("Y".equals(item.getCanBack()) && "1".equals(allocationStatus)) {
                cancelButton.setEnabled(true);
                cancelButton.setText("撤销划拨");
            } else {
                cancelButton.setEnabled(false);
                cancelButton.setText("撤销划拨");
            }
        }

        // Both listeners are set on every bind regardless of the enabled state. Disabled buttons
        // do not deliver clicks, so the flags above gate cancelling.
        cancelButton.setOnClickListener(view -> onCancelClick(item, view));
        detailButton.setOnClickListener(view -> openTransferDetail(item, view));
    }

    private static void openTransferDetail(TransferRecord item, View view) {
        ARouter.getInstance().build("/jst/org/transferdetail").withInt("aid", item.getAllocationId()).navigation();
    }

    private void onCancelClick(TransferRecord item, View view) {
        // Called without a null check, so the constructor's listener must not be null.
        listener.onCancelAllocation(item.getAllocationId());
    }
}
