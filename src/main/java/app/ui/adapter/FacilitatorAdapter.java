/*
 * Binds facilitator rows for a BaseQuickAdapter list, showing each agent's name, code and creation
 * time. A tap on the info block opens the facilitator detail route keyed by agent id. A long press
 * copies that id to the clipboard and, when the copy reports success, shows a confirmation toast.
 * The stored context serves that toast.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui2.AppUtils;

public class FacilitatorAdapter extends BaseQuickAdapter<Facilitator, BaseViewHolder> {

    private Context context;

    /**
     * Starts ARouter navigation to the facilitator detail path, passing getAgentId as the string
     * extra facilitatorId.
     */
    private static void navigateToDetail(Facilitator facilitator, View v) {
        ARouter.getInstance().build("/jst/org/facilitatorinfo")
                .withString("facilitatorId", facilitator.getAgentId())
                .navigation();
    }

    public FacilitatorAdapter(Context context) {
        super(R.layout.item_facilitator_custom);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Facilitator facilitator) {
        TextView nameText = holder.getView(R.id.tv_item_agent_name);
        TextView codeText = holder.getView(R.id.tv_item_agent_code);
        TextView dateText = holder.getView(R.id.tv_item_create_time);
        LinearLayout infoLayout = holder.getView(R.id.container_item_agent_info);

        nameText.setText(facilitator.getAgentName());
        codeText.setText(facilitator.getAgentCode());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateText.setText(sdf.format(facilitator.getCreTime()));

        // Listeners are set again on every bind, so a recycled row always acts on the facilitator
        // it currently shows.
        infoLayout.setOnClickListener(v -> {
            navigateToDetail(facilitator, v);
        });

        infoLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppUtils.copyToClipboard(facilitator.getAgentId())) {
                    ToastHelper.makeText(context, "服务商ID已复制",true).show();
                }
                // Returning true consumes the long press, so the click listener does not fire
                // after it.
                return true;
            }
        });
    }
}
