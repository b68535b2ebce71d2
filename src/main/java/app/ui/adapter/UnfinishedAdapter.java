/*
 * Binds Audit items into item_unfinished rows showing the merchant name and the creation time.
 * Tapping a row routes through ARouter with model "01" and the item's unfinished id.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Audit;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnfinishedAdapter extends BaseQuickAdapter<Audit, BaseViewHolder> {

    public UnfinishedAdapter() {
        super(R.layout.item_unfinished);
    }

    @Override
    protected void convert(BaseViewHolder helper, Audit item) {
        TextView mchNameText = helper.getView(R.id.mchNameText);
        TextView dateText = helper.getView(R.id.dateText);

        LinearLayout itemLayout = helper.getView(R.id.itemView);
        mchNameText.setText(item.getMchName());
        // Date and time to the second, in the China locale.
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(item.getCreTime()));

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unfinished id is sent under the mchNo key, not the item's merchant number,
                // together with model "01".
                ARouter.getInstance().build("/jst/org/authentication").withString("model", "01").withString("mchNo", item.getUnfinishedId()).navigation();
            }
        });

    }
}
