package com.brisaria.jst.org.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.login.view.activity.LoginActivity;
import com.brisaria.jst.org.main.view.activity.GuideActivity;
import com.brisaria.jst.org.main.view.activity.WelcomeActivity;

import java.io.File;

import org.junit.Test;

import stubs.host.Device;

/** Welcome → guide on the first run → login while no token is saved; a later run skips the guide; each hands over and closes. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunShowsGuideThenLoginAndLaterRunSkipsGuide() {
        device.start();
        assertEquals(WelcomeActivity.class, current().getClass());
        device.waitFor(2500);
        assertEquals(GuideActivity.class, current().getClass());
        assertEquals(View.INVISIBLE, view("guide_btn").getVisibility());
        ViewPager pager = view("guide_vp");
        pager.setCurrentItem(2);
        device.settle();
        assertEquals(View.VISIBLE, view("guide_btn").getVisibility());
        click("guide_btn");
        device.waitFor(500);
        assertEquals(LoginActivity.class, current().getClass());
        assertTrue(view("login_account_et").isShown());
        assertTrue(view("login_account_pws").isShown());
        current().onBackPressed(); // the guide closed itself when it handed over: back closes the app
        device.settle();
        assertEquals(null, current());

        device = new Device(new File("target/screens/tests"));
        device.start();
        device.waitFor(2500);
        assertEquals(LoginActivity.class, current().getClass());
        current().onBackPressed(); // so did the welcome screen
        device.settle();
        assertEquals(null, current());
    }
}
