/*
 * Checks the message centre and the notice detail page as an agent, against the server's seeded
 * notices: four in all, two of them of the system type. One test reads the list, narrows it
 * through the header's filter popup and opens the first filtered notice, then reads the HTML
 * handed to the detail WebView. The other test starts from the scrolling notice strip on the home
 * tab and opens a notice from there.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.mine.view.activity.MassageDetailActivity;
import com.brisaria.jst.org.mine.view.activity.MessageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The message centre lists the role's notices newest first, filters them by type, and opens one's detail. */
public class MessageTest extends MineTestBase {

    @Test
    public void listFilterAndDetail() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_massage");
        assertEquals(MessageActivity.class, current().getClass());
        device.waitFor(500);
        RecyclerView list = view("rev_message");
        // The seed gives this role four notices, and the newest is expected in row 0.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("春节期间结算安排", rowText("rev_message", 0, "item_notice_title"));

        click("ll_message_head_right");
        // The filter menu is a PopupWindow rather than part of the activity's views, so it is
        // reached through the application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id("filter_system")).performClick();
        device.waitFor(800);
        assertEquals("系统消息", text("tv_message_head_right"));
        // After the system filter the header label changes, and only two of the four notices
        // remain.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("系统维护通知", rowText("rev_message", 0, "item_notice_title"));

        row("rev_message", 0).performClick();
        device.waitFor(800);
        assertEquals(MassageDetailActivity.class, current().getClass());
        WebView page = view("massagedetail_wv");
        // The detail page loads its HTML through loadDataWithBaseURL, so the shadow's record of
        // that call holds the rendered notice text.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("系统维护通知") && html.contains("维护"));
    }

    /** From the home tab: tapping a notice in the marquee opens that notice's detail. */
    @Test
    public void marqueeNoticeOpensItsDetail() {
        logIn("agent01", "Agent123", "AGENT");
        device.waitFor(500);
        ViewGroup marquee = view("workbench_marqueeView");
        // The marquee's child at index 1 holds the notice checked here.
        TextView item = (TextView) marquee.getChildAt(1);
        assertEquals("电签机型激活返现提高至300元", item.getText().toString());
        item.performClick();
        device.waitFor(800);
        assertEquals(MassageDetailActivity.class, current().getClass());
        String html = shadowOf((WebView) view("massagedetail_wv")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("服务商激活返现政策升级") && html.contains("300元"));
    }
}
