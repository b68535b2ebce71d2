package com.brisaria.jst.org;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.server.StubServer;

/**
 * Runs the app from its launcher activity against the stand-in server, as the start command does,
 * and drives it by view id names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;
    protected Device device;

    @BeforeClass
    public static void startServer() {
        // The device is where the business is: the server keeps days and months in Asia/Shanghai, the app in the device's zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("jst.api.url", server.baseUrl());
            System.setProperty("jst.rsa.key", StubServer.publicKey());
            System.setProperty("jst.update.url", server.baseUrl() + "open/app/queryOneApp");
        }
        server.reset();
    }

    /** Requests a test leaves in flight or queued on RxJava's threads would answer in the next test, and a
     *  "session expired" answer would send that test back to the login screen: let the running ones finish
     *  here, drop the queued ones. */
    @After
    public void dropLeftoverWork() {
        device.settle();
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** ARouter keeps its state in statics: start it anew on this test's application. */
    @Before
    public void resetRouter() throws Exception {
        Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        setStatic(ARouter.class, "hasInit", false);
        setStatic(inner, "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ViewManager.getInstance().finishAllActivity();
        ARouter.init(RuntimeEnvironment.getApplication());
        device = new Device(new File("target/screens/tests"));
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logs in through the login screen as a user does; role is "SALES" or "AGENT". */
    protected void logIn(String account, String password, String role) {
        device.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click("SALES".equals(role) ? "login_sales" : "login_agent");
        type("login_account_et", account);
        type("login_account_pws", password);
        if (!view("login_agree").isSelected()) click("login_agree"); // a saved user may have agreed already
        click("login_btn");
        device.waitFor(500);
        waitWhile(() -> current() instanceof LoginActivity);
    }

    /** Waits up to 4 s more while the condition holds (a busy machine answers later). */
    protected void waitWhile(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 16 && condition.getAsBoolean(); i++) device.waitFor(250);
    }

    /** The text of the latest toast. */
    protected static String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    protected Activity current() {
        return device.current();
    }

    protected <T extends View> T view(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        T view = activity.findViewById(id);
        assertNotNull("no view " + idName + " on " + activity.getClass().getSimpleName(), view);
        return view;
    }

    protected void click(String idName) {
        view(idName).performClick();
        device.settle();
    }

    protected void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
    }

    protected String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }
}
