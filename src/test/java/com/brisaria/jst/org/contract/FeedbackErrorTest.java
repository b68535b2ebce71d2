/*
 * Walks ConfirmInfoActivity to its fourth step and reports an error there, leading to
 * FeedbackErrorActivty. An empty report is refused; a filled one leads to FeedbackStatusActivty.
 * From the status screen, the contact dialog builds a dial intent with the server's sales number,
 * and exit logs out to LoginActivity with the token emptied.
 */
package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;
import com.brisaria.jst.org.contract.view.activity.FeedbackErrorActivty;
import com.brisaria.jst.org.contract.view.activity.FeedbackStatusActivty;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** From confirm-info step 4: report wrong onboarding info → feedback status → call sales (the server's number) or log out. */
public class FeedbackErrorTest extends AppTestBase {

    @Test
    public void feedbackThenCallSalesThenLogOut() throws Exception {
        OrgMainTest.saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmInfoActivity.class));
        device.waitFor(300);
        // Three taps move through steps 1–3; the protocol name confirms that step 4 is showing.
        click("daily_benefit_vp");
        click("business_info_btn");
        click("mini_content_protection");
        assertEquals("服务商合作协议", text("protocol_name"));
        click("protocol_error_btn");
        device.waitFor(300);

        click("feedback_error_btn");
        // Empty feedback stays on the feedback screen with a toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(FeedbackErrorActivty.class, current().getClass());

        type("feedback_error_et", "签约公司名称有误");
        click("feedback_error_btn");
        device.waitFor(500);
        assertEquals(FeedbackStatusActivty.class, current().getClass());

        click("feedback_status_contact");
        // The contact button opens a confirm dialog; only its submit starts the dial.
        OrgMainTest.latestDialog().findViewById(R.id.submit).performClick();
        // Robolectric does not launch the dial screen, so the started intent is read from the
        // shadow.
        Intent dial = Shadows.shadowOf(current()).getNextStartedActivity();
        assertEquals("tel:021-60001234", dial.getDataString());

        click("feedback_status_exit");
        device.waitFor(300);
        assertEquals(LoginActivity.class, current().getClass());
        // Logging out leaves an empty-string token, unlike the null token of a session that was
        // never saved.
        assertEquals("", UserUtils.loadObject(new User()).getToken());
    }
}
