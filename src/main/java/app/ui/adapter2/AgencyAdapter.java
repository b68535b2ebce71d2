/*
 * Lists agencies with name and code plus one action label whose text and selected state come from
 * the constructor's status, so every row shows the same action.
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
public class AgencyAdapter extends BaseAdapter2<Agency, BaseViewHolder> {

    /**
     * Only 0 and 1 change the label; any other value leaves the layout's own text.
     */
    private int status;
    public AgencyAdapter(int status) {
        super(R.layout.item_agency);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, Agency item) {
        TextView name = holder.getView(R.id.item_agency_name);
        TextView code = holder.getView(R.id.item_agency_code);
        TextView status = holder.getView(R.id.item_agency_status);

        name.setText(item.getAgentName());
        code.setText(item.getAgentCode());

        // The local TextView status hides this field, hence this.status; 0 gives an unselected
        // "立即开通", 1 a selected "关闭日结".
        switch (this.status) {
            case 0:
            case 1:
                status.setText(this.status == 0 ? "立即开通" : "关闭日结");
                status.setSelected(this.status != 0);
                break;
        }

    }

}
