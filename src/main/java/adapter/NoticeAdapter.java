package adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;

/**
 * The message list's rows (MessageActivity): title, time and summary; tapping a row opens its detail
 * (/jst/org/massagedetail with the notice).
 */
public class NoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeAdapter(Context context) {
        super(R.layout.item_notice);
        setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/jst/org/massagedetail")
                .withSerializable("notice", getItem(position)).navigation(view.getContext()));
    }

    /** Shows these notices instead of the current ones. */
    public void replaceData(Collection<? extends Notice> notices) {
        setList(notices);
    }

    @Override
    protected void convert(BaseViewHolder holder, Notice item) {
        holder.setText(R.id.item_notice_title, item.getTitle());
        holder.setText(R.id.item_notice_time, item.getCreTime() == 0 ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(item.getCreTime()));
        holder.setText(R.id.item_notice_content, item.getContent());
    }
}
