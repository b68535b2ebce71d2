/*
 * Holds one transfer record: ids and names for the from, to and operator users, beginSn and endSn
 * strings, a deviceSns list, a count, status and type texts and a creation time, all through plain
 * getters and setters with no logic. The no-argument constructor Java supplies leaves the int ids,
 * allocationCount and creTime at 0 and every String and the list at null. Nothing here derives
 * allocationCount from deviceSns or checks beginSn and endSn against that list; each value is
 * whatever its setter last received.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.util.List;

/**
 * 调拨记录
 */
public class TransferRecord {

    private int allocationCount;
    private int allocationId;
    private String allocationStatus;
    private String allocationType;
    private String beginSn;
    /**
     * canBack is text, not a boolean, so callers must compare it as a string and allow for null.
     */
    private String canBack;
    private long creTime;
    /**
     * setDeviceSns stores the given list reference without copying and getDeviceSns returns it, so
     * changes made to that list after setting also appear through this object.
     */
    private List<String> deviceSns;
    private String endSn;
    /**
     * The user ids are primitive ints, so a missing id reads as 0 and cannot be null, while the
     * matching name and plat strings can be null.
     */
    private int fromUserId;
    private String fromUserName;
    private String fromUserPlat;
    private int operatorUserId;
    private String operatorUserName;
    private int toUserId;
    private String toUserName;
    private String toUserPlat;

    public int getAllocationCount() {
        return allocationCount;
    }

    public int getAllocationId() {
        return allocationId;
    }

    public String getAllocationStatus() {
        return allocationStatus;
    }

    public String getAllocationType() {
        return allocationType;
    }

    public String getBeginSn() {
        return beginSn;
    }

    public String getCanBack() {
        return canBack;
    }

    public long getCreTime() {
        return creTime;
    }

    public List<String> getDeviceSns() {
        return deviceSns;
    }

    public String getEndSn() {
        return endSn;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserPlat() {
        return fromUserPlat;
    }

    public int getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToUserPlat() {
        return toUserPlat;
    }

    public void setAllocationCount(int allocationCount) {
        this.allocationCount = allocationCount;
    }

    public void setAllocationId(int allocationId) {
        this.allocationId = allocationId;
    }

    public void setAllocationStatus(String allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    public void setBeginSn(String beginSn) {
        this.beginSn = beginSn;
    }

    public void setCanBack(String canBack) {
        this.canBack = canBack;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setDeviceSns(List<String> deviceSns) {
        this.deviceSns = deviceSns;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setFromUserPlat(String fromUserPlat) {
        this.fromUserPlat = fromUserPlat;
    }

    public void setOperatorUserId(int operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setToUserPlat(String toUserPlat) {
        this.toUserPlat = toUserPlat;
    }
}
