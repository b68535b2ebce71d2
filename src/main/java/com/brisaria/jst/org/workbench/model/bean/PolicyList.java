/*
 * Holds one policy's full details as a serializable bean: number, title, description, device type,
 * fee-payable type, status, start and end dates, reward amount, and creation and update times. It
 * shares policyNo, policyTitle and feePayable with Policy, but nothing here converts between the
 * two. Setters store values as given, without checks.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.io.Serializable;

/**
 * 选择政策
 */
public class PolicyList implements Serializable{

    private long creTime;//政策创建时间
    private String deviceType;//	机具类型
    private String feePayable;//	政策类型
    private String policyDesc;//	政策描述
    /**
     * Start and end dates are Strings while creTime and updTime are longs, so comparing a policy's
     * window with its timestamps needs parsing. No date format is fixed here, and nothing checks
     * that the end falls after the start.
     */
    private String policyEndDate;//	政策结束时间
    private String policyNo;//	活动编号
    private String policyStartDate;//	政策开始时间
    private String policyStatus;//	政策状态
    private String policyTitle;//	政策标题
    /**
     * The reward amount is text, so an empty or non-numeric value passes through unchanged and
     * fails only where a caller parses it.
     */
    private String rewardMoney;//	政策奖励金额
    //上次更新时间
    private long updTime;
    public long getCreTime() {
        return  creTime;
    }

    public String getDeviceType() {
        return  deviceType;
    }

    public String getFeePayable() {
        return  feePayable;
    }

    public String getPolicyDesc() {
        return  policyDesc;
    }

    public String getPolicyEndDate() {
        return  policyEndDate;
    }

    public String getPolicyNo() {
        return  policyNo;
    }

    public String getPolicyStartDate() {
        return  policyStartDate;
    }

    public String getPolicyStatus() {
        return  policyStatus;
    }

    public String getPolicyTitle() {
        return  policyTitle;
    }
    public String getRewardMoney() {
        return rewardMoney;
    }
    public long getUpdTime() {
        return  updTime;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFeePayable(String feePayable) {
        this.feePayable = feePayable;
    }

    public void setPolicyDesc(String policyDesc) {
        this.policyDesc = policyDesc;
    }

    public void setPolicyEndDate(String policyEndDate) {
        this.policyEndDate = policyEndDate;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyStartDate(String policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setUpdTime(long updTime) {
        this.updTime = updTime;
    }
}
