/*
 * Checks the withdrawal history and the total shown above it, resends a failed withdrawal, and
 * then filters by month. `shownTotal()` rebuilds the total from the rows shown, leaving out the
 * failed and rejected ones, and `failedRow()` finds the first failed row. Both read rows through
 * the base class. After the resend that row must change status in place and no failed row may
 * remain. Picking the month must leave fewer rows, all dated in that month, with a total that
 * again matches.
 */
package com.brisaria.jst.org.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisaria.jst.org.management.view.activity.WithdrawHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** G3: the withdrawal history with its total, by month; a failed withdrawal is sent again. */
public class WithdrawHistoryTest extends ManagementTestBase {

    /** Sum of the shown rows that did not fail, as the total line shows it. */
    private String shownTotal() {
        // The first character of each amount, its currency sign, is dropped before parsing. For
        // example, rows of 100.00, a failed 300.00 and 50.50 give "150.50元".
        double sum = 0;
        for (int i = 0; i < rowCount("rev_withdraw_history"); i++) {
            String status = rowText("rev_withdraw_history", i, "item_bankcard_withdraw_status");
            if (!status.equals("提现失败") && !status.equals("已驳回")) {
                sum += Double.parseDouble(rowText("rev_withdraw_history", i, "item_bankcard_withdraw_amount").substring(1));
            }
        }
        // `Locale.US` keeps the decimal point a dot whatever the JVM's locale.
        return String.format(Locale.US, "%.2f元", sum);
    }

    private int failedRow() {
        for (int i = 0; i < rowCount("rev_withdraw_history"); i++) {
            if (rowText("rev_withdraw_history", i, "item_bankcard_withdraw_status").equals("提现失败")) return i;
        }
        // -1 means no row has the failed status.
        return -1;
    }

    @Test
    public void historyByMonthAndReWithdraw() {
        openFromManagementTab("agent01", "Agent123", "actionRow");
        assertEquals(WithdrawHistoryActivity.class, current().getClass());
        int all = rowCount("rev_withdraw_history");
        // The seed needs at least three records for the month filter to be able to drop some.
        assertTrue(all >= 3);
        assertEquals(shownTotal(), text("withdraw_history_amount"));

        int failed = failedRow();
        assertTrue(failed >= 0);
        assertEquals("失败原因：收款账户状态异常", rowText("rev_withdraw_history", failed, "item_bankcard_withdraw_reason"));
        // The failed row's retry view opens a dialog with the amount and the masked card number.
        row("rev_withdraw_history", failed).findViewById(id("item_bankcard_withdraw_retry")).performClick();
        device.waitFor(300);
        assertEquals("300.00", dialogText("rewithdraw_amount"));
        assertEquals("6214 **** **** 2222", dialogText("rewithdraw_bank"));
        clickInDialog("rewithdraw_btn");
        device.waitFor(500);
        // The resent record keeps its position and shows the resending status.
        assertEquals("重提中", rowText("rev_withdraw_history", failed, "item_bankcard_withdraw_status"));
        assertEquals(-1, failedRow());

        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        click("withdraw_history_time_ll");
        // Affirming the date dialog as it opens picks the current month, as the next assert
        // checks.
        clickInDialog("btn_date_affirm");
        device.waitFor(500);
        assertEquals(month, text("withdraw_history_time"));
        int inMonth = rowCount("rev_withdraw_history");
        // The seed must include records from other months, or the filter could not lower the
        // count.
        assertTrue(inMonth < all);
        for (int i = 0; i < inMonth; i++) {
            // Each shown time must begin with the same year-month text.
            assertTrue(rowText("rev_withdraw_history", i, "item_bankcard_withdraw_time").startsWith(month));
        }
        assertEquals(shownTotal(), text("withdraw_history_amount"));
    }
}
