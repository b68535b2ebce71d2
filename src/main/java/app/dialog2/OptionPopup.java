/*
 * Displays a list of strings in a fixed-height drop-down below an anchor view and checks the row
 * whose string equals the given selected item. Item taps go straight to the caller's
 * OnItemClickListener, and the caller can read the checked row back with getCheckedPosition.
 * Whenever the window closes, the dismiss listener sets the host activity window's alpha back to
 * 1.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class OptionPopup extends PopupWindow {
    private Activity activity;
    private View contentView;
    private OptionAdapter adapter;
    private ListView listView;
    /**
     * Height in pixels; computeHeight sets it before the constructor applies it.
     */
    private int popupHeight;

    @SuppressLint({"InflateParams", "WrongConstant"})
    public OptionPopup(Activity context, String selectedItem, final List<String> items,
                       AdapterView.OnItemClickListener listener) {
        super();
        // set height
        computeHeight(context);
        // computeHeight must run first, because popupHeight is still 0 until it does.
        this.setHeight(popupHeight);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        contentView = inflater.inflate(R.layout.popup_option_list, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        update();
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        QMUILinearLayout menuLayout = contentView.findViewById(R.id.menuLayout);
        // Corner radius and shadow elevation are both 5 dp converted to pixels, and 0.25f is the
        // shadow alpha.
        menuLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 5),
                QMUIDisplayHelper.dp2px(context, 5), 0.25f);
        adapter = new OptionAdapter(context, items);
        listView = contentView.findViewById(R.id.option_list);
        listView.setOnItemClickListener(listener);
        listView.setAdapter(adapter);
        // Posting defers the checking until the list view's message queue runs, after the adapter
        // is attached. Every row is compared, so with items "A" and "B" and selectedItem "B", row
        // 0 is unchecked and row 1 is checked.
        listView.post(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < items.size(); i++) {
                    if (selectedItem.equals(items.get(i).toString())) {
                        listView.setItemChecked(i, true);
                    } else {
                        listView.setItemChecked(i, false);
                    }
                }
            }
        });
    }

    private void computeHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The height is a constant 110 dp converted for this device's density, for example 330 px
        // at a density of 3.0.
        popupHeight = QMUIDisplayHelper.dp2px(context, 110);
    }

    /**
     * Writes alpha into the host activity's window attributes and adds FLAG_DIM_BEHIND; here it is
     * called with 1.0f to return the window to full opacity.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * dismiss already triggers the dismiss listener, so the alpha is reset to 1 there and again
     * here.
     */
    public void dismissPopup() {
        this.dismiss();
        setWindowAlpha(1.0f);
    }

    /**
     * Returns the row the ListView tracks as checked, whether it was set by the posted loop or by
     * later taps.
     */
    public int getCheckedPosition() {
        return listView.getCheckedItemPosition();
    }

    /**
     * The guard stops a second call from re-showing the window while it is open; the window drops
     * below the anchor, centred horizontally.
     */
    public void show(View v) {
        if (!isShowing()) {
            showAsDropDown(v, 0, 0, Gravity.CENTER_HORIZONTAL);
        }
    }

    private class OptionAdapter extends BaseAdapter {
        private Context context;
        private List<String> items;

        public OptionAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layoutView = inflater.inflate(R.layout.item_dialog_option, null, false);
            LinearLayout.LayoutParams layout2 = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
            layoutView.setLayoutParams(layout2);
            TextView textGoods = layoutView.findViewById(R.id.titleText);
            textGoods.setText(items.get(index));
            return layoutView;
        }
    }
}
