/*
 * Opens and closes a sub-agent's daily settlement on `DailyBenefitActivity`'s two tabs. Tab 0
 * lists agents not yet opened and tab 1 those opened. `list()` finds a tab's fragment by its
 * "position" argument. `names()` lays that list out at a fixed size so its rows exist as child
 * views, then reads each row's name. `clickRow()` clicks the child whose index matches the name's
 * index in that list. After opening, the row must leave tab 0 and appear on tab 1; closing it from
 * tab 1 goes through a confirmation dialog. A second test checks that `ApplyReturnActivity`
 * refuses with a dialog title while the user's own cash-back daily settlement is off.
 */
package com.brisaria.jst.org.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.management.view.activity.ApplyBenefitActivity;
import com.brisaria.jst.org.management.view.activity.ApplyReturnActivity;
import com.brisaria.jst.org.management.view.activity.DailyBenefitActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** G5: a sub-agent's daily settlement is opened (moves to the opened tab) and closed again. */
public class DailySettlementTest extends ManagementTestBase {

    /** The list of tab `position` (0 not opened, 1 opened). */
    private RecyclerView list(int position) {
        // The fragment manager may hold both tabs' fragments. A fragment matches only when its
        // arguments carry that position and its view has been created, so a tab not built yet
        // fails here.
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position") == position && f.getView() != null) {
                return f.getView().findViewById(id("rev_daily_benefit"));
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private List<String> names(int position, String nameId) {
        RecyclerView list = list(position);
        // Measuring and laying out at exactly 1080 by 5000 px makes the `RecyclerView` bind every
        // row that fits in that height, not just a screen's worth. Rows past 5000 px are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(id(nameId));
            // Children without the name view are skipped, so the names keep child order only while
            // every row has one.
            if (name != null) names.add(((android.widget.TextView) name).getText().toString());
        }
        return names;
    }

    private void clickRow(int position, String nameId, String name) {
        RecyclerView list = list(position);
        // The position in `names()` is used directly as the child index.
        int index = names(position, nameId).indexOf(name);
        assertTrue(name + " not in tab " + position, index >= 0);
        list.getChildAt(index).performClick();
        device.waitFor(500);
    }

    private void showTab(int position) {
        ((ViewPager) view("daily_benefit_vp")).setCurrentItem(position);
        device.waitFor(500);
    }

    @Test
    public void openThenCloseShareDaily() {
        openFromManagementTab("agent01", "Agent123", "phoneText");
        click("daily_benefit_btn");
        device.waitFor(500);
        assertEquals(DailyBenefitActivity.class, current().getClass());
        assertTrue(names(0, "item_agency_name").contains("王强"));
        showTab(1); // seen once before: coming back, the tab loads its first page again
        showTab(0);

        // `ApplyBenefitActivity` shows the chosen agent's name and mobile number. Its button ends
        // with a success toast and returns to `DailyBenefitActivity`, where the row has left tab
        // 0.
        clickRow(0, "item_agency_name", "王强");
        assertEquals(ApplyBenefitActivity.class, current().getClass());
        assertEquals("王强", text("apply_name"));
        assertEquals("13900000003", text("apply_mobile"));
        click("apply_btn");
        device.waitFor(500);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("开通成功"));
        assertEquals(DailyBenefitActivity.class, current().getClass());
        assertFalse(names(0, "item_agency_name").contains("王强"));

        showTab(1);
        assertTrue(names(1, "item_agency_name").contains("王强"));
        clickRow(1, "item_agency_name", "王强");
        // On the opened tab a row click asks for confirmation in a dialog instead of opening a
        // screen; submitting it closes the settlement and removes the row.
        assertEquals("是否关闭分润日结功能", dialogText("content"));
        clickInDialog("submit");
        device.waitFor(500);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("日结关闭成功"));
        assertFalse(names(1, "item_agency_name").contains("王强"));
    }

    /** The user's own cash-back daily settlement is off: opening one for a sub-agent shows the screen's own message. */
    @Test
    public void ownDailyOffShowsItsMessage() {
        openFromManagementTab("agent01", "Agent123", "phoneText");
        click("daily_return_btn");
        device.waitFor(500);
        clickRow(0, "item_daily_return_name", "王强");
        assertEquals(ApplyReturnActivity.class, current().getClass());
        // The refusal appears as the title of a dialog, and the screen stays on
        // `ApplyReturnActivity`.
        click("tv_accountNoRC");
        assertEquals("当前账户未开通返现日结功能", dialogText("title"));
        assertEquals(ApplyReturnActivity.class, current().getClass());
    }
}
