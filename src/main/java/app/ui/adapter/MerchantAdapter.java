/*
 * Binds merchant rows for a BaseQuickAdapter list, showing the name, merchant code and creation
 * time. A tap on the info block opens the merchant detail route keyed by merchant number. A long
 * press copies the merchant code, not the number, and shows a toast when the copy succeeds.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Merchant;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui2.AppUtils;

public class MerchantAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {

    private Context context;

    private static void navigateToDetail(Merchant merchant, View v) {
        // Passes getMchNo as the string extra mchNo to the ARouter merchant detail path.
        ARouter.getInstance().build("/jst/org/mchinfo")
                .withString("mchNo", merchant.getMchNo())
                .navigation();
    }

    public MerchantAdapter(Context context) {
        super(R.layout.item_merchant_custom);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Merchant merchant) {
        TextView nameText = holder.getView(R.id.tv_item_merchant_name);
        TextView codeText = holder.getView(R.id.tv_item_merchant_code);
        TextView dateText = holder.getView(R.id.tv_item_merchant_time);
        LinearLayout infoLayout = holder.getView(R.id.container_item_merchant_info);

        nameText.setText(merchant.getMchName());
        codeText.setText(merchant.getMchCode());

        // A new formatter is built on every bind and renders getCreTime in the device's default
        // time zone with the fixed pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateText.setText(sdf.format(merchant.getCreTime()));

        infoLayout.setOnClickListener(v -> {
            navigateToDetail(merchant, v);
        });

        infoLayout.setOnLongClickListener(v -> {
            if (AppUtils.copyToClipboard(merchant.getMchCode())) {
                ToastHelper.makeText(context, "商户号已复制",true).show();
            }
            // Consuming the long press stops the click listener from firing as well.
            return true;
        });
    }
}
