/*
 * Holds four summary values, activateDevice, devBindNum, mchAddNum and tradeTotalAmount, all as
 * String with plain getters and setters. The counts and the amount are kept as text, so none is
 * added, parsed or formatted here, and each reads null until set.
 */
package com.brisaria.jst.org.workbench.model.bean;

public class WorkbenchHeadDate {
    private String activateDevice;
    private String devBindNum;
    private String mchAddNum;
    private String tradeTotalAmount;

    public String getActivateDevice() {
        return activateDevice;
    }

    public String getDevBindNum() {
        return devBindNum;
    }

    public String getMchAddNum() {
        return mchAddNum;
    }

    public String getTradeTotalAmount() {
        return tradeTotalAmount;
    }

    public void setActivateDevice(String activateDevice) {
        this.activateDevice = activateDevice;
    }

    public void setDevBindNum(String devBindNum) {
        this.devBindNum = devBindNum;
    }

    public void setMchAddNum(String mchAddNum) {
        this.mchAddNum = mchAddNum;
    }

    public void setTradeTotalAmount(String tradeTotalAmount) {
        this.tradeTotalAmount = tradeTotalAmount;
    }
}
