/*
 * Holds the fields of one terminal record as properties with plain getters and setters and no
 * logic, in the same bean pattern as the other classes in this package. Types differ by field:
 * activateTime and bindTime are long, deviceId is int, and every other field is String, including
 * ones that carry counts. With the no-argument constructor Java supplies, the numeric fields start
 * at 0 and the String fields at null, and each setter stores its argument unchanged.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 终端(设备)
 */
public class Terminal {

    private String activateHistory;
    private String activateStatus;
    /**
     * activateTime and bindTime default to 0, so an instance whose setter never ran reports 0
     * here; from this object alone a caller cannot tell an unset time from a real value of 0.
     */
    private long activateTime;
    private long bindTime;
    /**
     * deviceId is a primitive int, so it can never be null and an absent id reads as 0.
     */
    private int deviceId;
    private String deviceSn;
    private String deviceType;
    private String feePayable;
    /**
     * hasChoosePolicy is text rather than a boolean, so any test on it must compare strings and
     * allow for null as well as whatever text the setter received.
     */
    private String hasChoosePolicy;
    private String mchCode;
    private String mchName;
    private String mchNo;
    private String modelName;
    private String modelNo;
    private String ownerType;
    private String policyNo;
    private String policyTitle;
    private String standardStatus;
    /**
     * sumTradeNum and tradeOrderCount hold counts as String, so no arithmetic happens here; a
     * caller needing a number must parse it, and for example Integer.parseInt("12") gives 12 while
     * parsing null or "" throws NumberFormatException.
     */
    private String sumTradeNum;
    private String terminalNo;
    private String tradeOrderCount;
    private String userMobile;
    private String vendorName;

    public String getActivateHistory() {
        return activateHistory;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public long getBindTime() {
        return bindTime;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFeePayable() {
        return feePayable;
    }

    public String getHasChoosePolicy() {
        return hasChoosePolicy;
    }

    public String getMchCode() {
        return mchCode;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMchNo() {
        return mchNo;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyTitle() {
        return policyTitle;
    }

    public String getStandardStatus() {
        return standardStatus;
    }

    public String getSumTradeNum() {
        return sumTradeNum;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTradeOrderCount() {
        return tradeOrderCount;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setActivateHistory(String activateHistory) {
        this.activateHistory = activateHistory;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFeePayable(String feePayable) {
        this.feePayable = feePayable;
    }

    public void setHasChoosePolicy(String hasChoosePolicy) {
        this.hasChoosePolicy = hasChoosePolicy;
    }

    public void setMchCode(String mchCode) {
        this.mchCode = mchCode;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public void setStandardStatus(String standardStatus) {
        this.standardStatus = standardStatus;
    }

    public void setSumTradeNum(String sumTradeNum) {
        this.sumTradeNum = sumTradeNum;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTradeOrderCount(String tradeOrderCount) {
        this.tradeOrderCount = tradeOrderCount;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
