/*
 * Holds a POS fee setting as text: credit and debit rates for D+0 and T+1 settlement, debit caps,
 * quick-pay rates, a limit value, an operation type and a settle type, plus a boolean showEnable.
 * Unlike Merchant, which stores the same rates as double, every rate here is a String. Moving
 * values between the two classes therefore needs parsing and formatting by the caller, and a null
 * or malformed String fails only at that step.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 费率信息
 */

public class Rate {
    private String creditD0Fee;//POS信用卡D+0刷卡费率
    private String creditD0Rate;//POS信用卡D+0费率
    private String creditT1Rate;//POS信用卡T+1费率
    /**
     * debitCap and debitT1Cap are separate fields with no link in this class, so setting one never
     * updates the other.
     */
    private String debitCap;//POS借记卡封顶费(元)
    private String debitD0Rate;//POS借记卡D+0费率
    private String debitT1Cap;//POS借记卡T+1封顶费(元)
    private String debitT1Rate;//POS借记卡T+1费率
    /**
     * enableLimit is a String while showEnable is a boolean; the two are independent, and nothing
     * here derives one from the other.
     */
    private String enableLimit;//POS费率限制
    private String olpayD0Rate;//POS快捷D+0费率
    private String olpayT1Rate;//POS快捷T+1费率
    private String operationType;//POS费率操作类型
    private String settleType;//POS结算类型
    /**
     * Reads false when never set; its accessor uses the is prefix, which bean tools treat as the
     * showEnable property.
     */
    private boolean showEnable;
    public String getCreditD0Fee() {
        return  creditD0Fee;
    }

    public String getCreditD0Rate() {
        return  creditD0Rate;
    }

    public String getCreditT1Rate() {
        return  creditT1Rate;
    }

    public String getDebitCap() {
        return  debitCap;
    }

    public String getDebitD0Rate() {
        return  debitD0Rate;
    }

    public String getDebitT1Cap() {
        return  debitT1Cap;
    }

    public String getDebitT1Rate() {
        return  debitT1Rate;
    }

    public String getEnableLimit() {
        return  enableLimit;
    }

    public String getOlpayD0Rate() {
        return  olpayD0Rate;
    }

    public String getOlpayT1Rate() {
        return  olpayT1Rate;
    }

    public String getOperationType() {
        return  operationType;
    }

    public String getSettleType() {
        return  settleType;
    }

    public void setCreditD0Fee(String creditD0Fee) {
        this.creditD0Fee = creditD0Fee;
    }

    public void setCreditD0Rate(String creditD0Rate) {
        this.creditD0Rate = creditD0Rate;
    }

    public void setCreditT1Rate(String creditT1Rate) {
        this.creditT1Rate = creditT1Rate;
    }

    public void setDebitCap(String debitCap) {
        this.debitCap = debitCap;
    }

    public void setDebitD0Rate(String debitD0Rate) {
        this.debitD0Rate = debitD0Rate;
    }

    public void setDebitT1Cap(String debitT1Cap) {
        this.debitT1Cap = debitT1Cap;
    }

    public void setDebitT1Rate(String debitT1Rate) {
        this.debitT1Rate = debitT1Rate;
    }

    public void setEnableLimit(String enableLimit) {
        this.enableLimit = enableLimit;
    }

    public void setOlpayD0Rate(String olpayD0Rate) {
        this.olpayD0Rate = olpayD0Rate;
    }

    public void setOlpayT1Rate(String olpayT1Rate) {
        this.olpayT1Rate = olpayT1Rate;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public boolean isShowEnable() {
        return showEnable;
    }

    public void setShowEnable(boolean showEnable) {
        this.showEnable = showEnable;
    }
}
