/*
 * Opens the policy screen as an agent and compares its labels and reward list with the values the
 * server holds for that agent: two rates, a fee, a share, and three reward rows.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.brisaria.jst.org.mine.view.activity.PolicyActivity;

import org.junit.Test;

/** An agent's policy screen shows the rates, scales and rewards the server holds for that agent. */
public class PolicyTest extends MineTestBase {

    @Test
    public void agentSeesOwnRatesAndRewards() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_policy");
        assertEquals(PolicyActivity.class, current().getClass());
        assertEquals("0.52%", text("labelTwo"));
        assertEquals("0.47%", text("labelFive"));
        assertEquals("18元", text("labelThree"));
        assertEquals("80.00%", text("labelEight"));
        ListView rewards = view("listView");
        // The reward list is a plain ListView, so its rows are built straight from the adapter
        // with getView instead of waiting for layout.
        assertEquals(3, rewards.getAdapter().getCount());
        android.view.View first = rewards.getAdapter().getView(0, null, rewards);
        assertEquals("标准政策（押金99元）", ((TextView) first.findViewById(id("item_policy_name"))).getText().toString());
        // The first reward row carries its name and a bare amount with no unit.
        assertEquals("150", ((TextView) first.findViewById(id("item_policy_value"))).getText().toString());
    }
}
