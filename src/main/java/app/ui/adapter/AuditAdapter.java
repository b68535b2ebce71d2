/*
 * Binds Audit records into item_audit rows, where the int type fixed at construction decides which
 * status widgets appear. Type 1 shows an auditing label, while types 2 and 3 show a tappable
 * reason link plus separate WeChat and Alipay review states. A cardless section appears only when
 * the BaseInfo loaded through UserUtils has olpayFlag "1" and the merchant has at least one
 * device. Taps route through ARouter by merchant number, and a long press copies the merchant
 * code.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.workbench.model.bean.Audit;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui2.AppUtils;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.UserUtils;

public class AuditAdapter extends BaseQuickAdapter<Audit, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime. Both convert and the reason click handler branch on it,
     * and values other than 1, 2 or 3 leave the switch-controlled views untouched.
     */
    private int type;
    private Context context;

    public AuditAdapter(Context context, int type) {
        super(R.layout.item_audit);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Audit item) {
        TextView mchNameText = helper.getView(R.id.mchNameText);
        TextView mchcodeText = helper.getView(R.id.mchcodeText);
        TextView dateText = helper.getView(R.id.dateText);

        TextView auditingEdit = helper.getView(R.id.auditingEdit);
        LinearLayout reasonLayout = helper.getView(R.id.reasonLayout);
        TextView reasonText = helper.getView(R.id.reasonText);
        TextView wechatAuditingEdit = helper.getView(R.id.wechatAuditingEdit);
        TextView alipayAuditingEdit = helper.getView(R.id.alipayAuditingEdit);
        LinearLayout auditingEditLayout = helper.getView(R.id.auditingEditLayout);

        //无卡支付
        TextView olpayReasonText = helper.getView(R.id.olpayReasonText);
        TextView olpayAuditingEdit = helper.getView(R.id.olpayAuditingEdit);
        TextView olpayReason = helper.getView(R.id.olpayReason);
        LinearLayout olpayReasonLayout = helper.getView(R.id.olpayReasonLayout);
        LinearLayout olpayLayout = helper.getView(R.id.olpayLayout);
        LinearLayout itemView = helper.getView(R.id.itemView);

        mchNameText.setText(item.getMchName());
        mchcodeText.setText(item.getMchCode());
        // Date only, as year-month-day with dashes; the time of day is dropped.
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(item.getCreTime()));
        // For types 1 to 3, each case sets the visibility of both the auditing label and the
        // reason layout, so a reused row does not keep the previous item's state. Type 2's link
        // reads view, and type 3's reads view reason.
        switch (type) {
            case 1:
                auditingEdit.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                auditingEdit.setText("审核中");
                break;
            case 2:
                auditingEdit.setVisibility(View.GONE);
                reasonLayout.setVisibility(View.VISIBLE);
                reasonText.setText("查看");
                break;
            case 3:
                auditingEdit.setVisibility(View.GONE);
                reasonLayout.setVisibility(View.VISIBLE);
                reasonText.setText("查看原因");
                break;
        }

        // Channel statuses map to a label and two flags. S is passed (not selected, disabled), F
        // is failed (selected and enabled, the only enabled state), and ING is in review
        // (selected, disabled). Anything else, null included, shows unknown.
        if (type == 2 || type == 3) {
            auditingEditLayout.setVisibility(View.VISIBLE);
            String wechatStatus = item.getWechatStatus();
            String alipayStatus = item.getAlipayStatus();
            if ("S".equals(wechatStatus)) {
                wechatAuditingEdit.setText("审核通过");
                wechatAuditingEdit.setSelected(false);
                wechatAuditingEdit.setEnabled(false);
            } else if ("F".equals(wechatStatus)) {
                wechatAuditingEdit.setText("审核失败");
                wechatAuditingEdit.setSelected(true);
                wechatAuditingEdit.setEnabled(true);
            } else if ("ING".equals(wechatStatus)) {
                wechatAuditingEdit.setText("审核中");
                wechatAuditingEdit.setSelected(true);
                wechatAuditingEdit.setEnabled(false);
            } else {
                wechatAuditingEdit.setText("未知");
                wechatAuditingEdit.setSelected(true);
                wechatAuditingEdit.setEnabled(false);
            }
            // The same mapping as for WeChat, applied to the Alipay status.
            if ("S".equals(alipayStatus)) {
                alipayAuditingEdit.setText("审核通过");
                alipayAuditingEdit.setSelected(false);
                alipayAuditingEdit.setEnabled(false);
            } else if ("F".equals(alipayStatus)) {
                alipayAuditingEdit.setText("审核失败");
                alipayAuditingEdit.setSelected(true);
                alipayAuditingEdit.setEnabled(true);
            } else if ("ING".equals(alipayStatus)) {
                alipayAuditingEdit.setText("审核中");
                alipayAuditingEdit.setSelected(true);
                alipayAuditingEdit.setEnabled(false);
            } else {
                alipayAuditingEdit.setText("未知");
                alipayAuditingEdit.setSelected(true);
                alipayAuditingEdit.setEnabled(false);
            }
        } else {
            // Any type other than 2 or 3 hides the whole channel block.
            auditingEditLayout.setVisibility(View.GONE);
        }

        // The listener is installed for every type, but only types 2 and 3 navigate, each to a
        // different route keyed by the merchant number.
        reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    ARouter.getInstance().build("/jst/org/mchinfo").withString("mchNo", item.getMchNo()).navigation();
                } else if (type == 3) {
                    ARouter.getInstance().build("/jst/org/aidutfail").withString("mchNo", item.getMchNo()).navigation();
                }
            }
        });
        // Long-pressing anywhere in the row copies the merchant code, not the merchant number used
        // for navigation.
        itemView.setOnLongClickListener(view -> onMchCodeLongClick(item, view));

        //无卡模式
        if ("1".equals(UserUtils.loadObject(new BaseInfo()).getOlpayFlag())) {
            // Reached only when the loaded BaseInfo reports olpayFlag "1". The block also needs
            // devCount above zero, so 0 hides it and 1 shows it.
            boolean isCardAt = item.getDevCount() > 0;
            if (isCardAt) {
                olpayLayout.setVisibility(View.VISIBLE);
                String olpayStatus = item.getOlpayStatus();
                // A status MaskUtils.isEmpty accepts shows not certified with a certify-now link.
                // The link opens the cardless screen with the merchant number and the record id.
                if (MaskUtils.isEmpty(olpayStatus)) {
                    //未认证
                    olpayReasonText.setText("未认证");
                    olpayAuditingEdit.setText("");
                    olpayAuditingEdit.setSelected(false);
                    olpayAuditingEdit.setEnabled(true);
                    olpayReasonLayout.setVisibility(View.VISIBLE);
                    olpayReason.setText("立即认证");
                    olpayReason.setOnClickListener(view -> openCardless(item, view));
                } else if ("99".equals(olpayStatus)) {
                    //审核中
                    olpayReasonText.setText("");
                    // In review (99) and passed (01) both hide the reason link and disable the
                    // label. They differ only in the selected flag and the text.
                    olpayAuditingEdit.setText("审核中");
                    olpayAuditingEdit.setSelected(true);
                    olpayAuditingEdit.setEnabled(false);
                    olpayReasonLayout.setVisibility(View.GONE);
                    olpayReason.setText("");
                } else if ("02".equals(olpayStatus) || "03".equals(olpayStatus)) {
                    //审核失败
                    olpayReasonText.setText("审核失败");
                    // Statuses 02 and 03 share the failure view. The raw status is passed on as
                    // the editable extra, so the next screen learns which of the two it was. This
                    // branch does not touch the label's selected or enabled flags.
                    olpayAuditingEdit.setText("");
                    olpayReasonLayout.setVisibility(View.VISIBLE);
                    olpayReason.setText("查看原因");
                    olpayReason.setOnClickListener(view -> openCardlessFail(item, olpayStatus, view));
                } else if ("01".equals(olpayStatus)) {
                    //审核通过
                    olpayReasonText.setText("");
                    // A non-empty status that is none of 99, 02, 03 or 01 matches no branch and
                    // leaves every cardless view as it was.
                    olpayAuditingEdit.setText("审核通过");
                    olpayAuditingEdit.setSelected(false);
                    olpayAuditingEdit.setEnabled(false);
                    olpayReasonLayout.setVisibility(View.GONE);
                    olpayReason.setText("");
                }
            } else {
                olpayLayout.setVisibility(View.GONE);
            }
        } else {
            // With the cardless flag off for the account, the block stays hidden whatever the
            // device count.
            olpayLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true in both outcomes, so the long press is consumed and no click follows. The toast
     * appears only when AppUtils.copyToClipboard reports success.
     */
    private boolean onMchCodeLongClick(Audit item, View view) {
        if (AppUtils.copyToClipboard(item.getMchCode())) {
            ToastHelper.makeText(context, "商户号已复制", true).show();
        }
        return true;
    }

    /**
     * Sends the merchant number and the record id (as rId) to the cardless route; the view
     * argument is not read.
     */
    private static void openCardless(Audit item, View view) {
        ARouter.getInstance().build("/jst/org/cardless").withString("mchNo", item.getMchNo()).withString("rId", item.getRecId()).navigation();
    }

    /**
     * Hands the failure screen the merchant number, the item's open results text, and the 02 or 03
     * status under the editable key.
     */
    private static void openCardlessFail(Audit item, String olpayStatus, View view) {
        ARouter.getInstance().build("/jst/org/cardless_fail").withString("mchNo", item.getMchNo())
                .withString("result", item.getOpenResults()).withString("editable", olpayStatus).navigation();
    }
}
