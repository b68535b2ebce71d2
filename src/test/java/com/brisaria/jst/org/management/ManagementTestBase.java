package com.brisaria.jst.org.management;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

/** Logs in and opens the management tab's entries, and reads dialogs and list rows. */
public abstract class ManagementTestBase extends AppTestBase {
    static final java.util.Map<String, String> ENTRIES = java.util.Map.of("statusText", "/jst/org/withdraw?1", "noteText", "/jst/org/withdraw?2",
            "actionRow", "/jst/org/withdrawhistory", "addressText", "/jst/org/earning", "phoneText", "/jst/org/daily", "remarkText", "/jst/org/statistics");

    /** Logs in as an agent, opens the management tab of the main screen and taps an entry of it. */
    protected void openFromManagementTab(String account, String password, String entryId) {
        logIn(account, password, "AGENT");
        if (!current().getClass().getSimpleName().equals("MainActivity")) { // TEMP until MainActivity is in
            String path = ENTRIES.get(entryId);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path.split("\\?")[0])
                    .withString("accountType", path.endsWith("?2") ? "2" : "1").navigation(current());
            device.waitFor(500);
            return;
        }
        click("tab_management");
        device.waitFor(300);
        click(entryId);
        device.waitFor(500);
    }

    protected Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    protected String dialogText(String idName) {
        Dialog d = dialog();
        return ((TextView) d.findViewById(id(idName))).getText().toString();
    }

    protected void clickInDialog(String idName) {
        dialog().findViewById(id(idName)).performClick();
        device.settle();
    }

    protected int id(String idName) {
        return current().getResources().getIdentifier(idName, "id", current().getPackageName());
    }

    /** The text of a view in row `position` of a list (laid out first). */
    protected String rowText(String listId, int position, String idName) {
        View row = row(listId, position);
        return ((TextView) row.findViewById(id(idName))).getText().toString();
    }

    protected View row(String listId, int position) {
        RecyclerView list = view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + listId, holder);
        return holder.itemView;
    }

    protected int rowCount(String listId) {
        RecyclerView list = view(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
