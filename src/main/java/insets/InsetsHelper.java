package insets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a screen drawn under the status bar keep its content below it: the content root's first
 * child fits the system windows.
 */
public class InsetsHelper {

    public static void apply(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(true);
            root.requestApplyInsets();
        }
    }
}
