// The Robolectric host of the start command (stubs/start): main() starts the stand-in server, points
// the app at it (system properties jst.api.url, jst.rsa.key) and runs this class under Robolectric
// through JUnit; run() starts the app from its launcher activity and plays the script of user
// actions (see stubs/start). Not a test: its name keeps surefire away from it.
package stubs.host;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** stubs/start runs this: java ... stubs.host.AppHost [script]. */
    public static void main(String[] args) throws Exception {
        String script = args.length > 0 ? new File(args[0]).getAbsolutePath() : System.getProperty("host.script", "");
        System.setProperty("host.script", script);
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        StubServer server = System.getProperty("jst.api.url") == null ? startServer() : null;
        System.out.println("app server: " + System.getProperty("jst.api.url"));
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure f : result.getFailures()) {
            System.out.println();
            System.out.println("!! " + f.getMessage());
            Throwable cause = f.getException().getCause();
            if (cause == null || !cause.getClass().getName().equals(ScriptError.class.getName())) {
                System.err.println(f.getTrace());
            }
        }
        if (server != null) server.stop();
        System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
    }

    /** The stand-in server on a free port, and the app's settings pointing at it. */
    private static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty("jst.api.url", server.baseUrl());
        System.setProperty("jst.rsa.key", StubServer.publicKey());
        System.setProperty("jst.update.url", server.baseUrl() + "open/app/queryOneApp");
        return server;
    }

    // ---------------------------------------------------------------- inside Robolectric

    private Device device;

    /** A script that doesn't fit the screen (no such view, bad arguments): not the app's fault. */
    static final class ScriptError extends RuntimeException {
        ScriptError(String message) {
            super(message);
        }
    }

    @Test
    public void run() throws Exception {
        String path = System.getProperty("host.script", "");
        List<String> lines = path.isEmpty() ? List.of("wait 3000") : Files.readAllLines(Paths.get(path));
        device = new Device(new File(System.getProperty("host.screens", "target/screens")));
        device.start();
        device.print("start");
        int n = 0;
        for (String raw : lines) {
            n++;
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (device.current() == null) throw new AssertionError("line " + n + ": the app has closed");
            device.log("\n> " + line);
            try {
                act(line);
                device.settle();
            } catch (ScriptError e) {
                throw new AssertionError("line " + n + " (" + line + "): " + e.getMessage(), e);
            } catch (RuntimeException | Error e) {
                device.log("!! the app crashed after line " + n + " (" + line + ")");
                throw e;
            }
            device.print(line);
        }
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        String cmd = w[0];
        switch (cmd) {
            case "type": {
                need(w, 2);
                type(view(w[1]), w.length > 2 ? w[2] : "");
                break;
            }
            case "click": {
                need(w, 2);
                click(view(w[1]));
                break;
            }
            case "tap": {
                need(w, 2);
                String text = line.substring(3).trim();
                click(find(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text),
                        "no view shows '" + text + "'"));
                break;
            }
            case "enter": {
                need(w, 2);
                View v = view(w[1]);
                if (!(v instanceof EditText)) throw new ScriptError(w[1] + " is no text field");
                EditText field = (EditText) v;
                if (reachable(v) && enabled(v)) field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "draw": {
                need(w, 2);
                draw(view(w[1]));
                break;
            }
            case "check": {
                need(w, 2);
                View v = view(w[1]);
                if (!(v instanceof CompoundButton)) throw new ScriptError(w[1] + " is no check box");
                click(v);
                break;
            }
            case "back":
                back();
                break;
            case "wait":
                need(w, 2);
                device.waitFor(number(w[1]));
                break;
            case "sms": {
                need(w, 3);
                String code = smsCode(w[1]);
                device.log("   sms code for " + w[1] + ": " + code);
                type(view(w[2]), code);
                break;
            }
            case "swipe": {
                need(w, 3);
                swipe(view(w[1]), (int) number(w[2]));
                break;
            }
            default:
                throw new ScriptError("unknown action '" + cmd
                        + "' (type, click, tap, enter, check, draw, back, wait, sms, swipe)");
        }
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new ScriptError("'" + s + "' is no number");
        }
    }

    private static void need(String[] w, int n) {
        if (w.length < n) throw new ScriptError("missing arguments");
    }

    /** The view with that id name, looked up in the dialogs/popups on top first, then the activity. */
    private View view(String name) {
        Activity a = device.current();
        int id;
        if (name.startsWith("android:")) {
            id = a.getResources().getIdentifier(name.substring("android:".length()), "id", "android");
        } else {
            id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        }
        if (id == 0) throw new ScriptError("no view id named '" + name + "' in the app's resources");
        return find(v -> v.getId() == id, "no view #" + name + " on " + a.getClass().getSimpleName());
    }

    /** The first view that matches, shown ones first (not on a ViewPager's page beside the shown one). */
    private View find(Predicate<View> match, String none) {
        View hidden = null;
        for (View root : device.windows()) {
            List<View> found = new ArrayList<>();
            Device.collect(root, match, found);
            for (View v : found) {
                if (v.isShown() && !Device.pagedAway(v)) return v;
                if (hidden == null) hidden = v;
            }
        }
        if (hidden != null) return hidden;
        throw new ScriptError(none);
    }

    /** Whether a finger reaches v: it shows, and no dialog or popup lies over its window; else says why. */
    private boolean reachable(View v) {
        if (!v.isShown() || Device.pagedAway(v)) {
            device.log("   (" + label(v) + " is not visible: a finger can't reach it; nothing happens)");
            return false;
        }
        if (v.getRootView() != device.windows().get(0)) {
            device.log("   (" + label(v) + " is under a dialog or popup: a finger can't reach it; nothing happens)");
            return false;
        }
        return true;
    }

    private boolean enabled(View v) {
        if (!v.isEnabled()) device.log("   (" + label(v) + " is disabled; nothing happens)");
        return v.isEnabled();
    }

    private static String label(View v) {
        return Device.idName(v) != null ? "#" + Device.idName(v) : v.getClass().getSimpleName();
    }

    /** A tap: the view under the finger takes it, else its nearest clickable ancestor (or the list it is an item of). */
    private void click(View v) {
        if (!reachable(v)) return;
        View child = v;
        for (ViewParent p = v.getParent(); !child.isClickable() && p instanceof View; child = (View) p, p = p.getParent()) {
            // An item of a ListView/GridView: the tap goes to the list's item click listener.
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        if (!child.isClickable()) {
            device.log("   (nothing under the finger takes a tap; nothing happens)");
        } else if (enabled(child)) {
            child.performClick();
        }
    }

    /** A finger stroke across the middle of the view (a signature). */
    private void draw(View v) {
        if (!reachable(v)) return;
        float w = v.getWidth(), h = v.getHeight();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
        for (int i = 1; i < 6; i++) {
            float y = h * (i % 2 == 0 ? 0.4f : 0.6f);
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.2f + i * 0.1f), y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w * 0.8f, h * 0.5f, 0));
    }

    private void type(View v, String text) {
        if (!(v instanceof TextView)) throw new ScriptError("#" + Device.idName(v) + " takes no text");
        if (!reachable(v) || !enabled(v)) return;
        TextView tv = (TextView) v;
        v.requestFocus();
        tv.setText(text);
        if (v instanceof EditText) ((EditText) v).setSelection(((EditText) v).getText().length());
    }

    private void swipe(View v, int page) {
        if (!reachable(v)) return;
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(page, false);
        } else if (v instanceof ViewPager2) {
            ((ViewPager2) v).setCurrentItem(page, false);
        } else {
            throw new ScriptError("#" + Device.idName(v) + " is no ViewPager");
        }
    }

    /** The back key, to the topmost window (a dialog or popup, else the activity). */
    private void back() {
        View top = device.windows().get(0);
        long now = SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** The latest code the stand-in server sent to that phone (its stand-in-only GET stub/sms). */
    private static String smsCode(String phone) throws Exception {
        String base = System.getProperty("jst.api.url", "");
        if (base.isEmpty()) throw new ScriptError("no server (jst.api.url) to ask for the SMS code");
        URL url = new URL(base + (base.endsWith("/") ? "" : "/") + "stub/sms?phone="
                + URLEncoder.encode(phone, StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        int status = c.getResponseCode();
        String body;
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) in.transferTo(buf);
            body = buf.toString(StandardCharsets.UTF_8);
        }
        if (status >= 400) throw new ScriptError("the server has no SMS for " + phone + " (" + status + ")");
        Matcher m = Pattern.compile("\"code\"\\s*:\\s*\"?(\\w+)").matcher(body);
        if (m.find()) return m.group(1);
        m = Pattern.compile("\\b\\d{4,8}\\b").matcher(body);
        if (m.find()) return m.group();
        return body.trim();
    }
}
