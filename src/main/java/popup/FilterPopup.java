/*
 * Shows a drop-down with three filter choices under an anchor view. Tapping a choice closes the
 * popup and reports that choice's index in the id array as the type.
 */
package popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brisaria.jst.org.R;

/**
 * The message list's type filter (MessageActivity): 全部 (0), 即头条 (1), 系统消息 (2) under the anchor.
 */
public class FilterPopup extends PopupWindow {

    public interface OnFilterSelectedListener {
        void onSelected(int type);
    }

    public FilterPopup(Context context, final OnFilterSelectedListener listener) {
        // The popup is focusable, so outside taps and the back key dismiss it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_message_filter, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // The order of this array fixes the types. filter_all gives 0, filter_headline gives 1 and
        // filter_system gives 2.
        int[] ids = {R.id.filter_all, R.id.filter_headline, R.id.filter_system};
        for (int i = 0; i < ids.length; i++) {
            // A per-iteration copy is needed because the lambda can only capture an effectively
            // final value.
            final int type = i;
            getContentView().findViewById(ids[i]).setOnClickListener(v -> {
                // Closes the popup before reporting the choice, so it is already gone when the
                // listener runs.
                dismiss();
                listener.onSelected(type);
            });
        }
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
