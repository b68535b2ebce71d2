/*
 * Covers the rate template screens. With no template saved, the empty state's add button opens the
 * editor, prefilled with defaults. Saved values come back formatted to two decimals. The second
 * test checks the editor's own empty-field message, then a server refusal, shown in a dialog, of a
 * debit rate out of range.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brisaria.jst.org.mine.view.activity.EditTemplateActivity;
import com.brisaria.jst.org.mine.view.activity.TemplateActivity;

import org.junit.Test;

/** With no template saved the screen offers to add one; the saved rates then show; a rate out of range is refused. */
public class TemplateTest extends MineTestBase {

    @Test
    public void addedTemplateShowsItsRates() {
        openFromMineTab("agent_top", "Top12345", "AGENT", "mine_template");
        assertEquals(TemplateActivity.class, current().getClass());
        clickSwappedIn("retry_btn");
        assertEquals(EditTemplateActivity.class, current().getClass());
        // The editor starts with 0.55 in the debit field before the test replaces it.
        assertEquals("0.55", text("edit_template_debit_et"));
        type("edit_template_debit_et", "0.5");
        type("edit_template_capping_et", "25");
        // Tapping the limit row switches it on, which later shows as 已开启.
        click("template_limit");
        click("edit_template_btn");
        device.waitFor(800);
        assertEquals(TemplateActivity.class, current().getClass());
        // Saved rates are shown with two decimals: 0.5 becomes 0.50 and 25 becomes 25.00.
        assertEquals("0.50", text("template_debit_et"));
        assertEquals("25.00", text("template_capping_et"));
        assertEquals("已开启", text("template_limit"));
    }

    @Test
    public void rateOutOfRangeOrEmptyIsRefused() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_template");
        clickSwappedIn("retry_btn");
        type("edit_template_olpay_et", "");
        click("edit_template_btn");
        // The empty card-less rate is caught without waiting for any request, so the toast is read
        // at once.
        assertEquals("请输入无卡结算费率", toast());
        type("edit_template_olpay_et", "0.30");
        // A debit rate of 0.90 is out of the allowed range. The refusal appears in a dialog whose
        // content names the debit T1 rate, and the editor stays open.
        type("edit_template_debit_et", "0.90");
        click("edit_template_btn");
        device.waitFor(500);
        assertEquals(EditTemplateActivity.class, current().getClass());
        TextView content = dialog().findViewById(id("content"));
        assertTrue(content.getText().toString(), content.getText().toString().contains("借记卡T1费率"));
    }

    /** Taps a view that the state helper swapped into the current screen (the "add" button of the no-template view). */
    private void clickSwappedIn(String idName) {
        current().getWindow().getDecorView().findViewById(id(idName)).performClick();
        device.waitFor(800);
    }
}
