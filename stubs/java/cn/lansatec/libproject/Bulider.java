/*
 * Stand-in for the OCR SDK's cn.lansatec.libproject.Bulider: registers the callback that a bank card
 * recognition reports to. The recogniser (native cloudwalksdk, a device SDK) is absent here, so the callback
 * is kept but never called: the user types the card number by hand. The licence field holds the key that the
 * app sets for the ID card screen (OcrCameraActivity), whose licence check refuses whatever the key.
 */
package cn.lansatec.libproject;

import cn.lansatec.libproject.callback.BankOcrResultCallback;

public class Bulider {
    static BankOcrResultCallback bankCallback;
    public static String licence;

    public Bulider setBankOCRFinished(BankOcrResultCallback callback) {
        bankCallback = callback;
        return this;
    }
}
