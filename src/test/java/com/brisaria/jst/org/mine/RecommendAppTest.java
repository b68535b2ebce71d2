package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;

/** Recommend the app: the server's share link goes to the WeChat SDK, which here finds no WeChat app. */
public class RecommendAppTest extends MineTestBase {

    @Test
    public void shareToWeChatReportsThatWeChatIsMissing() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_recommend");
        Dialog sheet = dialog();
        assertTrue(sheet.isShowing());
        sheet.getWindow().getDecorView().findViewWithTag(0).performClick();
        device.settle();
        assertEquals("您还没有安装微信", toast());
    }
}
