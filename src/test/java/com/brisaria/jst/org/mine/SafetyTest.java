package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.brisaria.jst.org.login.view.activity.LoginActivity;
import com.brisaria.jst.org.mine.view.activity.SafetyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** M7: security settings: a password changed with the code sent to the user's phone takes effect; a wrong code is refused; log out. */
public class SafetyTest extends MineTestBase {

    @Test
    public void passwordChangedWithCodeThenLoginWithIt() {
        openFromMineTab("agent03", "Agent345", "AGENT", "mine_safety");
        assertEquals(SafetyActivity.class, current().getClass());
        click("safety_change_password");
        typeInDialog("amend_phone_et", "13900000005");
        clickInDialog("amend_verify_tv");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        typeInDialog("amend_verify_et", smsCode("13900000005"));
        typeInDialog("amend_new_et", "Agent999");
        clickInDialog("amend_btn");
        device.waitFor(500);
        assertEquals(LoginActivity.class, current().getClass());

        logIn("agent03", "Agent999", "AGENT");
        assertNotEquals(LoginActivity.class, current().getClass());
    }

    @Test
    public void wrongCodeIsRefusedAndLogoutReturnsToLogin() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_safety");
        click("safety_change_password");
        typeInDialog("amend_phone_et", "13900000001");
        typeInDialog("amend_verify_et", "000000");
        typeInDialog("amend_new_et", "Agent124");
        clickInDialog("amend_btn");
        device.waitFor(500);
        assertEquals(SafetyActivity.class, current().getClass());
        assertNotEquals("修改成功", ShadowToast.getTextOfLatestToast());
        dialog().dismiss();

        click("safety_logout");
        device.waitFor(300);
        assertEquals(LoginActivity.class, current().getClass());
    }
}
