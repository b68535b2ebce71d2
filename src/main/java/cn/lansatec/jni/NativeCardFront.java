/*
 * JNI entry points for card detection: init returns a handle that the detect call and unInit take;
 * detection results come back as a string-keyed map.
 */
package cn.lansatec.jni;

import java.util.HashMap;

public class NativeCardFront {

    public static final native long initCardFront(String modelPath, String licece);

    public static final native boolean unInitCardFront(long handle);

    public static final native String getCardFrontVersion();

    public static final native HashMap<String, Object> detectBankCard(long handle, byte[] imageData, int width, int height, int format, int left, int top, int right, int bottom, int isDoReclassification);

}
