/*
 * Withdraws from the common balance on `WithdrawActivity` and checks the confirmation dialog and
 * the result panel. It then reopens the screen from the management tab to read the balance the
 * server lowered. A second test checks the amount rules: below 10 only a toast appears, a figure
 * above the balance is cut to it, and the "all" button fills the balance in.
 */
package com.brisaria.jst.org.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.brisaria.jst.org.management.view.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G2: withdraw part of the common balance; the server lowers the balance and shows the result. */
public class WithdrawTest extends ManagementTestBase {

    private double balance() {
        // The balance view holds a plain number without currency signs.
        return Double.parseDouble(text("withdraw_benefit"));
    }

    @Test
    public void withdrawLowersTheBalance() {
        openFromManagementTab("agent01", "Agent123", "statusText");
        assertEquals(WithdrawActivity.class, current().getClass());
        double before = balance();
        // The amount field opens filled with the whole balance at two decimals, formatted with the
        // default locale.
        assertEquals(String.format("%.2f", before), text("withdraw_amount_et"));

        type("withdraw_amount_et", "100");
        click("withdraw_btn");
        assertEquals("100.00", dialogText("withdraw_amount"));
        // On 100.00 the fee is 2.00, so 100.00 − 2.00 leaves 98.00 paid out.
        assertEquals("￥2.00", dialogText("withdraw_fee"));
        assertEquals("￥98.00", dialogText("withdraw_reality"));
        clickInDialog("withdraw_btn");
        device.waitFor(300);
        assertEquals(View.VISIBLE, view("withdraw_result").getVisibility());
        assertEquals("100.00", text("withdraw_result_amount"));

        // Closing the result leaves the screen; reopening it through `tapEntry` loads the lowered
        // balance.
        click("withdraw_result_btn");
        tapEntry("statusText");
        device.waitFor(300);
        assertEquals(before - 100, balance(), 0.001);
    }

    /** Below the minimum no dialog opens; an amount above the balance is cut to the balance; "全部" fills it. */
    @Test
    public void amountRules() {
        openFromManagementTab("agent01", "Agent123", "noteText");
        double balance = balance();
        // Clearing recorded dialogs lets the null check below prove that no dialog opened for 5.
        ShadowDialog.reset();
        type("withdraw_amount_et", "5");
        click("withdraw_btn");
        assertEquals("最低可提现金额为10.0元", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Typing the balance plus 1000 must leave exactly the balance in the field.
        type("withdraw_amount_et", String.valueOf(balance + 1000));
        assertEquals(balance, Double.parseDouble(text("withdraw_amount_et")), 0.001);
        type("withdraw_amount_et", "");
        // With the field empty, the "all" button fills in the whole balance without showing the
        // result panel.
        click("withdraw_all_btn");
        assertEquals(balance, Double.parseDouble(text("withdraw_amount_et")), 0.001);
        assertFalse(view("withdraw_result").isShown());
    }
}
