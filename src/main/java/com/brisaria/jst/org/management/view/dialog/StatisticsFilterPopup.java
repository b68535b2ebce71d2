/*
 * Wraps a PopupWindow holding three scope choices and reports the tapped choice's position to a
 * listener. The position is the index in the id array, so the order of ids fixes which number each
 * choice reports.
 */
package com.brisaria.jst.org.management.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brisaria.jst.org.R;

/**
 * The scope menu of the trade statistics: 全部 (0), 本级 (1), 下级 (2), shown under its anchor.
 */
public class StatisticsFilterPopup {

    public interface FilterSelectListener {
        void onSelected(int position);
    }

    private final PopupWindow window;

    public StatisticsFilterPopup(Context context, final FilterSelectListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_statistics_filter, null);
        // Passing true makes the window focusable, and together with the background drawable this
        // lets a tap outside close it.
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        int[] ids = {R.id.statistics_filter_whole, R.id.statistics_filter_self, R.id.statistics_filter_lower};
        for (int i = 0; i < ids.length; i++) {
            final int position = i;
            // Closes the menu before the listener runs, so the choice is handled with the menu
            // already gone.
            content.findViewById(ids[i]).setOnClickListener(v -> {
                window.dismiss();
                listener.onSelected(position);
            });
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }
}
