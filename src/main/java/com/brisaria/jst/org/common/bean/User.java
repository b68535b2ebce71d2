/*
 * Holds a user's login data as a mutable bean: credentials, login and app type, device serial,
 * token and assorted string flags, each with a plain getter and setter. LoginInterceptor loads a
 * saved User through UserUtils, and a null or empty token there makes routed pages redirect to
 * login.
 */
package com.brisaria.jst.org.common.bean;

public class User {

    private String account;
    private String appType;
    /**
     * Primitive int id, so an unloaded user reads 0.
     */
    private int id;
    private String inputCode;
    /**
     * Yes/no style values such as isAgree and isForget are strings, not booleans, and are returned
     * exactly as set.
     */
    private String isAgree;
    private String isForget;
    private String loginType;
    private String mobileSerialNum;
    private String ocrKey;
    private String password;
    private String tel;
    /**
     * Read by LoginInterceptor: null or "" counts as not logged in, while any other value, even
     * whitespace, lets navigation continue.
     */
    private String token;
    private String unfinishedId;

    public String getAccount() {
        return account;
    }

    public String getAppType() {
        return appType;
    }

    public int getId() {
        return id;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getIsAgree() {
        return isAgree;
    }

    public String getIsForget() {
        return isForget;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobileSerialNum() {
        return mobileSerialNum;
    }

    public String getOcrKey() {
        return ocrKey;
    }

    public String getPassword() {
        return password;
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }

    public String getUnfinishedId() {
        return unfinishedId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setIsAgree(String isAgree) {
        this.isAgree = isAgree;
    }

    public void setIsForget(String isForget) {
        this.isForget = isForget;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobileSerialNum(String mobileSerialNum) {
        this.mobileSerialNum = mobileSerialNum;
    }

    public void setOcrKey(String ocrKey) {
        this.ocrKey = ocrKey;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnfinishedId(String unfinishedId) {
        this.unfinishedId = unfinishedId;
    }
}
