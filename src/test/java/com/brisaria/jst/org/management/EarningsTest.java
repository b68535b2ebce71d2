/*
 * Checks that earnings follow trades and activations. Totals are read first as baselines, trades
 * are recorded through the server's test path, and the totals are read again. Nothing depends on
 * the seeded amounts. The month's share profit and cash back are checked on their own screens,
 * which are reloaded by confirming the month picker again, and then the totals on
 * `EarningsActivity`, which is reopened from the management tab. Worked numbers: 10000 at a rate
 * difference of 0.08% gives 8.00, 10000 at 0.03% gives 3.00, and the activating trade of 100 adds
 * 0.08 share, so the share total rises by 11.08.
 */
package com.brisaria.jst.org.management;

import static org.junit.Assert.assertEquals;

import com.brisaria.jst.org.management.view.activity.BenefitActivity;
import com.brisaria.jst.org.management.view.activity.ReturnActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/**
 * G4: earnings totals; the month's share profit (own merchants: rate difference to the merchant,
 * sub-agents: to their cost) and cash back (activation rewards), picked by month and keyword.
 */
public class EarningsTest extends ManagementTestBase {

    /**
     * Scans the adapter's rows in order and returns the first whose name view matches exactly.
     * Each `rowText` lays the list out again.
     */
    private int rowOf(String listId, String name, String nameId) {
        for (int i = 0; i < rowCount(listId); i++) if (rowText(listId, i, nameId).equals(name)) return i;
        throw new AssertionError("no row " + name);
    }

    /**
     * Confirming the wheel as it opens keeps the shown month and makes the screen load its figures
     * again.
     */
    private void pickThisMonth(String monthId) {
        click(monthId);
        clickInDialog("wheel_confirm");
        device.waitFor(500);
    }

    @Test
    public void earningsFollowTradesAndActivations() {
        openFromManagementTab("agent01", "Agent123", "addressText");
        double share = amount(text("earnings_benefit_num"));
        double cash = amount(text("earnings_return_num"));

        click("earnings_benefit_btn");
        device.waitFor(800);
        assertEquals(BenefitActivity.class, current().getClass());
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, text("benefit_head_time"));
        // Baselines taken before the trades: the month's share profit and the named sub-agent's
        // share.
        double monthShare = amount(text("benefit_head_acount"));
        double subShare = amount(rowText("rev_benefit", rowOf("rev_benefit", "王强", "item_earning_l1"), "item_earning_r1"));

        trade("JST202400001", "10000");   // own merchant at 0.60%, own cost 0.52%: 8.00
        trade("JST202400201", "10000");   // 王强's merchant, his cost 0.55%: 3.00
        // The screen does not refresh itself after trades; picking the month again reloads it.
        pickThisMonth("benefit_head_time_ll");
        device.waitFor(500);
        // 8.00 from the own merchant plus 3.00 from the sub-agent's merchant gives 11.
        assertEquals(monthShare + 11, amount(text("benefit_head_acount")), 0.001);
        search("benefit_search_et", "王强");
        assertEquals(1, rowCount("rev_benefit"));
        // The keyword leaves one row, which grows by the 3.00 only.
        assertEquals(subShare + 3, amount(rowText("rev_benefit", 0, "item_earning_r1")), 0.001);
        // Finishing returns to `EarningsActivity` for the cash-back entry.
        device.current().finish();
        device.settle();

        click("earnings_return_btn");
        device.waitFor(800);
        assertEquals(ReturnActivity.class, current().getClass());
        double monthCash = amount(text("return_head_acount"));
        trade("JST202400003", "100");     // first trade activates it: policy P001 pays 150.00 (and 0.08 share)
        pickThisMonth("return_head_time_ll");
        assertEquals(monthCash + 150, amount(text("return_head_acount")), 0.001);
        device.current().finish();
        device.settle();

        // This second finish leaves `EarningsActivity`. `tapEntry` opens it again so its totals
        // are loaded fresh.
        device.current().finish();
        device.settle();
        tapEntry("addressText");
        // 11 from the two trades plus 0.08, that is 100 at 0.08%, from the activating trade.
        assertEquals(share + 11.08, amount(text("earnings_benefit_num")), 0.001);
        assertEquals(cash + 150, amount(text("earnings_return_num")), 0.001);
    }
}
