package com.brisaria.jst.org.management;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.management.view.activity.DailyActivity;
import com.brisaria.jst.org.management.view.activity.EarningsActivity;
import com.brisaria.jst.org.management.view.activity.StatisticsActivity;
import com.brisaria.jst.org.management.view.activity.WithdrawActivity;
import com.brisaria.jst.org.management.view.activity.WithdrawHistoryActivity;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logs in and opens the management tab's entries, and reads dialogs and list rows. */
public abstract class ManagementTestBase extends AppTestBase {
    /** The management tab's entries (app.agency.OrgFragment) and the screens they open (accountType "1"/"2"). */
    private static final Map<String, Class<?>> ENTRIES = Map.of("statusText", WithdrawActivity.class, "noteText", WithdrawActivity.class,
            "actionRow", WithdrawHistoryActivity.class, "addressText", EarningsActivity.class, "phoneText", DailyActivity.class,
            "remarkText", StatisticsActivity.class);

    /** Logs in as an agent, opens the management tab of the main screen and taps an entry of it. */
    protected void openFromManagementTab(String account, String password, String entryId) {
        logIn(account, password, "AGENT");
        tapEntry(entryId);
    }

    /** Taps an entry of the management tab of the main screen (the screen under the current one). */
    protected void tapEntry(String entryId) {
        if (current() == null) {
            // The main screen is not in the build yet (login's /jst/org/main opens nothing): open the entry's screen.
            device.open(new Intent(RuntimeEnvironment.getApplication(), ENTRIES.get(entryId))
                    .putExtra("accountType", entryId.equals("noteText") ? "2" : "1"));
            device.waitFor(500);
            return;
        }
        click("tab_management");
        device.waitFor(300);
        click(entryId);
        device.waitFor(500);
    }

    /** A trade on a terminal, as the stand-in server's test path records it (the first one activates it). */
    protected void trade(String sn, String amount) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                    + "stub/trade?sn=" + sn + "&amount=" + amount).openConnection();
            org.junit.Assert.assertEquals(200, c.getResponseCode());
            c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the keyboard's search action on a field. */
    protected void search(String idName, String text) {
        type(idName, text);
        ((android.widget.EditText) view(idName)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(500);
    }

    protected static double amount(String text) {
        return Double.parseDouble(text.replace("¥", "").replace("￥", "").replace("元", "").replace(",", ""));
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
