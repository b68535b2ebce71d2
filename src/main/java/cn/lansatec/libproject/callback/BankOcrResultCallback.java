/*
 * Single callback passing a bank card result and an image file name.
 */
package cn.lansatec.libproject.callback;

import cn.lansatec.jni.BankCardInfo;

public interface BankOcrResultCallback {

    /*识别OCR返回的结果回调
     * */
    void onBankOcrDetFinished(BankCardInfo info, String imageFileName);
}
