/*
 * Stand-in for the OCR SDK's cn.lansatec.jni.BankCardInfo (the SDK's Java classes that hold a result are not in
 * the tree): what a bank card recognition found. The recogniser itself (native cloudwalksdk) is a device SDK
 * that this host has not, so no instance is ever filled in here.
 */
package cn.lansatec.jni;

public class BankCardInfo {
    public String cardNum;
    public String bankName;
}
