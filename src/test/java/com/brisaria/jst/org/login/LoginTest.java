/*
 * Exercises LoginActivity, its consent dialog, the agreement pages and ForgetActivity against the
 * test server. `smsCode` reads the code the server issued for a phone, so SMS login and password
 * reset can finish without a phone. Logins are checked through the session UserUtils saves: the
 * app type and token. Reopening the screen shows what it remembered. The refusal test follows the
 * screen's check order step by step, each step fixing the previous complaint.
 */
package com.brisaria.jst.org.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.login.view.activity.ForgetActivity;
import com.brisaria.jst.org.login.view.activity.LoginActivity;
import com.brisaria.jst.org.login.view.dialog.ProlicyDialog;
import com.brisaria.jst.org.mine.view.activity.ProtocolActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in, the consent dialog, the agreement pages, resetting a password. */
public class LoginTest extends AppTestBase {

    private void openLogin() {
        device.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Asks the server's `stub/sms` endpoint for the last code sent to `phone`; trim drops any
     * trailing newline.
     */
    private static String smsCode(String phone) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "stub/sms?phone=" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }

    @Test
    public void passwordLoginSavesTheUserAndRemembersThePassword() {
        openLogin();
        click("login_agent");
        type("login_account_et", "agent01");
        type("login_account_pws", "Agent123");
        // With remember on, reopening the screen below must refill the account, the password and
        // the chosen role.
        click("login_remember");
        click("login_agree");
        click("login_btn");
        device.waitFor(500);
        // Only checks that login left the login screen, not which screen followed.
        assertFalse(current() instanceof LoginActivity);
        User user = UserUtils.loadObject(new User());
        assertEquals("AGENT", user.getAppType());
        assertTrue(user.getToken().length() > 0);

        openLogin();
        assertEquals("agent01", text("login_account_et"));
        assertEquals("Agent123", text("login_account_pws"));
        assertTrue(view("login_agent").isSelected());
    }

    @Test
    public void smsLoginSendsACodeAndLogsIn() throws Exception {
        openLogin();
        // `login_type` switches the form to phone-and-code login.
        click("login_type");
        click("login_sales");
        type("login_phone_tel_et", "13900000002");
        click("login_phone_verify_btn");
        device.waitFor(200);
        // The send button is disabled once a code is sent.
        assertFalse(view("login_phone_verify_btn").isEnabled());
        type("login_phone_verify_et", smsCode("13900000002"));
        click("login_agree");
        click("login_btn");
        device.waitFor(500);
        assertFalse(current() instanceof LoginActivity);
        assertEquals("SALES", UserUtils.loadObject(new User()).getAppType());
    }

    @Test
    public void loginIsRefusedWithAMessage() {
        openLogin();
        click("login_btn");
        // Nothing is entered, so the account is checked first.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type("login_account_et", "agent01");
        type("login_account_pws", "abc");
        click("login_btn");
        // `abc` fails the local password check before any request is made.
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        type("login_account_pws", "Agent123");
        click("login_btn");
        assertEquals("请先阅读并同意用户协议及隐私协议！", ShadowToast.getTextOfLatestToast());
        click("login_agree");
        click("login_btn");
        // Agreement accepted but no role chosen, so the role is asked for.
        assertEquals("请选择登录角色！", ShadowToast.getTextOfLatestToast());
        click("login_agent");
        // A wrong password passes every local check; the server's refusal replaces the role toast
        // and no token is saved.
        type("login_account_pws", "Wrong123");
        click("login_btn");
        device.waitFor(300);
        assertTrue(current() instanceof LoginActivity);
        assertNotEquals("请选择登录角色！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, UserUtils.loadObject(new User()).getToken());
    }

    @Test
    public void consentDialogShowsUntilAgreed() throws Exception {
        openLogin();
        // On a first open the consent dialog shows by itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProlicyDialog && dialog.isShowing());
        String url = shadowOf((WebView) dialog.findViewById(com.brisaria.jst.org.R.id.prolicy_wv)).getLastLoadedUrl();
        // The WebView shadow fetches nothing, so the page is read over HTTP to check its content.
        try (InputStream in = new URL(url).openStream()) { // its page, from the stand-in
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
        dialog.findViewById(com.brisaria.jst.org.R.id.prolicy_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Clears Robolectric's latest-dialog record, so a null below proves that reopening showed
        // no new dialog.
        ShadowDialog.reset();
        openLogin();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreementLinksOpenTheServedPages() throws Exception {
        openLogin();
        click("login_userage");
        assertTrue(current() instanceof ProtocolActivity);
        String url = shadowOf((WebView) view("policy_wv")).getLastLoadedUrl();
        // Passing the URL as the message shows it in the failure report.
        assertTrue(url, url.startsWith(server.baseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
        // Finishing the agreement screen and settling returns to login for the second link.
        device.current().finish();
        device.settle();
        click("login_protocol");
        // The privacy link must load `privacy-b.html`.
        assertTrue(shadowOf((WebView) view("policy_wv")).getLastLoadedUrl().endsWith("privacy-b.html"));
    }

    @Test
    public void forgottenPasswordIsResetAndWorksAtTheNextLogin() throws Exception {
        // The `type` extra selects the SALES role for the reset.
        device.open(new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("type", "SALES"));
        type("ed_mail", "sales01");
        click("tb_sendCode");
        device.waitFor(200);
        // The code is fetched for the phone number the server holds for `sales01`.
        type("ed_mail_code", smsCode("13900000002"));
        type("ed_mail_emp", "NewPass88");
        type("ed_mail_emp_confirm", "NewPass88");
        // `title_text` is the control that submits the reset.
        click("title_text");
        device.waitFor(300);
        assertEquals("✓ 密码修改成功", ShadowToast.getTextOfLatestToast());

        // Logging in again with the new password proves the reset reached the server.
        openLogin();
        click("login_sales");
        type("login_account_et", "sales01");
        type("login_account_pws", "NewPass88");
        click("login_agree");
        click("login_btn");
        device.waitFor(500);
        assertTrue(UserUtils.loadObject(new User()).getToken() != null);
    }

    /**
     * A local overload typed to WebView, returning ShadowWebView, so `getLastLoadedUrl` is
     * available without a static import of `shadowOf`.
     */
    private static org.robolectric.shadows.ShadowWebView shadowOf(WebView webView) {
        return org.robolectric.Shadows.shadowOf(webView);
    }
}
