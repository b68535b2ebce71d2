/*
 * Binds Apply records into item_apply rows for a BaseQuickAdapter list, showing the agent name,
 * the formatted creation time and a review label. Tapping a row navigates through ARouter and
 * passes the record's id as agentId.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Apply;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.utils.MaskUtils;

public class ApplyAdapter extends BaseQuickAdapter<Apply, BaseViewHolder> {


    public ApplyAdapter(Context context) {
        super(R.layout.item_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, Apply item) {
        TextView agentNameText = helper.getView(R.id.agentNameText);
        TextView timeText = helper.getView(R.id.timeText);
        TextView statusText = helper.getView(R.id.statusText);
        LinearLayout linearLayout = helper.getView(R.id.item_view);

        //机构名称
        agentNameText.setText(item.getAgentName());
        //提交时间
        timeText.setText(MaskUtils.formatDate("yyyy-MM-dd HH:mm:ss", item.getCreTime()));
        //审核状态（待审核（ING））
        if ("ING".equals(item.getRegisterStatus())) {
            // Only the ING status gets a label (pending review). Every other value, null included,
            // clears the text, so a reused row does not keep an earlier item's label.
            statusText.setText("待审核");
        } else {
            statusText.setText("");
        }

        // The lambda captures this bind's item, so a tap opens the record currently shown rather
        // than one from an earlier bind of the same view.
        linearLayout.setOnClickListener(view -> openAddFacilitator(item, view));
    }


    private static void openAddFacilitator(Apply agent, View view) {
        ARouter.getInstance().build("/jst/org/addfacilitator").withString("agentId", agent.getId()).navigation();
    }
}
