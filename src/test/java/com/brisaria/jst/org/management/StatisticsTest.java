/*
 * Checks the month's trade statistics by scope, and the per-day detail. The whole total must equal
 * self plus lower levels. Scopes are switched through a popup menu. A 500 trade on the user's own
 * terminal must raise the self total and both counters once the month is picked again. The detail
 * screen's header and the sum of its per-day rows must both equal the new total.
 */
package com.brisaria.jst.org.management;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.brisaria.jst.org.management.view.activity.StatisticsActivity;
import com.brisaria.jst.org.management.view.activity.StatisticsDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** G6: the month's trade statistics by scope (whole = own + lower levels) and its per-day detail. */
public class StatisticsTest extends ManagementTestBase {

    /**
     * Opens the scope popup, takes the latest popup Robolectric recorded for the application,
     * clicks the item by id, and waits for the figures to reload.
     */
    private void scope(String itemId) {
        click("statistics_type_ll");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id(itemId)).performClick();
        device.waitFor(500);
    }

    private double total() {
        return amount(text("statistics_deal_acount"));
    }

    @Test
    public void statisticsByScopeAndDay() {
        openFromManagementTab("agent01", "Agent123", "remarkText");
        assertEquals(StatisticsActivity.class, current().getClass());
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()), text("statistics_time_tv"));
        // The screen opens on the whole scope, so this is the whole total.
        double whole = total();
        scope("statistics_filter_lower");
        assertEquals("下级", text("statistics_type_tv"));
        double lower = total();
        scope("statistics_filter_self");
        double self = total();
        // The tolerance absorbs floating-point error from summing amounts parsed as doubles.
        assertEquals(whole, self + lower, 0.001);

        int count = Integer.parseInt(text("statistics_deal_total"));
        int credit = Integer.parseInt(text("credit_collect_num"));
        // The trade is on the user's own terminal, so it counts in the self scope that is still
        // selected.
        trade("JST202400002", "500");
        click("statistics_time_ll");
        clickInDialog("wheel_confirm");
        device.waitFor(500);
        // The month reload keeps the self scope, so the total is the self baseline plus 500.
        assertEquals(self + 500, total(), 0.001);
        assertEquals(count + 1, Integer.parseInt(text("statistics_deal_total")));
        assertEquals(credit + 1, Integer.parseInt(text("credit_collect_num")));

        view("statistics_head").findViewById(id("frame_three")).performClick();
        device.waitFor(500);
        assertEquals(StatisticsDetailActivity.class, current().getClass());
        assertEquals(self + 500, amount(text("text_head_title")), 0.001);
        double days = 0;
        // The per-day amounts summed over every row must give the month total.
        for (int i = 0; i < rowCount("cardRecyclerView"); i++) days += amount(rowText("cardRecyclerView", i, "item_statistics_amount"));
        assertEquals(self + 500, days, 0.001);
        // Row 0 is today, the day of the trade.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), rowText("cardRecyclerView", 0, "item_statistics_date"));
    }
}
