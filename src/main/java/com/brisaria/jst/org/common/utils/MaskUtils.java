package com.brisaria.jst.org.common.utils;

/**
 * Text checks and display formats for the app's fields.
 */
public class MaskUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
