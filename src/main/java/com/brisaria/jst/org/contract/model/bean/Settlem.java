/*
 * Holds settlement account data for one user: account name and type, bank and branch codes and
 * names, bank province and city codes and names, bankNo, identity details, a mobile, a license
 * number, platId, two daily status strings, and several image values each paired with a path.
 * Every field except userId is a String and starts null; userId is an int and starts at 0. The
 * class only stores and returns values. No field is checked against another, so names, codes,
 * images and paths stay consistent only if callers set them together.
 */
package com.brisaria.jst.org.contract.model.bean;

public class Settlem {
    private String accountName;
    /**
     * accountType is a free string; the private and public choices named in its note are not
     * enforced, so any value is accepted.
     */
    private String accountType;//对私与对公
    /**
     * Each image field has a matching Path field; the two are set independently, and nothing
     * rebuilds one from the other.
     */
    private String bankCardFront;
    private String bankCardFrontPath;
    /**
     * Bank location comes as code and name pairs for province and city; a code and its name can
     * drift apart if only one is updated.
     */
    private String bankCityCode;
    private String bankCityName;
    private String bankCode;
    private String bankName;
    /**
     * bankNo is a String, so leading zeros and long digit runs are kept exactly, where a numeric
     * type could lose them.
     */
    private String bankNo;
    private String bankProvinceCode;
    private String bankProvinceName;
    private String basicAccountImg;
    private String basicAccountPath;
    /**
     * branchCode and branchName form another independent pair alongside bankCode and bankName.
     */
    private String branchCode;
    private String branchName;
    /**
     * cashDailyStatus and shareDailyStatus are both plain strings; no allowed set of values is
     * defined here.
     */
    private String cashDailyStatus;
    private String dailyApplyImg;
    private String dailyApplyPath;
    private String dailyEntrustImg;
    private String dailyEntrustPath;
    /**
     * identity and settleIdNumber are separate fields; this class does not link or compare them.
     */
    private String identity;
    private String licenseNo;
    private String payEntrustImg;
    private String payEntrustPath;
    private String platId;
    /**
     * The settle ID front and reverse each have an image field and a path field, four values in
     * all, each set on its own.
     */
    private String settleIdFront;
    private String settleIdFrontPath;
    /**
     * Kept as a String, so a trailing letter or a leading zero in the number is preserved.
     */
    private String settleIdNumber;
    private String settleIdReverse;
    private String settleIdReversePath;
    /**
     * settleMobile is a field of its own; nothing here copies it to or from any other mobile
     * value.
     */
    private String settleMobile;
    private String shareDailyStatus;
    /**
     * userId is the only primitive field, so an unset bean reports 0 rather than null, and callers
     * cannot tell an unset value from a real 0.
     */
    private int userId;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankCardFront() {
        return bankCardFront;
    }

    public String getBankCardFrontPath() {
        return bankCardFrontPath;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankProvinceCode() {
        return bankProvinceCode;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public String getBasicAccountImg() {
        return basicAccountImg;
    }

    public String getBasicAccountPath() {
        return basicAccountPath;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCashDailyStatus() {
        return cashDailyStatus;
    }

    public String getDailyApplyImg() {
        return dailyApplyImg;
    }

    public String getDailyApplyPath() {
        return dailyApplyPath;
    }

    public String getDailyEntrustImg() {
        return dailyEntrustImg;
    }

    public String getDailyEntrustPath() {
        return dailyEntrustPath;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getPayEntrustImg() {
        return payEntrustImg;
    }

    public String getPayEntrustPath() {
        return payEntrustPath;
    }

    public String getPlatId() {
        return platId;
    }

    public String getSettleIdFront() {
        return settleIdFront;
    }

    public String getSettleIdFrontPath() {
        return settleIdFrontPath;
    }

    public String getSettleIdNumber() {
        return settleIdNumber;
    }

    public String getSettleIdReverse() {
        return settleIdReverse;
    }

    public String getSettleIdReversePath() {
        return settleIdReversePath;
    }

    public String getSettleMobile() {
        return settleMobile;
    }

    public String getShareDailyStatus() {
        return shareDailyStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankCardFront(String bankCardFront) {
        this.bankCardFront = bankCardFront;
    }

    public void setBankCardFrontPath(String bankCardFrontPath) {
        this.bankCardFrontPath = bankCardFrontPath;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankProvinceCode(String bankProvinceCode) {
        this.bankProvinceCode = bankProvinceCode;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public void setBasicAccountImg(String basicAccountImg) {
        this.basicAccountImg = basicAccountImg;
    }

    public void setBasicAccountPath(String basicAccountPath) {
        this.basicAccountPath = basicAccountPath;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCashDailyStatus(String cashDailyStatus) {
        this.cashDailyStatus = cashDailyStatus;
    }

    public void setDailyApplyImg(String dailyApplyImg) {
        this.dailyApplyImg = dailyApplyImg;
    }

    public void setDailyApplyPath(String dailyApplyPath) {
        this.dailyApplyPath = dailyApplyPath;
    }

    public void setDailyEntrustImg(String dailyEntrustImg) {
        this.dailyEntrustImg = dailyEntrustImg;
    }

    public void setDailyEntrustPath(String dailyEntrustPath) {
        this.dailyEntrustPath = dailyEntrustPath;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setPayEntrustImg(String payEntrustImg) {
        this.payEntrustImg = payEntrustImg;
    }

    public void setPayEntrustPath(String payEntrustPath) {
        this.payEntrustPath = payEntrustPath;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public void setSettleIdFront(String settleIdFront) {
        this.settleIdFront = settleIdFront;
    }

    public void setSettleIdFrontPath(String settleIdFrontPath) {
        this.settleIdFrontPath = settleIdFrontPath;
    }

    public void setSettleIdNumber(String settleIdNumber) {
        this.settleIdNumber = settleIdNumber;
    }

    public void setSettleIdReverse(String settleIdReverse) {
        this.settleIdReverse = settleIdReverse;
    }

    public void setSettleIdReversePath(String settleIdReversePath) {
        this.settleIdReversePath = settleIdReversePath;
    }

    public void setSettleMobile(String settleMobile) {
        this.settleMobile = settleMobile;
    }

    public void setShareDailyStatus(String shareDailyStatus) {
        this.shareDailyStatus = shareDailyStatus;
    }

    /**
     * Takes an int, so a value from a string source must be parsed first, and anything beyond int
     * range cannot be stored.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

}
