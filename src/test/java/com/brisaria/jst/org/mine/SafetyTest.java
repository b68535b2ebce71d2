/*
 * Exercises the security settings screen. One test changes a password through the dialog using the
 * SMS code the server recorded, lands on the login screen, and shows that the old password fails
 * and the new one logs in. Another test forces an update check by switching the server's version
 * answer. A third enters a wrong code and then logs out. stub sends a GET that changes the
 * server's canned answers, and loginAgain drives the login screen that is already showing.
 */
package com.brisaria.jst.org.mine;

import android.app.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisaria.jst.org.login.view.activity.LoginActivity;
import com.brisaria.jst.org.mine.view.activity.SafetyActivity;

import android.view.View;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;

/** Security settings: a password changed with the code sent to the user's phone takes effect; a wrong code is refused; log out. */
public class SafetyTest extends MineTestBase {

    @Test
    public void passwordChangedWithCodeThenLoginWithIt() {
        openFromMineTab("agent03", "Agent345", "AGENT", "mine_safety");
        assertEquals(SafetyActivity.class, current().getClass());
        click("safety_change_password");
        Dialog form = dialog();
        type(form, "amend_phone_et", "13900000005");
        // Requesting the code makes the server store it for this phone, and smsCode then reads it
        // back.
        click(form, "amend_verify_tv");
        assertEquals("验证码已发送", toast());
        type(form, "amend_verify_et", smsCode("13900000005"));
        type(form, "amend_new_et", "Agent999");
        click(form, "amend_btn");
        device.waitFor(500);
        // A successful change drops the user back to the login screen.
        assertEquals(LoginActivity.class, current().getClass());

        loginAgain("agent03", "Agent345");
        assertEquals(LoginActivity.class, current().getClass()); // the old password no longer works
        loginAgain("agent03", "Agent999");
        // A correct login leaves the login screen only after some delay, so the test waits until
        // it is gone; a null current activity also counts as having left.
        waitWhile(() -> current() instanceof LoginActivity);
        assertTrue(current() == null || current().getClass() != LoginActivity.class);
    }

    /** The manual check shows the server's newer version; a forced one has no close button. */
    @Test
    public void manualUpdateCheckShowsForcedUpdate() throws Exception {
        try {
            // With version 99 and forceFlag=1 the app sees a newer, forced update. The finally
            // block sets the server back to version 1, not forced, so later tests see no update.
            stub("stub/app-version?versionCode=99&forceFlag=1&description=fixes");
            openFromMineTab("agent01", "Agent123", "AGENT", "mine_safety");
            click("ll_safety_version");
            device.waitFor(500);
            Dialog update = dialog();
            assertTrue(update.isShowing());
            assertEquals("fixes", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
            // A forced update hides the close button, so the dialog cannot be dismissed from it.
            assertEquals(View.GONE, update.findViewById(R.id.iv_close).getVisibility());
        } finally {
            stub("stub/app-version?versionCode=1&forceFlag=0");
        }
    }

    private static void stub(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            // The body is read only so the request completes, and the answer itself is not used.
            in.readAllBytes();
        }
    }

    /** Logs in again on the login screen shown (its agreement box keeps the last login's tick). */
    private void loginAgain(String account, String password) {
        click("login_agent");
        type("login_account_et", account);
        type("login_account_pws", password);
        // The agreement box keeps its state, so it is tapped only when not already ticked; tapping
        // a ticked box would untick it.
        if (!view("login_agree").isSelected()) click("login_agree");
        click("login_btn");
        device.waitFor(500);
    }

    @Test
    public void wrongCodeIsRefusedAndLogoutReturnsToLogin() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_safety");
        click("safety_change_password");
        Dialog form = dialog();
        type(form, "amend_phone_et", "13900000001");
        click(form, "amend_verify_tv");
        // Whatever code was sent, this picks a six-digit code that differs from it: 000000, or
        // 111111 when 000000 was the code sent.
        type(form, "amend_verify_et", smsCode("13900000001").equals("000000") ? "111111" : "000000");
        type(form, "amend_new_et", "Agent124");
        click(form, "amend_btn");
        device.waitFor(500);
        // A refused code keeps the user on the security screen.
        assertEquals(SafetyActivity.class, current().getClass());
        assertEquals("验证码错误", toast());
        // The form dialog is closed before the screen's own logout row is tapped.
        form.dismiss();

        click("safety_logout");
        device.waitFor(300);
        assertEquals(LoginActivity.class, current().getClass());
    }
}
