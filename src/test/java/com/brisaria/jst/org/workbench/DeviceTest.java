package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.workbench.view.activity.AddSelfmachineActivity;
import com.brisaria.jst.org.workbench.view.activity.BackTransferRecordActivity;
import com.brisaria.jst.org.workbench.view.activity.SelfmachineActivity;
import com.brisaria.jst.org.workbench.view.activity.SelfmachineDetailActivity;
import com.brisaria.jst.org.workbench.view.activity.StatisticsActivity;
import com.brisaria.jst.org.workbench.view.activity.TerminalActivity;
import com.brisaria.jst.org.workbench.view.activity.TerminalDetailActivity;
import com.brisaria.jst.org.workbench.view.activity.TradingRecordActivity;
import com.brisaria.jst.org.workbench.view.activity.TradingRecordDetailActivity;
import com.brisaria.jst.org.workbench.view.activity.TransferActivity;
import com.brisaria.jst.org.workbench.view.activity.TransferDetailActivity;
import com.brisaria.jst.org.workbench.view.activity.TransferPreviewActivity;
import com.brisaria.jst.org.workbench.view.activity.TransferRecordActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Workbench device jobs (issue 6): W8 terminals, W9 transfers, W10 back-transfers, W15 trading records,
 * W16 device statistics, W17 self-owned machines. agent01 holds JST202400001-60 and JSE202400001-20 in the
 * seed; its sub-agents are 王强 (agent02) and 刘洋 (agent03). Each test uses SNs of its own.
 */
public class DeviceTest extends AppTestBase {

    /** Logs in as agent01 and opens a workbench entry from the home grid (its route while the grid is not in). */
    private void openFromHome(String gridId, String route) {
        logIn("agent01", "Agent123", "AGENT");
        Activity a = current();
        int id = a.getResources().getIdentifier(gridId, "id", a.getPackageName());
        if (a.findViewById(id) != null) {
            click(gridId);
        } else {
            ARouter.getInstance().build(route).navigation(a);
        }
        device.waitFor(1500);
    }

    private int id(String idName) {
        return current().getResources().getIdentifier(idName, "id", current().getPackageName());
    }

    private View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(RecyclerView list, int position, String idName) {
        return ((TextView) row(list, position).findViewById(id(idName))).getText().toString();
    }

    private int count(String listId) {
        return ((RecyclerView) view(listId)).getAdapter().getItemCount();
    }

    private void search(String idName, String text) {
        type(idName, text);
        ((TextView) view(idName)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.waitFor(1000);
    }

    private static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    /** W8: the terminal list shows agent01's terminals; a search narrows it; a row opens its detail. */
    @Test
    public void terminalListSearchesAndOpensDetail() {
        openFromHome("workbench_manage_terminal", "/jst/org/terminal");
        assertEquals(TerminalActivity.class, current().getClass());
        assertTrue(count("recyclerView") >= 20);

        search("searchInput", "JSE202400005");
        RecyclerView list = view("recyclerView");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("JSE202400005", rowText(list, 0, "snText"));

        row(list, 0).performClick();
        device.waitFor(1000);
        assertEquals(TerminalDetailActivity.class, current().getClass());
        assertEquals("JSE202400005", text("valueNine"));
    }

    /** W17: a self-owned machine added with vendor, model and policy shows in the list and its detail. */
    @Test
    public void selfMachineAddedShowsInListAndDetail() {
        openFromHome("workbench_selfmachine", "/jst/org/selfmachine");
        assertEquals(SelfmachineActivity.class, current().getClass());
        int before = count("recyclerView");

        click("addButton");
        assertEquals(AddSelfmachineActivity.class, current().getClass());
        type("input_edit", "OWN20240777");
        pick("layout_three", 0);
        pick("layout_four", 0);
        pick("layout_five", 0);
        click("panel_action_button");
        device.waitFor(1000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SelfmachineActivity.class, current().getClass());
        device.waitFor(1000);
        RecyclerView list = view("recyclerView");
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertEquals("OWN20240777", rowText(list, 0, "tv_item_sn"));

        row(list, 0).performClick();
        device.waitFor(1000);
        assertEquals(SelfmachineDetailActivity.class, current().getClass());
        assertEquals("OWN20240777", text("deviceSnText"));
        assertEquals("新大陆", text("vendorText"));
    }

    /** Opens a picker from the row with this id and picks the row at this position. */
    private void pick(String rowId, int position) {
        click(rowId);
        device.waitFor(800);
        ListView list = view("selectlist_lv");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.performItemClick(list.getChildAt(position), position, position);
        device.waitFor(500);
    }
}
