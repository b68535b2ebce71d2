/*
 * Drives the feedback screen, opened from the mine tab as an agent. Typing updates a character
 * counter. Submitting sends the text, shows a confirmation toast and finishes the screen.
 * Submitting nothing leaves the screen open and shows a message about the feedback content.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisaria.jst.org.mine.view.activity.FeedbackActivity;

import org.junit.Test;

/** The feedback screen counts the typed characters and sends the text; an empty text is refused. */
public class FeedbackTest extends MineTestBase {

    @Test
    public void typedFeedbackIsCountedAndSubmitted() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_feedback");
        Activity screen = current();
        assertEquals(FeedbackActivity.class, screen.getClass());
        type("input_et_key", "结算到账太慢");
        // The counter reads typed length over the limit, so the six characters typed give 6/50.
        assertEquals("6/50", text("tv_show"));
        click("input_tv_key");
        // The wait lets the submit's answer arrive before the toast is read.
        device.waitFor(500);
        assertEquals("意见已提交", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackWithAnEqualsSignIsSentWhole() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_feedback");
        // An equals sign inside the text must not keep the submit from succeeding.
        type("input_et_key", "费率=0.6%太高");
        click("input_tv_key");
        device.waitFor(500);
        assertEquals("意见已提交", toast());
    }

    @Test
    public void emptyFeedbackIsRefusedByTheServer() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_feedback");
        Activity screen = current();
        click("input_tv_key");
        device.waitFor(500);
        // The refusal comes back as a toast naming the feedback content, and the screen is not
        // finished.
        assertFalse(screen.isFinishing());
        assertTrue(toast().contains("反馈内容"));
    }
}
