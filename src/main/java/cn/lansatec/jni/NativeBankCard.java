/*
 * JNI entry points for the bank card engine: init returns a handle, unInit frees it, recogBankCard
 * returns results keyed by strings.
 */
package cn.lansatec.jni;

import java.util.HashMap;

public class NativeBankCard {

    public static final native long initBankCard(String modelPath, String licece);

    public static final native boolean unInitBankCard(long handle);

    public static final native String getBankCardVersion();

    public static final native HashMap<String, Object> recogBankCard(long handle, byte[] imageData, int width, int height, int format);

}
