/*
 * Checks the management tab of the main screen for two kinds of account. The agent sees the common
 * balance, the exclusive row stays hidden, and an entry opens earnings; the salesman's entry opens
 * statistics. `tab()` finds the tab's `OrgFragment` so views are looked up inside it.
 */
package com.brisaria.jst.org.management;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.agency.OrgFragment;

import com.brisaria.jst.org.management.view.activity.EarningsActivity;
import com.brisaria.jst.org.management.view.activity.StatisticsActivity;

import org.junit.Test;

/** G1: the management tab shows an agent's balances (the exclusive one only for such an account); a salesman's opens statistics. */
public class ManagementTabTest extends ManagementTestBase {

    /**
     * Returns the view of the first `OrgFragment` among the current activity's fragments; it is
     * null if that view has not been created.
     */
    private View tab() {
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrgFragment) return f.getView();
        }
        throw new AssertionError("no management tab");
    }

    @Test
    public void agentSeesCommonBalanceOnlyAndOpensEarnings() {
        logIn("agent02", "Agent234", "AGENT"); // seed: common balance 560, no exclusive account
        click("tab_management");
        device.waitFor(300);
        // The common balance of 560 is shown with two decimals.
        assertEquals("560.00", ((TextView) tab().findViewById(id("nameText"))).getText().toString());
        // The exclusive-balance row is `GONE` for an account without one.
        assertEquals(View.GONE, tab().findViewById(id("sectionRow")).getVisibility());
        tab().findViewById(id("addressText")).performClick();
        device.waitFor(300);
        assertEquals(EarningsActivity.class, current().getClass());
    }

    @Test
    public void salesOpensStatisticsFromTheTab() {
        logIn("sales01", "Sales123", "SALES");
        click("tab_management");
        click("manage_statistics_ll");
        device.waitFor(300);
        assertEquals(StatisticsActivity.class, current().getClass());
    }
}
