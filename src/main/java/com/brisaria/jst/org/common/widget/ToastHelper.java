package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast: a short message, marked as a success or as a failure.
 */
public class ToastHelper {

    public static Toast makeText(Context context, CharSequence text, boolean success) {
        return Toast.makeText(context, (success ? "✓ " : "") + text, Toast.LENGTH_SHORT);
    }
}
