/*
 * Listener with three methods: two receive a BankCardInfo, one takes no arguments.
 */
package cn.lansatec.jni.callback;

import cn.lansatec.jni.BankCardInfo;

public interface BankCardCallback {
    void BankCardData(BankCardInfo data);

    void BankCardInfo(BankCardInfo info);

    void BankCardRecognizing();
}
