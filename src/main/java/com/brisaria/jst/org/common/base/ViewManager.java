/*
 * Holds the app's open activities in one process-wide stack, newest on top, reached through a
 * single instance. Activities are pushed with addActivity. Every finish method ends in
 * finishActivity(Activity), which removes the activity from the stack. It calls finish() only when
 * the activity is not already finishing, so finishing one twice does not call finish() twice.
 */
package com.brisaria.jst.org.common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of the app's open activities, kept by BaseActivity.
 */
public class ViewManager {

    private static final ViewManager INSTANCE = new ViewManager();

    private final Stack<Activity> activities = new Stack<>();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public Activity currentActivity() {
        // Returns null when nothing is registered, so callers must check.
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public List<Activity> findActivitys(Class<?> cls) {
        List<Activity> found = new ArrayList<>();
        for (Activity activity : activities) {
            // Matches the exact class only, so instances of subclasses are not returned.
            if (activity.getClass().equals(cls)) {
                found.add(activity);
            }
        }
        return found;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing an activity that is not in the stack just does nothing, but finish() still
            // runs.
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes the top count activities (the current one and those under it). */
    public void finishActivity(int count) {
        // Stops early once the stack is empty, so a count above the size finishes all of them and
        // zero or less finishes none. For example, count 2 on [A, B, C] finishes C, then B.
        for (int i = 0; i < count && !activities.isEmpty(); i++) {
            finishActivity(activities.lastElement());
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy, because finishActivity removes from the stack during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }

    /** Finishes every activity but the current one. */
    public void finishNoCurrentActivity() {
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(activities)) {
            // This is an identity comparison, so other instances of the current activity's class
            // are still finished.
            if (activity != current) {
                finishActivity(activity);
            }
        }
    }
}
