/*
 * Holds one trading record as twelve String properties with plain getters and setters and no
 * logic, so amounts, date and time all stay as the text they were set to. Each setter stores its
 * argument unchanged and each getter returns null until its setter runs.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 交易记录
 */
public class TradingRecord {

    /**
     * arrivalAmount and tradeAmount are text, so a value such as "12.50" is kept exactly, with no
     * rounding or binary fraction error; nothing here compares the two or converts either one,
     * which is left to whoever reads them.
     */
    private String arrivalAmount;
    private String deviceSn;
    private String ext3;
    private String mchCode;
    private String orderId;
    private String payRetMsg;
    private String payState;
    private String payrollStatus;
    private String simFlag;
    private String tradeAmount;
    /**
     * tradeDate and tradeTime are separate strings with no parsing, so their format is whatever
     * the setter received and joining them into one moment is up to the caller.
     */
    private String tradeDate;
    private String tradeTime;

    public String getArrivalAmount() {
        return this.arrivalAmount;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getExt3() {
        return this.ext3;
    }

    public String getMchCode() {
        return this.mchCode;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPayRetMsg() {
        return this.payRetMsg;
    }

    public String getPayState() {
        return this.payState;
    }

    public String getPayrollStatus() {
        return this.payrollStatus;
    }

    public String getSimFlag() {
        return this.simFlag;
    }

    public String getTradeAmount() {
        return this.tradeAmount;
    }

    public String getTradeDate() {
        return this.tradeDate;
    }

    public String getTradeTime() {
        return this.tradeTime;
    }

    public void setArrivalAmount(String arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayRetMsg(String payRetMsg) {
        this.payRetMsg = payRetMsg;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayrollStatus(String payrollStatus) {
        this.payrollStatus = payrollStatus;
    }

    public void setSimFlag(String simFlag) {
        this.simFlag = simFlag;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
