/*
 * JNI entry points for ID card recognition; unlike the other engines, init also takes an ID card
 * type.
 */
package cn.lansatec.jni;

import java.util.HashMap;

public class NativeIdCard {

    public static final native long init(String modelPath, String licece, int idCardType);

    public static final native boolean unInit(long handle);

    public static final native String getVersion();

    public static final native HashMap<String, Object> recogIdCard(long handle, byte[] imageData, int width, int height, int format, int isDoReclassification);

}
