/*
 * Drives the last contract stage screen through the AppTestBase helpers (`device`, `click`,
 * `text`, `view`, `server`). Each test first saves a session for a seed user, because the stage
 * shown depends on that user's server-side progress. In the first test, user 6 goes from the stage
 * screen to AgreementActivity, and the test reads the URL its WebView was given. It then posts the
 * sign form to that URL itself, returns, and continues to OrgMainActivity. In the second test,
 * user 7 is still short of the settlement step, so the tap is refused with a toast and the screen
 * stays.
 */
package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.contract.view.activity.AgreementActivity;
import com.brisaria.jst.org.contract.view.activity.AuthCompanyActivity;
import com.brisaria.jst.org.main.view.activity.OrgMainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The contract flow's last steps: the contract e-sign stage → the e-sign web page → signed → the ORG main screen
 * (the only way the code reaches OrgMainActivity).
 */
public class AuthCompanyTest extends AppTestBase {

    /** What the stand-in e-sign page's form sends when the user taps its sign button. */
    private static void signOnPage(String url) throws Exception {
        // Opens a plain HTTP connection to the exact URL the WebView was given, so the uid in its
        // query picks whose contract is signed.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Form-encoded body `sign=Y`; the later "signed" message on the stage screen is only
            // reached after this post is accepted.
            out.write("sign=Y".getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer fails here, instead of later as an unexplained wrong stage message.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void signContractOnWebPageThenOrgMain() throws Exception {
        OrgMainTest.saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), AuthCompanyActivity.class));
        // The stage text comes from a server request, so the looper must run before it is read.
        device.waitFor(300);
        assertEquals("请签署服务商合作协议", text("auth_company_msg_tv"));

        click("auth_company_contact");
        device.waitFor(300);
        assertEquals(AgreementActivity.class, current().getClass());
        WebView page = view("agreement_wv");
        // Robolectric's WebView renders nothing; its shadow only records the last URL loaded,
        // which is why the test signs over HTTP instead of tapping the page.
        String url = shadowOf(page).getLastLoadedUrl();
        // The uid in the query is 6, the user whose session was saved above, and the type is
        // CONTRACT.
        assertEquals(server.baseUrl() + "jpos-open/h5/esign?type=CONTRACT&uid=6", url);
        signOnPage(url);

        // Leaving the agreement screen brings back the stage screen, which must now show the
        // signed message before the next tap moves on.
        click("frame_three");
        device.waitFor(300);
        assertEquals(AuthCompanyActivity.class, current().getClass());
        assertEquals("协议已签署", text("auth_company_msg_tv"));
        click("auth_company_contact");
        device.waitFor(300);
        assertEquals(OrgMainActivity.class, current().getClass());
    }

    @Test
    public void stageBeforeSettlementCannotBeOperated() throws Exception {
        // Seed user 7 has not finished the settlement step, so the stage screen shows the
        // earlier-steps message.
        OrgMainTest.saveSession(7, "org02", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), AuthCompanyActivity.class));
        device.waitFor(300);
        assertEquals("请先完成信息确认和结算信息", text("auth_company_msg_tv"));
        click("auth_company_contact");
        device.waitFor(300);
        assertEquals("请先提交结算信息", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthCompanyActivity.class, current().getClass());
    }
}
