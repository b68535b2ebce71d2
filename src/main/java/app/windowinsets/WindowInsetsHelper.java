/*
 * Hands window insets from a root ViewGroup to its direct children, and treats a large bottom
 * inset as a keyboard area that the root absorbs as bottom padding. The constructor installs one
 * root listener: the framework listener from installInsetsListener when
 * NotchUtils.isDisplayCutoutSupported() is true, otherwise a ViewCompat listener. Both ask the
 * weakly held b_2, through d, whether it took the insets, and return consumed insets if so.
 * applyInsets picks applyInsetsApi28 or applyCompatInsets by the same check, and applyRectInsets
 * does the same job with a plain Rect. Every path first settles the keyboard case against
 * keyboardThreshold, then builds a fresh Rect per child and trims it with adjustLayoutRect.
 */
package app.windowinsets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.a_2;
import com.qmuiteam.qmui.widget.b_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WindowInsetsHelper {

    /**
     * Bottom inset at or above which the inset counts as keyboard; fixed at construction from
     * DensityUtils.dpToPx(context, 100).
     */
    private final int keyboardThreshold;
    /**
     * Nesting counter for applyInsetsApi28: raised on entry and lowered before return, so a call
     * made while another is still running (depth 2 or more) skips the applyToViewTree walk.
     */
    private int dispatchDepth = 0;
    /**
     * Held weakly so the helper does not keep the layout reachable; get() can return null, and
     * every use checks for that first.
     */
    private final WeakReference<b_2> consumerRef;
    /**
     * Sentinel whose identity alone marks the root's keyboard tag while a keyboard-sized bottom
     * inset is applied; the tag is reset to null otherwise.
     */
    private static final Object keyboardTagMarker = new Object();
    /**
     * Extra ViewGroup types that isExemptView accepts besides the built-in three; static, so every
     * helper instance shares the same list.
     */
    private static ArrayList<Class<? extends ViewGroup>> fitsSystemExemptTypes = new ArrayList<>();

    public WindowInsetsHelper(ViewGroup rootView, b_2 insetLayout) {
        consumerRef = new WeakReference<>(insetLayout);
        keyboardThreshold = DensityUtils
                .dpToPx(rootView.getContext(), 100);

        // The two listener kinds are exclusive: with cutout support the framework listener is set,
        // otherwise the compat one.
        if (NotchUtils.isDisplayCutoutSupported()) {
            installInsetsListener(rootView);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Below LOLLIPOP the compat listener always passes the insets back unchanged
                    // and never calls d.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (consumerRef.get() != null && consumerRef.get().d(insets)) {
                            return insets.c();
                        }
                    }
                    return insets;
                }
            });
        }
    }

    /**
     * Depth-first walk from the given view. It stops descending at any a_2 whose a() returns true,
     * and otherwise recurses into every ViewGroup child; calling a() on a_2 views is its only
     * per-view work.
     */
    private void applyToViewTree(View view) {
        if (view instanceof a_2) {
            if (((a_2) view).a()) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                applyToViewTree(parent.getChildAt(i));
            }
        }
    }

    /**
     * True for b_2, CoordinatorLayout, DrawerLayout or an instance of any type in
     * fitsSystemExemptTypes. applyRectInsets forwards insets to these views instead of setting
     * their padding.
     */
    public static boolean isExemptView(View view) {
        boolean exempt = (view instanceof b_2) || (view instanceof CoordinatorLayout)
                || (view instanceof DrawerLayout);
        if (exempt) {
            return true;
        }

        for (Class<? extends ViewGroup> type : fitsSystemExemptTypes) {
            if (type.isInstance(view)) {
                return true;
            }
        }

        return false;
    }

    /**
     * An exempt view is never skipped, even when getFitsSystemWindows() is false.
     */
    @TargetApi(19)
    public static boolean shouldSkipView(View childView) {
        // Views that neither fit system windows nor handle insets themselves are left alone
        return !childView.getFitsSystemWindows() && !isExemptView(childView);
    }

    /**
     * When d accepts, the returned insets have the system window part consumed and, if present,
     * the cutout part as well.
     */
    @TargetApi(28)
    private void installInsetsListener(final ViewGroup rootView) {
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(final View v,
                    final WindowInsets insets) {
                if (consumerRef.get() != null && consumerRef.get().d(insets)) {
                    WindowInsets innerInsets = insets.consumeSystemWindowInsets();
                    // consumeDisplayCutout is only called when a cutout exists.
                    if (innerInsets.getDisplayCutout() != null) {
                        innerInsets = innerInsets.consumeDisplayCutout();
                    }
                    return innerInsets;
                }

                return insets;
            }
        });
    }

    /**
     * ConstraintLayout params use the constraint rules; every other params type, FrameLayout's
     * included, goes to the gravity rules.
     */
    public void adjustLayoutRect(View child, Rect insetRect) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            adjustConstraintRect(child, insetRect, (ConstraintLayout.LayoutParams) layoutParams);
        } else {
            adjustFrameRect(child, insetRect, layoutParams);
        }
    }

    /**
     * Only WRAP_CONTENT dimensions are trimmed. For width: if field d is 0 the right inset becomes
     * 0, else if g is 0 the left does. Height works the same with h/bottom and k/top. Example:
     * width WRAP_CONTENT, d == 0, rect (10,50,10,30) becomes (10,50,0,30). Other widths and
     * heights keep all four sides.
     */
    public void adjustConstraintRect(
            View child,
            Rect rect,
            ConstraintLayout.LayoutParams lp
    ) {
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (lp.d == 0) {
                rect.right = 0;
            } else if (lp.g == 0) {
                rect.left = 0;
            }
        }

        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (lp.h == 0) {
                rect.bottom = 0;
            } else if (lp.k == 0) {
                rect.top = 0;
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    public void adjustFrameRect(
            View child,
            Rect rect,
            ViewGroup.LayoutParams lp
    ) {
        // -1 stays as the marker when the params carry no gravity.
        int gravity = -1; // gravity is missing in ViewGroup.LayoutParams
        if (lp instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) lp).gravity;
        }

        // No gravity given is handled as TOP|LEFT, so a non-matching child keeps only its top and
        // left insets.
        if (gravity == -1) {
            gravity = Gravity.TOP | Gravity.LEFT;
        }

        // Trims only when the size is not MATCH_PARENT. Under the mask START and END reduce to
        // LEFT and RIGHT, because the relative-direction bit lies outside it. Centred gravity
        // keeps both sides. Example: WRAP_CONTENT with BOTTOM|RIGHT turns (0,60,0,120) into
        // (0,0,0,120).
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    rect.right = 0;
                    break;
                case Gravity.RIGHT:
                    rect.left = 0;
                    break;
            }
        }

        if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    rect.bottom = 0;
                    break;
                case Gravity.BOTTOM:
                    rect.top = 0;
                    break;
            }
        }
    }

    @TargetApi(28)
    public boolean applyInsetsApi28(final ViewGroup rootView, final WindowInsets originInsets) {
        WindowInsets insets = originInsets;
        boolean consumed = false;
        // Must stay paired with the decrement at the end; the nesting check depends on the count
        // matching the calls still running.
        dispatchDepth++;
        if (NotchUtils.isDisplayCutoutSupported()) {
            // Only the outermost call walks the tree.
            if (dispatchDepth == 1) {
                applyToViewTree(rootView);
            }
            // The cutout is consumed before children see the insets, so children get system window
            // insets only.
            insets = insets.consumeDisplayCutout();
        }

        // Without system window insets the method changes no padding or tag, dispatches nothing,
        // and returns false.
        if (insets.hasSystemWindowInsets()) {
            boolean keyboardShowing = false;
            // Example: with a threshold of 300 and a bottom inset of 840, the root gets 840 bottom
            // padding and each child gets bottom 0. A 48 bottom inset instead gives the root 0
            // padding and passes 48 to the children.
            if (insets.getSystemWindowInsetBottom() >= keyboardThreshold) {
                keyboardShowing = true;
                BottomPaddingHelper.setBottomPadding(
                        rootView, insets.getSystemWindowInsetBottom());
                rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardTagMarker);
            } else {
                BottomPaddingHelper.setBottomPadding(rootView, 0);
                rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
            }

            for (int i = 0; i < rootView.getChildCount(); i++) {
                View child = rootView.getChildAt(i);
                if (shouldSkipView(child)) {
                    continue;
                }

                // A new Rect per child, so one child's trimming never leaks into its siblings.
                Rect insetRect = new Rect(
                        insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),
                        keyboardShowing ? 0 : insets.getSystemWindowInsetBottom());
                adjustLayoutRect(child, insetRect);
                WindowInsets newInsets = insets.replaceSystemWindowInsets(insetRect);
                newInsets = child.dispatchApplyWindowInsets(newInsets);
                // The dispatch runs before this check, so every child gets insets even after one
                // has consumed them; the result is true if any child consumed.
                consumed = consumed || newInsets.isConsumed();
            }
        }

        dispatchDepth--;

        return consumed;
    }

    @TargetApi(19)
    public boolean applyRectInsets(final ViewGroup rootView, Rect originRect) {
        boolean consumed = false;
        if (originRect.bottom >= keyboardThreshold) {
            BottomPaddingHelper.setBottomPadding(rootView, originRect.bottom);
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardTagMarker);
            // The root's padding already covers the keyboard, so children see no bottom inset.
            originRect.bottom = 0;
        } else {
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
            BottomPaddingHelper.setBottomPadding(rootView, 0);
        }

        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (shouldSkipView(child)) {
                continue;
            }

            // Copied per child so adjustLayoutRect trimming stays local to that child.
            Rect insetRect = new Rect(originRect);
            adjustLayoutRect(child, insetRect);
            if (!isExemptView(child)) {
                // Non-exempt children get the trimmed rect as their padding, replacing whatever
                // padding they had.
                child.setPadding(
                        insetRect.left,
                        insetRect.top,
                        insetRect.right,
                        insetRect.bottom);
            } else {
                if (child instanceof b_2) {
                    // c is written first so it still runs when consumed is already true.
                    consumed = ((b_2) child).c(insetRect) || consumed;
                } else {
                    // The nested call applies the same threshold to the child rect. With the
                    // keyboard showing its bottom is 0, so the nested view gets 0 bottom padding
                    // and a null tag.
                    consumed = applyRectInsets((ViewGroup) child, insetRect) || consumed;
                }
            }
        }

        return consumed;
    }

    @TargetApi(21)
    public boolean applyInsets(final ViewGroup rootView, Object insets) {
        if (NotchUtils.isDisplayCutoutSupported()) {
            return applyInsetsApi28(rootView, (WindowInsets) insets);
        }
        return applyCompatInsets(rootView, (WindowInsetsCompat) insets);
    }

    @TargetApi(21)
    public boolean applyCompatInsets(final ViewGroup rootView, WindowInsetsCompat insets) {

        // When m() returns false, the method returns false and leaves the root's padding and tag
        // as they were.
        if (!insets.m()) {
            return false;
        }

        boolean consumed = false;
        boolean keyboardShowing = false;
        // i() supplies the bottom value that is compared with the threshold, padded onto the root
        // and passed to children when no keyboard is detected.
        if (insets.i() >= keyboardThreshold) {
            keyboardShowing = true;
            BottomPaddingHelper.setBottomPadding(rootView, insets.i());
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardTagMarker);
        } else {
            BottomPaddingHelper.setBottomPadding(rootView, 0);
            rootView.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
        }

        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (shouldSkipView(child)) {
                continue;
            }

            int systemWindowInsetLeft = insets.j();
            int systemWindowInsetRight = insets.k();

            // In landscape, when NotchUtils allows it, each side is raised to the NotchUtils value
            // if that is larger. Example: j() of 0 and a landscape left of 80 give 80; Math.max
            // never shrinks a side.
            if (NotchUtils.shouldAdjustLandscapeInsets(rootView)
                    && rootView.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                systemWindowInsetLeft = Math.max(systemWindowInsetLeft, NotchUtils.getLandscapeLeftInset(rootView));
                systemWindowInsetRight = Math.max(systemWindowInsetRight, NotchUtils.getLandscapeRightInset(rootView));
            }

            Rect insetRect = new Rect(
                    systemWindowInsetLeft,
                    insets.l(),
                    systemWindowInsetRight,
                    keyboardShowing ? 0 : insets.i());
            adjustLayoutRect(child, insetRect);
            WindowInsetsCompat newInsets = ViewCompat.j(child, insets.r(insetRect));
            // The result from ViewCompat.j is checked for null before p() is read.
            consumed = consumed || (newInsets != null && newInsets.p());
        }

        return consumed;
    }
}
