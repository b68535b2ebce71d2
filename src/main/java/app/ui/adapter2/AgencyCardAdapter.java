/*
 * Same binding as AgencyAdapter, but on the item_agency2 layout and with its three TextViews
 * fetched by view id.
 */
package app.ui.adapter2;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisaria.jst.org.management.R;
import com.brisaria.jst.org.management.model.bean.Agency;

import app.ui.adapter.BaseAdapter2;

/**
 * 机构列表适配器
 */
public class AgencyCardAdapter extends BaseAdapter2<Agency, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: 0 labels every row "立即开通" unselected, 1 gives "关闭日结"
     * selected, other values leave the label untouched.
     */
    private int status;
    public AgencyCardAdapter(int status) {
        super(R.layout.item_agency2);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, Agency item) {
        TextView mName = holder.getView(R.id.item_daily_return_name);
        TextView mCode = holder.getView(R.id.item_daily_return_id);
        TextView status = holder.getView(R.id.item_daily_return_status);

        mName.setText(item.getAgentName());
        mCode.setText(item.getAgentCode());

        // this.status is required because the local TextView status shadows the field.
        switch (this.status) {
            case 0:
            case 1:
                status.setText(this.status == 0 ? "立即开通" : "关闭日结");
                status.setSelected(this.status != 0);
                break;
        }
    }

}
