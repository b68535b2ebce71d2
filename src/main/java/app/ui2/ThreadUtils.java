package app.ui2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a piece of work on the main (UI) thread: at once when already there, else posted to it.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
