// The Robolectric host of the start command (stubs/start): plays the device around the app. It keeps
// the activity stack (starting each activity the app asks for, finishing, results, back), lets app
// time and real background threads run, and prints each screen with a PNG under target/screens/.
// It answers what a device answers: permission requests (allowed), image picks (a picture of its own),
// and it has a back and a front camera (CameraShadow, registered in robolectric.properties).
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays a device for the app inside Robolectric: start and open push an activity through launch
 * and then call settle. settle keeps draining the main looper, stepping scrolls, following the
 * starts and finishes the app recorded, creating new surfaces and polling thread stacks. It stops
 * once three rounds in a row change nothing, or after 20 seconds of real time. The stack list is
 * the shared state: current, windows and print all read its topmost entry that is not finishing.
 * print lays out each window, writes its texts and draws them into a numbered PNG.
 */
public final class Device {
    private enum State { RESUMED, PAUSED, STOPPED }

    private static final class Entry {
        ActivityController<? extends Activity> ctl;
        Activity activity;
        Intent intent;
        Activity caller;
        int requestCode;
        State state;
    }

    /** Frames of code whose RUNNABLE threads mean the app is still working in the background. */
    private static final String[] WORKER_FRAMES = {
        "okhttp3.", "retrofit2.", "io.reactivex.", "com.alibaba.android.arouter.", "com.bumptech.glide."
    };

    final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private final File screens;
    private final List<SurfaceView> surfaces = new ArrayList<>();
    private ShadowActivity anyShadow;
    private Toast lastToast;
    private int shots;

    public Device(File screens) {
        this.screens = screens;
        screens.mkdirs();
        File[] old = screens.listFiles((d, n) -> n.endsWith(".png"));
        if (old != null) for (File f : old) f.delete();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    // ---------------------------------------------------------------- the activity stack

    /** Starts the manifest's launcher activity, as the home screen does. */
    public void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("the manifest declares no launcher activity");
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(launch, null, -1);
        settle();
    }

    /** Starts an activity of the app from outside it, as a test does. */
    public void open(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(intent, null, -1);
        settle();
    }

    /** The top activity that is not finishing, or null once the app has closed. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).activity;
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    /**
     * Unlike a device, every activity lives in this one stack and no second task is ever made, so
     * singleTask and singleInstance only act as clear-top plus single-top within it, and
     * FLAG_ACTIVITY_NEW_TASK alone changes nothing. For example, with A, B, C on the stack,
     * starting B in singleTask mode finishes C and hands the intent to B's onNewIntent. With only
     * FLAG_ACTIVITY_CLEAR_TOP in standard mode, B is destroyed as well and a new B is created.
     */
    private void launch(Intent intent, Activity caller, int requestCode) {
        String cls = null;
        ComponentName cn = intent.getComponent();
        if (cn != null && cn.getPackageName().equals(app.getPackageName())) {
            cls = cn.getClassName();
        } else if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && app.getPackageName().equals(ri.activityInfo.packageName)) cls = ri.activityInfo.name;
        }
        if (cls == null) {
            // Any other intent that leaves the app is only logged: no other app runs, and a caller
            // waiting for a result from it gets none.
            if (!answer(intent, caller, requestCode)) log("-> outside the app (not followed): " + intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(cls, true, app.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app starts " + cls + ", which is not in the build", e);
        }
        ActivityInfo info = null;
        try {
            info = app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0);
        } catch (PackageManager.NameNotFoundException e) {
            log("   (" + cls + " is not declared in the manifest: a device would refuse it)");
        }
        // A class missing from the manifest still starts here, in standard mode, where a device
        // throws ActivityNotFoundException instead.
        int mode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.launchMode;
        int flags = intent.getFlags();
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;

        if (clearTask) {
            while (!stack.isEmpty()) remove(stack.size() - 1, false);
        }
        Entry existing = null;
        for (int i = stack.size() - 1; i >= 0 && existing == null; i--) {
            Entry e = stack.get(i);
            if (e.activity.getClass() == type && !e.activity.isFinishing()) existing = e;
        }
        if (existing != null && clearTop) {
            while (top() != existing) remove(stack.size() - 1, false);
            if (!singleTop) {
                remove(stack.size() - 1, false);
                existing = null;
            }
        }
        if (existing != null && existing == top() && singleTop) {
            log("-> " + type.getSimpleName() + " (new intent)");
            if (existing.state == State.RESUMED) {
                existing.ctl.pause();
                existing.state = State.PAUSED;
            }
            existing.ctl.newIntent(intent);
            bringBack(existing);
            return;
        }

        Entry prev = top();
        if (prev != null && prev.state == State.RESUMED) {
            prev.ctl.pause();
            prev.state = State.PAUSED;
        }
        log("-> " + type.getSimpleName() + (requestCode >= 0 ? " (for result " + requestCode + ")" : ""));
        Entry e = new Entry();
        e.intent = intent;
        e.caller = caller;
        e.requestCode = requestCode;
        e.ctl = Robolectric.buildActivity(type, intent);
        e.activity = e.ctl.get();
        anyShadow = shadowOf(e.activity);
        stack.add(e);
        e.ctl.setup();
        e.state = State.RESUMED;
        if (prev != null && prev.state == State.PAUSED && !prev.activity.isFinishing()) {
            prev.ctl.stop();
            prev.state = State.STOPPED;
        }
    }

    /** What the device answers for the app: a permission request (the user allows it), an image pick. */
    private boolean answer(Intent intent, Activity caller, int requestCode) {
        if (caller == null || requestCode < 0) return false;
        Intent pick = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent; // a chooser shows the picker
        String type = pick == null ? "" : pick.getType() != null ? pick.getType() : String.valueOf(pick.getData());
        Intent result;
        // No dialog appears and nothing can be denied: every requested name is granted at once and
        // the answer is RESULT_OK, whereas a device asks the user.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(app).grantPermissions(names);
            log("-> permission request: allowed " + String.join(", ", names));
            result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]); // all GRANTED (0)
        } else if (pick != null && (Intent.ACTION_PICK.equals(pick.getAction())
                || Intent.ACTION_GET_CONTENT.equals(pick.getAction()))
                && (type.startsWith("image/") || type.startsWith("content://media/external/images"))) {
            File file = new File(app.getCacheDir(), "picked-" + System.currentTimeMillis() + ".jpg");
            try {
                Files.write(file.toPath(), jpeg());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            log("-> image picker: picked " + file.getName());
            // The picked image comes back as a file Uri in the app's cache, where a device's
            // picker returns a content Uri. Every image pick gets the same 64×48 picture.
            result = new Intent().setData(Uri.fromFile(file));
        } else {
            return false;
        }
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, result);
        return true;
    }

    /** The device's pictures (camera and album): a small real JPEG, a blue and a white half. */
    static byte[] jpeg() {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, x < 32 ? 0x1E5AA8 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The device's camera: Robolectric's, whose picture is the device's JPEG instead of no bytes. */
    @Implements(Camera.class)
    public static class CameraShadow extends ShadowCamera {
        @RealObject private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (shutter != null) shutter.onShutter();
            if (raw != null) raw.onPictureTaken(null, camera);
            if (jpeg != null) jpeg.onPictureTaken(jpeg(), camera);
        }
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Takes entry i off the stack: pause/stop/destroy as needed, result to its caller, resume the next. */
    private void remove(int i, boolean resumeNext) {
        Entry e = stack.get(i);
        boolean wasTop = i == stack.size() - 1;
        if (e.state == State.RESUMED) e.ctl.pause();
        stack.remove(i);
        String result = "";
        if (e.requestCode >= 0 && e.caller != null && !e.caller.isDestroyed()) {
            ShadowActivity s = shadowOf(e.activity);
            shadowOf(e.caller).receiveResult(e.intent, s.getResultCode(), s.getResultIntent());
            Intent data = s.getResultIntent();
            result = " (result " + s.getResultCode()
                    + (data != null && data.getExtras() != null ? " " + data.getExtras() : "") + ")";
        }
        if (wasTop && resumeNext && top() != null) bringBack(top());
        if (e.state != State.STOPPED) e.ctl.stop();
        e.ctl.destroy();
        log("<- " + e.activity.getClass().getSimpleName() + " finished" + result);
    }

    private void bringBack(Entry e) {
        if (e.state == State.STOPPED) e.ctl.restart();
        if (e.state != State.RESUMED) e.ctl.resume().topActivityResumed(true);
        e.state = State.RESUMED;
    }

    /** Follows what the app did: starts each activity it asked for, and takes finished ones away. */
    public boolean follow() {
        boolean changed = false;
        for (int round = 0; round < 100; round++) {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            if (anyShadow != null) {
                ShadowActivity.IntentForResult s;
                while ((s = anyShadow.getNextStartedActivityForResult()) != null) started.add(0, s);
                while (shadowOf(app).getNextStartedActivity() != null) { /* same starts, other list */ }
            }
            boolean finishing = false;
            for (Entry e : stack) finishing |= e.activity.isFinishing();
            if (started.isEmpty() && !finishing) break;
            changed = true;
            Activity caller = current();
            for (ShadowActivity.IntentForResult s : started) launch(s.intent, caller, s.requestCode);
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (i < stack.size() && stack.get(i).activity.isFinishing()) remove(i, true);
            }
        }
        return changed;
    }

    // ---------------------------------------------------------------- time

    /** Runs what is due on the main thread and waits (real time) until background work is done. */
    public void settle() {
        long end = System.currentTimeMillis() + 20_000;
        int quiet = 0;
        String busyThread = null;
        while (quiet < 3) {
            boolean busy = false;
            if (!mainLooper.isIdle()) {
                mainLooper.idle();
                busy = true;
            }
            for (View w : windows()) scrollStep(w);
            if (follow() || surfaces()) busy = true;
            busyThread = busyThread();
            if (busyThread != null) busy = true;
            quiet = busy ? 0 : quiet + 1;
            // A device has no such limit: here the wait ends after 20 seconds of real time even if
            // a worker thread is still running, and the caller goes on with the screen as it is.
            if (System.currentTimeMillis() > end) {
                log("   (still busy after 20 s of real time" + (busyThread != null ? ": thread " + busyThread : "")
                        + "; going on)");
                return;
            }
            if (quiet < 3) {
                sleep(10);
                // the screen keeps drawing frames while the app waits on its background work
                if (busyThread != null) mainLooper.idleFor(Duration.ofMillis(10));
            }
        }
    }

    /**
     * Lets ms of app time pass on the main looper, in steps, letting background threads finish; real time
     * keeps up with it, for the app's threads that sleep (e.g. a countdown).
     */
    public void waitFor(long ms) {
        long start = System.currentTimeMillis();
        settle();
        for (long left = ms; left > 0; ) {
            long step = Math.min(left, 100);
            sleep(ms - left + step - (System.currentTimeMillis() - start));
            mainLooper.idleFor(Duration.ofMillis(step));
            left -= step;
            settle();
        }
    }

    /**
     * A thread that is running app work in the background (an OkHttp call, an Rx task, ARouter's
     * interceptors, a Glide load), or null. Pool threads waiting for their next task are idle.
     */
    private static String busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread()) continue;
            boolean worker = false, idle = false, latch = false;
            for (StackTraceElement f : t.getValue()) {
                String c = f.getClassName(), m = f.getMethodName();
                latch |= c.equals("java.util.concurrent.CountDownLatch") && m.equals("await");
                if (latch && c.startsWith("com.alibaba.android.arouter.core.InterceptorServiceImpl")) {
                    idle = true; // an interceptor that returned without calling back: ARouter waits out its timeout
                    break;
                }
                if (c.startsWith("stubs.server.") || c.startsWith("okhttp3.mockwebserver.")
                        || c.equals("java.util.concurrent.ThreadPoolExecutor") && m.equals("getTask")
                        || c.contains("ConnectionPool") || m.equals("awaitTaskToRun")
                        || c.equals("java.lang.ref.ReferenceQueue") && m.equals("remove")) {
                    idle = true; // the stand-in server, an idle pool thread, OkHttp's pool cleaner, Glide's reference watcher
                    break;
                }
                for (String p : WORKER_FRAMES) worker |= c.startsWith(p);
            }
            if (worker && !idle) return t.getKey().getName();
        }
        return null;
    }

    private static void sleep(long ms) {
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A frame's draw pass, which Robolectric skips: each view takes its next scroll step (a ViewPager's page turn). */
    private static void scrollStep(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) scrollStep(g.getChildAt(i));
        }
    }

    /** Creates the surface of each SurfaceView that comes on screen (the capture screen's preview), as a device does. */
    private boolean surfaces() {
        Activity a = current();
        if (a == null) return false;
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v instanceof SurfaceView && v.isShown() && !surfaces.contains(v), found);
        for (View v : found) {
            SurfaceView sv = (SurfaceView) v;
            surfaces.add(sv);
            SurfaceHolder holder = sv.getHolder();
            for (SurfaceHolder.Callback cb : new ArrayList<>(shadowOf(sv).getFakeSurfaceHolder().getCallbacks())) {
                cb.surfaceCreated(holder);
                // Each newly shown SurfaceView gets surfaceCreated and surfaceChanged once, with
                // its size at that moment. surfaceDestroyed is never called when it leaves the
                // screen, as it would be on a device.
                cb.surfaceChanged(holder, PixelFormat.RGBA_8888, sv.getWidth(), sv.getHeight());
            }
        }
        return !found.isEmpty();
    }

    // ---------------------------------------------------------------- windows and views

    /**
     * The windows on screen, topmost first: the dialogs and popups of the current activity, then it. A
     * dialog belongs to the activity whose window token it has, a popup to the window it was shown from.
     */
    List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity a = current();
        if (a == null) return out;
        View decor = a.getWindow().getDecorView();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w == decor || !w.isShown() || !(w.getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION || ownerOf(w) != a) continue;
            out.add(0, w);
        }
        out.add(decor);
        return out;
    }

    private Activity ownerOf(View window) {
        IBinder token = ((WindowManager.LayoutParams) window.getLayoutParams()).token;
        if (token == null) return null;
        for (Entry e : stack) {
            if (token == e.activity.getWindow().getAttributes().token
                    || token == e.activity.getWindow().getDecorView().getWindowToken()) return e.activity;
        }
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w != window && token == w.getWindowToken()
                    && w.getLayoutParams() instanceof WindowManager.LayoutParams) return ownerOf(w);
        }
        return null;
    }

    /** Whether v sits on a page of a ViewPager other than the shown one (the pages beside it stay laid out). */
    static boolean pagedAway(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (!(c.getParent() instanceof ViewPager)) continue;
            ViewPager pager = (ViewPager) c.getParent();
            int middle = pager.getScrollX() + pager.getWidth() / 2;
            if (pager.getWidth() > 0 && (c.getLeft() > middle || c.getRight() <= middle)) return true;
        }
        return false;
    }

    /** Adds the views of the tree under v that match, in drawing order. */
    static void collect(View v, Predicate<View> match, List<View> out) {
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), match, out);
        }
    }

    /** Measures and lays out a window root that the frame loop has not laid out yet. */
    private void layOut(View root) {
        if (root.getWidth() > 0 && !root.isLayoutRequested()) return;
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        int w = dm.widthPixels > 0 ? dm.widthPixels : 1080;
        int h = dm.heightPixels > 0 ? dm.heightPixels : 1920;
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        boolean fullW = lp == null || lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        boolean fullH = lp == null || lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, fullW ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(h, fullH ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    // ---------------------------------------------------------------- printing

    void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** Prints the current screen (activity, title, visible texts, dialogs, toast) and writes its PNG. */
    void print(String after) {
        shots++;
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%n=== %02d  after: %s%n", shots, after));
        Activity a = current();
        if (a == null) {
            sb.append("(no activity left: the app has closed)\n");
            log(sb.toString());
            return;
        }
        sb.append("screen: ").append(a.getClass().getName())
                .append("   title: ").append(a.getTitle()).append('\n');
        List<View> windows = windows();
        for (View w : windows) layOut(w);
        View decor = windows.get(windows.size() - 1);
        dump(decor, sb, "  ");
        for (int i = windows.size() - 2; i >= 0; i--) {
            View w = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            String kind = lp == null || lp.type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog"
                    : lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                            && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "popup" : "window";
            sb.append(kind).append(":\n");
            dump(w, sb, "    ");
        }
        Toast t = ShadowToast.getLatestToast();
        // Only the latest toast is printed, and only once. On a device, earlier toasts queued
        // behind it would each show as well.
        if (t != null && t != lastToast) {
            lastToast = t;
            String text = ShadowToast.getTextOfLatestToast();
            sb.append("toast: ").append(text != null ? oneLine(text) : "").append('\n');
            if (text == null && t.getView() != null) dump(t.getView(), sb, "    ");
        }
        File png = new File(screens, String.format("%02d-%s.png", shots, a.getClass().getSimpleName()));
        try {
            writePng(windows, png);
            sb.append("png: ").append(png.getPath()).append('\n');
        } catch (IOException | RuntimeException e) {
            sb.append("png: not written (").append(e).append(")\n");
        }
        log(sb.toString());
    }

    private static void dump(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return;
        Rect r = new Rect();
        boolean laidOut = v.getRootView().getWidth() > 0;
        boolean onScreen = !laidOut || v.getGlobalVisibleRect(r);
        if (!onScreen && v.getWidth() > 0 && v.getHeight() > 0) return; // scrolled or paged away
        String id = idName(v);
        if (v instanceof WebView) {
            page((WebView) v, id, sb, indent);
        } else if (v instanceof TextView && onScreen) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            String shown = text == null ? "" : text.toString();
            if (tv.getTransformationMethod() instanceof PasswordTransformationMethod) shown = "•".repeat(shown.length());
            String check = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
            if (shown.isEmpty() && v instanceof EditText) {
                CharSequence hint = tv.getHint();
                shown = "[" + (hint == null ? "" : hint) + "]";
            }
            if (!shown.isEmpty() || !check.isEmpty() || v instanceof EditText) {
                sb.append(indent).append(kind(v)).append(id == null ? "" : " #" + id).append(": ")
                        .append(check).append(oneLine(shown))
                        .append(v.isEnabled() ? "" : "  (disabled)").append('\n');
            }
        } else if (!(v instanceof TextView) && onScreen && id != null && v.isClickable()) {
            sb.append(indent).append(kind(v)).append(" #").append(id).append(" (clickable)\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb, indent);
        }
    }

    /**
     * A web view: the URL it loaded and the page's title and text. Robolectric's WebView draws nothing, so a
     * page on the stand-in server is fetched from there (the device reaches no other server), an asset page from
     * the app's assets.
     */
    private static void page(WebView v, String id, StringBuilder sb, String indent) {
        ShadowWebView s = shadowOf(v);
        String url = s.getLastLoadedUrl(), html = null;
        if (url == null && s.getLastLoadDataWithBaseURL() != null) html = s.getLastLoadDataWithBaseURL().data;
        if (url == null && html == null && s.getLastLoadData() != null) html = s.getLastLoadData().data;
        sb.append(indent).append("WebView").append(id == null ? "" : " #" + id).append(": ")
                .append(url != null ? url : html != null ? "(a page from the app's own data)" : "(nothing loaded)")
                .append('\n');
        String server = System.getProperty("jst.api.url", ""), asset = "file:///android_asset/";
        if (url != null) {
            try (InputStream in = url.startsWith(asset) ? v.getContext().getAssets().open(url.substring(asset.length()))
                    : !server.isEmpty() && url.startsWith(server) ? new URL(url).openStream() : null) {
                if (in != null) html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                else sb.append(indent).append("  (not loaded: the device reaches no server but the stand-in)\n");
            } catch (IOException e) {
                sb.append(indent).append("  (not loaded: ").append(e).append(")\n");
            }
        }
        if (html == null) return;
        Matcher title = Pattern.compile("(?is)<title>(.*?)</title>").matcher(html);
        String text = html.replaceAll("(?is)<!--.*?-->|<head\\b.*?</head>|<script\\b.*?</script>|<style\\b.*?</style>", " ")
                .replaceAll("(?s)<[^>]*>", " ").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
        if (title.find()) sb.append(indent).append("  title: ").append(title.group(1).trim()).append('\n');
        sb.append(indent).append("  text: ").append(text).append('\n');
    }

    private static String kind(View v) {
        String n = v.getClass().getSimpleName();
        return n.startsWith("AppCompat") ? n.substring("AppCompat".length()) : n;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            String name = v.getResources().getResourceEntryName(v.getId());
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String oneLine(String s) {
        return s.replace("\n", "\\n");
    }

    private void writePng(List<View> windows, File file) throws IOException {
        View decor = windows.get(windows.size() - 1);
        int w = decor.getWidth(), h = decor.getHeight();
        if (w <= 0 || h <= 0) throw new IOException("the screen has no size");
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        decor.draw(c);
        Rect screen = new Rect(0, 0, w, h);
        for (int i = windows.size() - 2; i >= 0; i--) {
            View win = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) win.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                c.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            int gravity = lp.gravity != 0 ? lp.gravity
                    : lp.type == WindowManager.LayoutParams.TYPE_APPLICATION ? Gravity.CENTER : Gravity.TOP | Gravity.START;
            Rect at = new Rect();
            Gravity.apply(gravity, win.getWidth(), win.getHeight(), screen, lp.x, lp.y, at);
            c.save();
            c.translate(at.left, at.top);
            win.draw(c);
            c.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG encoding failed");
        }
    }
}
