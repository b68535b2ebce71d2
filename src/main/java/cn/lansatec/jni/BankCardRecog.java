/*
 * Bank card recognition built on the card-front detector it extends, whose constructor loads the
 * native library. createBankCardRecog opens a bank handle and the card-front handle,
 * doBankCardRecog reads fields from the native result map, and destroyBankCardRecog closes both
 * handles.
 */
package cn.lansatec.jni;

import android.content.Context;
import android.util.Log;

import cn.lansatec.Utils;

import java.util.HashMap;

public class BankCardRecog extends CardFrontOCR {
    private static volatile BankCardRecog bankCardRecog;
    private static volatile NativeBankCard nativeBankCard;

    public static String getCardRecogVersion() {
        return NativeBankCard.getBankCardVersion();
    }

    /**
     * Double-checked locking on the class lock; the volatile fields keep another thread from
     * seeing a half-built object.
     */
    public static BankCardRecog getInstance() {
        if (bankCardRecog == null) {
            synchronized (BankCardRecog.class) {
                if (bankCardRecog == null) {
                    bankCardRecog = new BankCardRecog();
                }
            }
        }
        if (nativeBankCard == null) {
            synchronized (BankCardRecog.class) {
                if (nativeBankCard == null) {
                    nativeBankCard = new NativeBankCard();
                }
            }
        }
        return bankCardRecog;
    }

    /**
     * Native bank engine handle; 0 means not open, and destroy resets it to 0.
     */
    long mHandleRecog = 0;
    public BankCardRecog() {
    }

    /**
     * 初始化银行卡获取识别引擎
     * @param contxet
     * @param key
     * @return  0 success
     */
    public long createBankCardRecog(Context contxet, String modelDir, String key) {
        // The bank handle is stored, but the returned code comes only from the card-front setup: 0
        // when that handle opened, -1 otherwise.
        mHandleRecog = NativeBankCard.initBankCard(modelDir, key);
        return createCardHandle(contxet, key);
    }

    /**
     * 释放引擎资源
     * @return 0 success
     */
    public int destroyBankCardRecog(int cardType) {
        // Zeroing the handle after release makes a second call skip the native free.
        if(0 != mHandleRecog) {
            NativeBankCard.unInitBankCard(mHandleRecog);
            mHandleRecog = 0;
        }
        return destroyCardHandle(cardType);
    }

    public int doBankCardRecog(int cardType, int imageType, byte[] data, int w, int h, int format, BankCardInfo recogInfo) {
        HashMap hash = NativeBankCard.recogBankCard(mHandleRecog, data, w, h, format);
        // -1 is passed as the fallback, so a map without card_recog_ret is treated as a failure.
        int retCode = Utils.getIntVal(hash.get("card_recog_ret"), -1);
        if (retCode != 0) {
            Log.e("doWork" , "失败：银行卡信息识别");
            return retCode;
        }
        String bankName = (String)hash.get("bank_name");
        String cardName = (String)hash.get("card_name");
        String cardType1 = (String)hash.get("card_type");
        String cardNum = (String)hash.get("card_num");
        // Fields are copied only when a target object is given; the method returns 0 in both
        // cases.
        if (recogInfo != null) {
            recogInfo.bankName = bankName;
            recogInfo.cardName = cardName;
            recogInfo.cardNum = cardNum;
            recogInfo.cardType = cardType1;
        }
        return retCode;
    }

}
