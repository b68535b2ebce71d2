/*
 * Logs in as an agent, opens the mine tab and gathers the text of every visible TextView in the
 * window. It then checks that the name, phone, account and service number from the server's basic
 * data are among them.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The mine tab shows the user's name, phone and account and the service number from the server's basic data. */
public class MineTabTest extends MineTestBase {

    @Test
    public void mineTabShowsTheUsersBasicData() {
        logIn("agent01", "Agent123", "AGENT");
        click("tab_mine");
        device.waitFor(500);
        List<String> shown = new ArrayList<>();
        collectTexts(current().getWindow().getDecorView(), shown);
        for (String expected : new String[]{"张伟", "13900000001", "agent01", "400-800-1234"}) {
            assertTrue(expected + " not in " + shown, shown.contains(expected));
        }
    }

    private static void collectTexts(View view, List<String> out) {
        // An invisible or gone view is skipped together with its whole subtree, so text in hidden
        // layouts never counts as shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first walk over every child, adding texts in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
