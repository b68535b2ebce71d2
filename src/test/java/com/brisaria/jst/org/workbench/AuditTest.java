/*
 * Checks the merchant audit screen as an agent. failedList turns the pager to page 3 and finds the
 * fragment whose position argument is 3 to reach its list. The test reads the one failed merchant
 * and opens its failure reason. It then cancels the merchant through a confirm dialog, refreshes
 * the failed list and expects it to be empty.
 */
package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.jst.org.workbench.view.activity.AuditFailActivity;
import com.brisaria.jst.org.workbench.view.activity.AuditMerchantActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Merchant audit lists by status; the failure reason; cancelling the failed merchant. */
public class AuditTest extends WorkbenchTestBase {

    /** The list of the "审核失败" tab (page 3). */
    private RecyclerView failedList() {
        ViewPager pager = view("viewPager");
        // Turning to page 3 makes the pager create that page's fragment before the search below.
        pager.setCurrentItem(3);
        device.settle();
        device.waitFor(800);
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their position argument, since the manager also holds the
            // other pages' fragments; a fragment without arguments is skipped.
            if (f.getArguments() != null && f.getArguments().getInt("position") == 3) {
                return f.getView().findViewById(id("recyclerView"));
            }
        }
        throw new AssertionError("no failed tab");
    }

    @Test
    public void failedMerchantShowsReasonAndCanBeCancelled() {
        openEntry("agent01", "Agent123", "AGENT", "/jst/org/auditmechant");
        assertEquals(AuditMerchantActivity.class, current().getClass());
        RecyclerView list = failedList();
        // The seed has exactly one failed merchant for this agent.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // getChildAt(0) is the first laid-out row, and with one item it is that merchant's row.
        View row = list.getChildAt(0);
        assertEquals("南京新街口服装店", ((TextView) row.findViewById(id("mchNameText"))).getText().toString());
        row.findViewById(id("reasonLayout")).performClick();
        device.settle();
        device.waitFor(800);
        assertEquals(AuditFailActivity.class, current().getClass());
        assertEquals("营业执照照片模糊，请重新上传", text("footerText"));

        click("subtitleText");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id("submit")).performClick();
        device.settle();
        device.waitFor(800);
        // This toast is read raw through ShadowToast, so it keeps the leading check mark.
        assertEquals("✓ 商户已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof AuditMerchantActivity);
        // back on the lists, the cancelled merchant is no longer among the failed ones
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) failedList().getParent()).autoRefresh();
        // Settling and waiting let the reload finish before the list is looked up again.
        device.settle();
        device.waitFor(800);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) failedList().getAdapter()).getData().size());
    }
}
