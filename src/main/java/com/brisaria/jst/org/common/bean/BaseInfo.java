/*
 * Holds one account's profile as a mutable bean: identity fields, contact numbers, status strings
 * and a lock-screen flag. Each is exposed through a plain getter and setter with no checks and no
 * derived values. Every setter stores its argument as given, so null and any text are kept
 * unchanged.
 */
package com.brisaria.jst.org.common.bean;

public class BaseInfo {

    /**
     * 账户
     */
    private String account;
    /**
     * 签署协议截止日期
     */
    private String agreeSignEndDate;
    /**
     * Kept as a raw string with no fixed set of allowed values here, so any comparison against
     * particular values is left to the caller.
     */
    private String cashDailyStatus;
    private String comSalesTel;
    private String contractSubject;
    /**
     * 头像
     */
    private String headImg;
    /**
     * Primitive int, so a bean that was never given an id reads back 0 rather than null.
     */
    private int id;
    /**
     * 法人姓名
     */
    private String legalPerson;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * Separate from userName below; the two are stored and returned independently and nothing
     * keeps them in step.
     */
    private String name;
    /**
     * Flag held as a string, not a boolean, so whatever text the setter receives is returned
     * unchanged.
     */
    private String olpayFlag;
    /**
     * 是否打开锁屏
     */
    private boolean openLockFlag;
    /**
     * 服务客服电话
     */
    private String serviceTel;
    /**
     * Like cashDailyStatus, a free-form string whose only default is null.
     */
    private String shareDailyStatus;
    /**
     * 直属上级手机号
     */
    private String upMobile;
    /**
     * 姓名
     */
    private String userName;
    public String getAccount() {
        return account;
    }

    public String getAgreeSignEndDate() {
        return agreeSignEndDate;
    }

    public String getCashDailyStatus() {
        return cashDailyStatus;
    }

    public String getComSalesTel() {
        return comSalesTel;
    }

    public String getContractSubject() {
        return contractSubject;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOlpayFlag() {
        return olpayFlag;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public String getShareDailyStatus() {
        return shareDailyStatus;
    }

    public String getUpMobile() {
        return upMobile;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The is prefix makes bean-style tools see a property named openLockFlag; it reads false until
     * set.
     */
    public boolean isOpenLockFlag() { return openLockFlag; }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAgreeSignEndDate(String agreeSignEndDate) {
        this.agreeSignEndDate = agreeSignEndDate;
    }

    public void setCashDailyStatus(String cashDailyStatus) {
        this.cashDailyStatus = cashDailyStatus;
    }

    public void setComSalesTel(String comSalesTel) {
        this.comSalesTel = comSalesTel;
    }

    public void setContractSubject(String contractSubject) {
        this.contractSubject = contractSubject;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOlpayFlag(String olpayFlag) {
        this.olpayFlag = olpayFlag;
    }

    public void setOpenLockFlag(boolean openLockFlag) {
        this.openLockFlag = openLockFlag;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public void setShareDailyStatus(String shareDailyStatus) {
        this.shareDailyStatus = shareDailyStatus;
    }

    public void setUpMobile(String upMobile) {
        this.upMobile = upMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
