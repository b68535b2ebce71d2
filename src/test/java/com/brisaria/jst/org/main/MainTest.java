/*
 * Drives the main screen after a login and checks where each answer to the risk warning leads.
 * `warning()` advances device time past the warning's countdown and finds the dialog. `get()`
 * calls a server test path before the screen makes its own calls, changing what the server
 * answers: a newer version, or an expired session. Order matters. The version is raised before
 * logging in and set back to 1 at the end, because `server` is static and shared with later tests.
 * The session is expired after login but before the warning is confirmed, or while another screen
 * is on top.
 */
package com.brisaria.jst.org.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.login.view.activity.LoginActivity;
import com.brisaria.jst.org.main.view.activity.MainActivity;

import app.dialog3.WarnDialog;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen, its risk warning and exit dialog, the update check, an expired session. */
public class MainTest extends AppTestBase {

    /**
     * Only the request's effect on the server matters. The body is read to the end so the call has
     * completed before the test goes on, and an I/O failure propagates and fails the test.
     */
    private static void get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            in.readAllBytes();
        }
    }

    /** The risk warning, once its 3 s countdown has run. */
    private Dialog warning() {
        // 3500 ms covers the 3 s countdown with 500 ms to spare. The first shown `WarnDialog` that
        // is still showing is returned; otherwise the test fails, naming the current activity.
        device.waitFor(3500);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof WarnDialog && dialog.isShowing()) return dialog;
        }
        throw new AssertionError("no risk warning showing on " + current());
    }

    @Test
    public void acceptedWarningIsRecordedAndTabsSwitchAndBackAsksBeforeExit() {
        logIn("agent01", "Agent123", "AGENT");
        assertTrue(current() instanceof MainActivity);
        Dialog dialog = warning();
        dialog.findViewById(R.id.warn_confirm_textview).performClick();
        device.settle();
        assertFalse(dialog.isShowing());
        // Accepting stores `isFirstWarn` false in the "isFirstUse" preferences. The default of
        // true makes a missing key fail too.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("isFirstUse", Context.MODE_PRIVATE)
                .getBoolean("isFirstWarn", true));

        ViewPager pager = view("main_vp");
        click("tab_mine");
        // `tab_mine` is pager page 2 and `tab_management` is page 1, as the asserts check.
        assertEquals(2, pager.getCurrentItem());
        click("tab_management");
        assertEquals(1, pager.getCurrentItem());

        // Back on the main screen opens a confirmation dialog instead of closing. Its submit
        // button finishes the app, leaving no current activity.
        current().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.submit).performClick();
        device.settle();
        assertEquals(null, current());
    }

    @Test
    public void declinedWarningReturnsToLogin() {
        logIn("sales01", "Sales123", "SALES");
        warning().findViewById(R.id.warn_exit_textview).performClick();
        device.settle();
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        get("stub/app-version?versionCode=99&description=fixes");
        logIn("agent01", "Agent123", "AGENT");
        warning().findViewById(R.id.warn_confirm_textview).performClick();
        device.settle();
        // The dialog shown last after confirming is the update dialog, and its content is the
        // description passed to the server.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("fixes", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        get("stub/app-version?versionCode=1");
    }

    @Test
    public void expiredSessionBringsTheLoginScreenBack() throws Exception {
        logIn("agent01", "Agent123", "AGENT");
        get("stub/expire?account=agent01");
        // The session expired after login, so the calls made once the warning is confirmed are
        // refused and the login screen comes back.
        warning().findViewById(R.id.warn_confirm_textview).performClick();
        device.settle();
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void sessionExpiredWhileTheHomeTabLoadsBringsOneLoginScreen() throws Exception {
        logIn("agent01", "Agent123", "AGENT");
        warning().findViewById(R.id.warn_confirm_textview).performClick();
        // The session is expired while another screen is on top; going back to the main screen
        // then makes the home tab's calls all fail at once.
        click("workbench_manage_mch");
        device.waitFor(1000);
        get("stub/expire?account=agent01");
        current().onBackPressed(); // back on the main screen, each of the home tab's calls answers "session expired"
        device.settle();
        assertTrue(current() instanceof LoginActivity);
        // Several refused calls must still put only one `LoginActivity` on `ViewManager`'s stack.
        assertEquals(1, ViewManager.getInstance().findActivitys(LoginActivity.class).size());
    }
}
