/*
 * Holds one set of settlement data as plain text properties, read and written only through
 * matching get and set methods with no checks, defaults or derived values. The class declares no
 * constructor, so Java supplies a public no-argument one and every field starts as null. Each
 * setter stores exactly the reference it receives, so a getter returns null until its setter runs
 * and then returns whatever was last set, including null or an empty string. No method reads one
 * field to compute another, so related fields stay consistent only if whoever fills the object
 * keeps them so.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 结算信息
 */
public class Settlement {

    /**
     * All 29 fields are String, even those holding digits such as bankCardNo, legalCertificateNo,
     * settleIdNumber and settleMobile; kept as text, a value like "0012" keeps its leading zeros,
     * and a 20-digit string stays intact where it would overflow a long, whose largest value has
     * 19 digits.
     */
    private String accountName;
    private String accountType;
    private String approvalRemark;
    /**
     * bankCardFront and bankCardFrontPath are separate fields with separate setters, as are the
     * other five X and XPath pairs below (bankCardReverse, noLegalAuth, settleAuth, settleIdFront,
     * settleIdReverse); setting one never changes its partner, so code that updates one must
     * update the other itself when both must agree.
     */
    private String bankCardFront;
    private String bankCardFrontPath;
    private String bankCardNo;
    private String bankCardReverse;
    private String bankCardReversePath;
    /**
     * The Code and Name fields for the bank city, bank, bank province and branch are likewise
     * independent, so setting a new code neither clears nor replaces the old name.
     */
    private String bankCityCode;
    private String bankCityName;
    private String bankCode;
    private String bankName;
    private String bankProvinceCode;
    private String bankProvinceName;
    private String branchCode;
    private String branchName;
    private String legalCertificateNo;
    private String mchCategory;
    private String mchName;
    private String noLegalAuth;
    private String noLegalAuthPath;
    private String settleAuth;
    private String settleAuthPath;
    private String settleIdFront;
    private String settleIdFrontPath;
    private String settleIdNumber;
    private String settleIdReverse;
    private String settleIdReversePath;
    private String settleMobile;

    /**
     * Each getter name is get plus the field name with its first letter raised, so JavaBeans
     * introspection and property-based mappers see properties named exactly like the fields, such
     * as accountName here.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public String getBankCardFront() {
        return bankCardFront;
    }

    public String getBankCardFrontPath() {
        return bankCardFrontPath;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCardReverse() {
        return bankCardReverse;
    }

    public String getBankCardReversePath() {
        return bankCardReversePath;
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

    public String getBankProvinceCode() {
        return bankProvinceCode;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getLegalCertificateNo() {
        return legalCertificateNo;
    }

    public String getMchCategory() {
        return mchCategory;
    }

    public String getMchName() {
        return mchName;
    }

    public String getNoLegalAuth() {
        return noLegalAuth;
    }

    public String getNoLegalAuthPath() {
        return noLegalAuthPath;
    }

    public String getSettleAuth() {
        return settleAuth;
    }

    public String getSettleAuthPath() {
        return settleAuthPath;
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

    /**
     * Setters accept any String including null, check no format and keep no earlier value, so
     * malformed digits or empty text are stored and later returned unchanged.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setBankCardFront(String bankCardFront) {
        this.bankCardFront = bankCardFront;
    }

    public void setBankCardFrontPath(String bankCardFrontPath) {
        this.bankCardFrontPath = bankCardFrontPath;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCardReverse(String bankCardReverse) {
        this.bankCardReverse = bankCardReverse;
    }

    public void setBankCardReversePath(String bankCardReversePath) {
        this.bankCardReversePath = bankCardReversePath;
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

    public void setBankProvinceCode(String bankProvinceCode) {
        this.bankProvinceCode = bankProvinceCode;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setLegalCertificateNo(String legalCertificateNo) {
        this.legalCertificateNo = legalCertificateNo;
    }

    public void setMchCategory(String mchCategory) {
        this.mchCategory = mchCategory;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public void setNoLegalAuth(String noLegalAuth) {
        this.noLegalAuth = noLegalAuth;
    }

    public void setNoLegalAuthPath(String noLegalAuthPath) {
        this.noLegalAuthPath = noLegalAuthPath;
    }

    public void setSettleAuth(String settleAuth) {
        this.settleAuth = settleAuth;
    }

    public void setSettleAuthPath(String settleAuthPath) {
        this.settleAuthPath = settleAuthPath;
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
}
