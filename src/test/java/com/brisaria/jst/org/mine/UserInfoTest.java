/*
 * Drives the profile screen as different agents. The avatar test picks a picture from the album
 * and waits for the save toast. It then reopens the screen to see the preview option become
 * visible. The phone tests use the bind dialog: a code is requested for the new number, read back
 * from the server with smsCode and submitted. A number already in use, or a wrong code, is
 * refused, and the shown phone stays the same. menuOption opens the avatar popup afresh on each
 * call.
 */
package com.brisaria.jst.org.mine;

import android.app.Dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.brisaria.jst.org.mine.view.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile screen uploads a picked avatar and saves it; it binds a new phone checked with the code sent to it. */
public class UserInfoTest extends MineTestBase {

    @Test
    public void avatarPickedFromAlbumIsUploadedAndSaved() throws Exception {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_userinfo");
        assertEquals(UserInfoActivity.class, current().getClass());
        // Before any avatar is saved, the preview option is hidden.
        assertEquals(View.GONE, menuOption("phone").getVisibility());
        menuOption("album").performClick(); // the device answers the pick with a picture of its own
        device.waitFor(800);
        assertEquals("修改成功", toast());

        // Closing and reopening the screen makes it read the saved avatar again.
        current().finish();
        device.settle();
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_userinfo");
        assertEquals(View.VISIBLE, menuOption("phone").getVisibility()); // a saved avatar can be previewed
    }

    @Test
    public void newPhoneIsBoundWithTheCodeSentToIt() {
        openFromMineTab("agent02", "Agent234", "AGENT", "mine_userinfo");
        assertEquals("13900000003", text("userinfo_phone"));
        click("userinfo_phone_tv");
        Dialog form = dialog();
        type(form, "bind_phone_et", "13900000088");
        click(form, "bind_verify_tv");
        assertEquals("验证码已发送", toast());
        type(form, "bind_verify_et", smsCode("13900000088"));
        click(form, "bind_btn");
        device.waitFor(500);
        assertEquals("手机号已更换", toast());
        assertEquals("13900000088", text("userinfo_phone"));
    }

    @Test
    public void phoneInUseOrWrongCodeIsRefused() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_userinfo");
        click("userinfo_phone_tv");
        Dialog form = dialog();
        type(form, "bind_phone_et", "13900000002");
        click(form, "bind_verify_tv");
        // A number already bound to another user is refused as soon as its code is requested.
        assertEquals("该手机号已被使用", toast());
        type(form, "bind_phone_et", "13900000077");
        click(form, "bind_verify_tv");
        // Picks a code that cannot match the one sent: 000000, or 111111 when 000000 was the code
        // sent.
        type(form, "bind_verify_et", smsCode("13900000077").equals("000000") ? "111111" : "000000");
        click(form, "bind_btn");
        device.waitFor(500);
        assertEquals("验证码错误", toast());
        // After both refusals, the displayed phone is still agent01's original number.
        assertEquals("13900000001", text("userinfo_phone"));
    }

    /** Opens the avatar's picture menu and returns one of its options. */
    private View menuOption(String idName) {
        click("userinfo_headimg");
        // The menu is a PopupWindow, so it is taken from the application shadow's latest popup
        // after the tap.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id(idName));
    }
}
