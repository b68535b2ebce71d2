/*
 * Runs the workbench device flows end to end against the server as agent01. openFromHome opens an
 * entry by its home grid view, or by its route when that view is not found. Private helpers do the
 * rest: they lay out lists at a fixed 1080 by 1920 size to read rows, count adapter data, type and
 * fire an IME search, pick from picker lists and pull to refresh. Other helpers call the server's
 * stub endpoints with plain GETs to record trades. Where other tests change the same data, tests
 * compare counts taken before and after an action instead of fixed totals.
 */
package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.AppTestBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.jst.org.workbench.model.bean.Agent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Workbench device jobs: terminals, transfers, back-transfers, trading records,
 * device statistics, self-owned machines. agent01 holds JST202400001-60 and JSE202400001-20 in the
 * seed; its sub-agents are 王强 (agent02) and 刘洋 (agent03). Each test uses SNs of its own.
 */
public class DeviceTest extends AppTestBase {

    /** Logs in as agent01 and opens a workbench entry from the home grid (its route while the grid is not in). */
    private void openFromHome(String gridId, String route) {
        logIn("agent01", "Agent123", "AGENT");
        Activity a = current();
        // The grid view is looked up by name in the current activity; a null activity or a missing
        // id falls back to the route.
        if (a != null && a.findViewById(a.getResources().getIdentifier(gridId, "id", a.getPackageName())) != null) {
            click(gridId);
        } else { // TEMP while the home grid (MainActivity) is not in the build
            ARouter.getInstance().build(route).navigation(a);
        }
        // The long wait covers the new screen's first data load.
        device.waitFor(1500);
    }

    private int id(String idName) {
        // getIdentifier returns 0 for an unknown name, and no view is found under that id.
        return current().getResources().getIdentifier(idName, "id", current().getPackageName());
    }

    private View row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only once measured and laid out, so rows are laid
        // out here before findViewHolderForAdapterPosition is asked; 1920 high holds the first
        // rows read by these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(RecyclerView list, int position, String idName) {
        return ((TextView) row(list, position).findViewById(id(idName))).getText().toString();
    }

    /** Rows of a list (not counting its empty view). */
    private int count(String listId) {
        // getItemCount would count the adapter's empty view as an item, so the size of the data
        // list is used instead.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) view(listId)).getAdapter()).getData().size();
    }

    private void search(String idName, String text) {
        type(idName, text);
        ((TextView) view(idName)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait covers the request that the search action starts.
        device.waitFor(1000);
    }

    private static String get(String url) {
        // The body is read in full as UTF-8. Any failure, including an error status, becomes an
        // AssertionError carrying the URL.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    /** The terminal list shows agent01's terminals; a search narrows it; a policy change shows; a row opens its detail. */
    @Test
    public void terminalListSearchesChangesPolicyAndOpensDetail() {
        openFromHome("workbench_manage_terminal", "/jst/org/terminal");
        assertEquals(TerminalActivity.class, current().getClass());
        // Only a lower bound is checked, since other tests move terminals in and out.
        assertTrue(count("recyclerView") >= 20);

        search("searchInput", "JST202400050");
        RecyclerView list = view("recyclerView");
        // A search by a full SN narrows the list to that one terminal.
        assertEquals(1, count("recyclerView"));
        assertEquals("JST202400050", rowText(list, 0, "snText"));

        // Tapping the row's mode text opens the policy dialog.
        row(list, 0).findViewById(id("modeText")).performClick();
        device.waitFor(800);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView policies = dialog.findViewById(id("policyList"));
        // The policy list is measured with an AT_MOST height and laid out to its measured height,
        // so its rows exist as children for getChildAt.
        policies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        policies.layout(0, 0, 1080, policies.getMeasuredHeight());
        // Child 1 is the second policy; its title is kept so the list row and the detail can be
        // checked against it.
        TextView second = policies.getChildAt(1).findViewById(id("spce_tv"));
        String title = second.getText().toString();
        second.performClick();
        dialog.findViewById(id("confirmButton")).performClick();
        device.waitFor(1500);
        assertEquals("✓ 政策已修改", toast());
        // The list is looked up again by id, and its row 0 should now show the chosen title.
        assertEquals(title, rowText(view("recyclerView"), 0, "textView_2"));

        row(view("recyclerView"), 0).performClick();
        device.waitFor(1000);
        assertEquals(TerminalDetailActivity.class, current().getClass());
        assertEquals("JST202400050", text("valueNine"));
        assertEquals(title, text("valueEight"));
        // The model name is fixed for this seed terminal.
        assertEquals("定制机普通版", text("valueTwelve"));
    }

    /** A self-owned machine added with vendor, model and policy shows in the list and its detail. */
    @Test
    public void selfMachineAddedShowsInListAndDetail() {
        openFromHome("workbench_selfmachine", "/jst/org/selfmachine");
        assertEquals(SelfmachineActivity.class, current().getClass());
        device.waitFor(1000);
        // The count before adding is kept, so the check below holds however many machines exist.
        int before = count("recyclerView");

        click("addButton");
        assertEquals(AddSelfmachineActivity.class, current().getClass());
        // OWN20240777 is not already in stock, so the server accepts it.
        type("input_edit", "OWN20240777");
        // Each of the three pickers takes its first option, which gives the vendor the detail
        // check below expects.
        pick("layout_three", 0);
        pick("layout_four", 0);
        pick("layout_five", 0);
        click("panel_action_button");
        device.waitFor(1000);
        assertEquals("✓ 添加成功", toast());
        assertEquals(SelfmachineActivity.class, current().getClass());
        // The list is refreshed on return so the new machine appears, expected as row 0.
        pull("refreshLayout");
        RecyclerView list = view("recyclerView");
        assertEquals(before + 1, count("recyclerView"));
        assertEquals("OWN20240777", rowText(list, 0, "tv_item_sn"));

        row(list, 0).performClick();
        device.waitFor(1000);
        assertEquals(SelfmachineDetailActivity.class, current().getClass());
        assertEquals("OWN20240777", text("deviceSnText"));
        assertEquals("新大陆", text("vendorText"));
    }

    /** Pulls a list down to refresh it, as a user does. */
    private void pull(String refreshId) {
        ((SmartRefreshLayout) view(refreshId)).autoRefresh();
        // The wait lets the refresh's request finish before the list is read.
        device.waitFor(1500);
    }

    /** Picks the sub-agent with this name on the agent picker opened from the row with this id. */
    private void pickAgent(String rowId, String name) {
        click(rowId);
        device.waitFor(800);
        ListView list = view("agent_lrev");
        ListAdapter adapter = list.getAdapter();
        // Rows are matched by agent name, so the order of sub-agents in the picker does not
        // matter.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((Agent) adapter.getItem(i)).getAgentName())) {
                // getView builds the row directly from the adapter, and the click goes to that row
                // view.
                adapter.getView(i, null, list).performClick();
                device.waitFor(500);
                return;
            }
        }
        // An unknown name fails the test instead of leaving the target field empty.
        throw new AssertionError("no agent " + name);
    }

    /** Records a successful trade on a bound terminal at the stand-in server (a card paid at the POS). */
    private static void trade(String sn, String amount) {
        get(server.baseUrl() + "stub/trade?sn=" + sn + "&amount=" + amount);
    }

    private static double amount(String text) {
        // Strips the yuan sign and thousands separators, so ¥1,234.50 reads as 1234.5.
        return Double.parseDouble(text.replace("¥", "").replace(",", "").trim());
    }

    private void back() {
        // Goes back one screen, as the back key would.
        current().onBackPressed();
        device.waitFor(500);
    }

    /** SNs 41-45 go to 刘洋 after preview and confirm; the record and its detail list them. */
    @Test
    public void transferBySnRangeToSubAgent() {
        openFromHome("workbench_manage_terminal", "/jst/org/terminal");
        click("submitButton");
        device.waitFor(1000);
        assertEquals(TransferRecordActivity.class, current().getClass());
        // The record count before the transfer is kept for the +1 check afterwards.
        int records = count("rev_transfer_record");

        click("transfer_record_btn");
        assertEquals(TransferActivity.class, current().getClass());
        // Start and end SN are inclusive, so 41 through 45 make five terminals.
        type("transfer_start_et", "JST202400041");
        type("transfer_end_et", "JST202400045");
        pickAgent("transfer_touser_lab", "刘洋");
        assertEquals("刘洋", text("transfer_touser"));
        click("transfer_btn");
        device.waitFor(1000);
        assertEquals(TransferPreviewActivity.class, current().getClass());
        // The preview counts five terminals in the range, and all five can move.
        assertEquals("5", text("transfer_preview_number"));
        assertEquals("5", text("transfer_preview_can_tv"));

        click("transfer_preview_btn");
        device.waitFor(1000);
        assertEquals("✓ 划拨成功", toast());
        assertEquals(TransferRecordActivity.class, current().getClass());
        pull("ref_transfer_record");
        RecyclerView list = view("rev_transfer_record");
        // There is one more record than before, listed first with the target and a count of 5.
        assertEquals(records + 1, count("rev_transfer_record"));
        assertEquals("刘洋", rowText(list, 0, "toUserNameText"));
        assertEquals("5", rowText(list, 0, "countText"));

        row(list, 0).findViewById(id("detailButton")).performClick();
        device.waitFor(1000);
        assertEquals(TransferDetailActivity.class, current().getClass());
        assertEquals("JST202400041", text("transfer_detail_startsn"));
        assertEquals(5, ((ListView) view("transfer_detail_lv")).getAdapter().getCount());

        // Two backs leave the detail and record screens and return to the terminal list.
        back();
        back();
        assertEquals(TerminalActivity.class, current().getClass());
        search("searchInput", "JST202400043");
        // An SN inside the moved range is no longer in agent01's list.
        assertEquals(0, count("recyclerView"));
    }

    /** SNs 211-213 come back from 王强; the terminal list then has them; a revoke sends them back. */
    @Test
    public void backTransferFromSubAgentAndRevoke() {
        openFromHome("workbench_manage_terminal", "/jst/org/terminal");
        // This button opens the back-transfer record screen.
        click("searchButton");
        assertEquals(BackTransferRecordActivity.class, current().getClass());
        device.waitFor(1000);
        int records = count("rev_back_transfer_record");

        click("backtransfer_record_btn");
        // Three SNs held by the sub-agent, inclusive from 211 to 213.
        type("transfer_start_et", "JST202400211");
        type("transfer_end_et", "JST202400213");
        pickAgent("transfer_touser_ll", "王强");
        click("transfer_btn");
        device.waitFor(1000);
        // All three can be taken back.
        assertEquals("3", text("backtransfer_preview_can_tv"));
        click("backtransfer_preview_btn");
        device.waitFor(1500);
        assertEquals(BackTransferRecordActivity.class, current().getClass());
        RecyclerView list = view("rev_back_transfer_record");
        assertEquals(records + 1, count("rev_back_transfer_record"));
        assertEquals("3", rowText(list, 0, "countText"));
        // A new back-transfer shows the status 正常 until it is revoked.
        assertEquals("正常", rowText(list, 0, "statusText"));
        row(list, 0).findViewById(id("detailButton")).performClick();
        device.waitFor(1000);
        assertEquals(3, ((ListView) view("transfer_detail_lv")).getAdapter().getCount());
        // back returns to the record list, where list still refers to that screen's RecyclerView.
        back();

        // Revoking asks for confirmation in a dialog before the request is sent.
        row(list, 0).findViewById(id("cancelButton")).performClick();
        device.waitFor(300);
        ShadowDialog.getLatestDialog().findViewById(id("submit")).performClick();
        device.waitFor(1500);
        assertEquals("✓ 操作成功", toast());
        // The list is looked up again by id, so the revoked row's status is read fresh.
        assertEquals("撤销", rowText(view("rev_back_transfer_record"), 0, "statusText"));
    }

    /** A new trade raises the month's total by its amount and opens as the newest record. */
    @Test
    public void tradingRecordsTotalAndDetail() {
        openFromHome("workbench_manage_trading", "/jst/org/trading");
        assertEquals(TradingRecordActivity.class, current().getClass());
        device.waitFor(1000);
        // The month total before the trade is kept, so the check works whatever trades already
        // exist.
        double before = amount(text("tv_trading_record_amount"));

        trade("JST202400001", "123.45");
        pull("ref_trading_record");
        // The total rises by exactly the trade's amount; the 0.001 delta absorbs double rounding.
        assertEquals(before + 123.45, amount(text("tv_trading_record_amount")), 0.001);

        RecyclerView list = view("rev_trading_record");
        // The new trade is the first row, as the newest record.
        row(list, 0).performClick();
        device.waitFor(1000);
        assertEquals(TradingRecordDetailActivity.class, current().getClass());
        assertEquals("¥123.45", text("tv_trading_detail_pay_amount"));
        assertEquals("JST202400001", text("tv_trading_detail_terminal_no"));
    }

    /** The own summary counts the month's trades; an agent search leaves the total row and that agent. */
    @Test
    public void deviceStatisticsSelfAndSubAgent() {
        // A trade is recorded before the screen opens, so the month's amount is at least 50.
        trade("JST202400002", "50");
        openFromHome("workbench_manage_statistics", "/jst/org/mchstatistics");
        assertEquals(StatisticsActivity.class, current().getClass());
        assertEquals("张伟", text("agentNameText"));
        double before = amount(text("tradeAmountText"));
        assertTrue(before >= 50);
        // The count is only bounded below, since other tests change agent01's holdings.
        assertTrue(Integer.parseInt(text("totalCountText")) >= 20);

        search("searchEdit", "王强");
        RecyclerView list = view("recyclerView");
        // The search leaves two rows: row 0 is the total row and row 1 the searched agent.
        assertEquals(2, count("recyclerView"));
        assertEquals("王强", rowText(list, 1, "tv_item_statistic_name"));
    }

    /** Rules the transfer rests on: required fields, and a range of SNs the user does not hold cannot move. */
    @Test
    public void transferNeedsFieldsAndOwnedTerminals() {
        openFromHome("workbench_manage_terminal", "/jst/org/terminal");
        click("submitButton");
        click("transfer_record_btn");
        // The transfer is tried empty first to get the start-SN message, then with SNs but no
        // target.
        click("transfer_btn");
        // endsWith is used so that any prefix the toast carries does not matter.
        assertTrue(toast().endsWith("请输入起始序列号"));
        // SNs 301 and 302 are outside agent01's holdings, so the preview counts none movable and
        // two not movable.
        type("transfer_start_et", "JST202400301");
        type("transfer_end_et", "JST202400302");
        click("transfer_btn");
        assertTrue(toast().endsWith("请选择划拨对象"));

        pickAgent("transfer_touser_lab", "王强");
        click("transfer_btn");
        device.waitFor(1000);
        assertEquals("0", text("transfer_preview_can_tv"));
        assertEquals("2", text("transfer_preview_cant_tv"));
        click("transfer_preview_btn");
        // Confirming with nothing movable is refused with a toast.
        assertTrue(toast().endsWith("无可成功划拨设备!"));
    }

    /** The server refuses an SN that is already in stock, and the add screen shows its message. */
    @Test
    public void selfMachineDuplicateSnIsRefused() {
        openFromHome("workbench_selfmachine", "/jst/org/selfmachine");
        click("addButton");
        // JST202400010 is one of agent01's seed terminals, so it is already in stock.
        type("input_edit", "JST202400010");
        pick("layout_three", 0);
        pick("layout_four", 0);
        pick("layout_five", 0);
        click("panel_action_button");
        device.waitFor(1000);
        assertTrue(toast().endsWith("SN已存在"));
        // The add screen stays open after the refusal.
        assertEquals(AddSelfmachineActivity.class, current().getClass());
    }

    /** Opens a picker from the row with this id and picks the row at this position. */
    private void pick(String rowId, int position) {
        click(rowId);
        device.waitFor(800);
        ListView list = view("selectlist_lv");
        // The picker list is laid out at a fixed size, so its rows exist as children for
        // getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // performItemClick passes the position as both position and id to the list's item click
        // handling.
        list.performItemClick(list.getChildAt(position), position, position);
        device.waitFor(500);
    }
}
