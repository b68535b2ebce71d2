package support;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps an activity's content above the soft keyboard. A screen drawn under a translucent status bar
 * (app.ui2.StatusBarHelper) gets no adjustResize from the system, so attach() shrinks the content view to
 * the visible part of the window while the keyboard is up and gives it back its own height after.
 */
public final class ActivitySupport {

    private ActivitySupport() {
    }

    public static void attach(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        final View child = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (child == null) {
            return;
        }
        final int ownHeight = child.getLayoutParams().height;
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                child.getWindowVisibleDisplayFrame(visible);
                int windowHeight = child.getRootView().getHeight();
                int[] location = new int[2];
                child.getLocationInWindow(location);
                boolean keyboardUp = windowHeight - visible.bottom > windowHeight / 4;
                int height = keyboardUp ? visible.bottom - location[1] : ownHeight;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params.height != height) {
                    params.height = height;
                    child.requestLayout();
                }
            }
        });
    }
}
