/*
 * Holds one merchant's record as a plain mutable bean: identity and contact details, the
 * settlement bank account, bank card image paths, fee rates and running figures such as terminal
 * count and trade volume. Each field is read and written only through its own getter and setter,
 * with no validation, conversion or defaults beyond Java's own, so an unset String reads as null
 * and an unset number as 0. Rates and the cap are stored as double, while the D+0 fee, terminal
 * count and trade amount are Strings, so callers that show or compute with them must handle each
 * type. The class does not implement Serializable.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 商户信息
 */

public class Merchant {
    /**
     * All fields are private and independent, and no method reads one field to derive another, so
     * related values such as the bank province, city and branch codes stay consistent only if
     * whoever sets them keeps them so.
     */
    private String accountName;//账户名称
    private String accountType;//账户类型
    private String approvalRemark;//	商户取消原因
    private String bankCardFrontPath;//	银行卡正面
    private String bankCardNo;//	银行卡号
    private String bankCardReversePath;//	银行卡反面
    private String bankCityCode;//	开户行所在市编码
    private String bankCityName;//	开户银行所在市
    private String bankCode;//	开户银行行号
    private String bankName;//	开户银行名称
    private String bankProvinceCode;//	开户银行所在省编码
    private String bankProvinceName;//	开户银行所在省
    private String branchCode;//	开户银行支行行号
    private String branchName;//	开户银行支行名称
    /**
     * Stored as a long with no unit or time zone fixed here; an unset instance reads 0, which
     * cannot be told apart from an explicit 0.
     */
    private long creTime;//	商户进件时间
    /**
     * Kept as a String even though the neighbouring rates are double, so it passes through as text
     * and any numeric use needs parsing by the caller.
     */
    private String creditD0Fee;//信用卡D+0刷卡费率

    /**
     * Rates are plain doubles with no scale or range enforced, and this class does not fix whether
     * a value is a percent or a fraction. Binary floating point makes arithmetic inexact, for
     * example 0.1 plus 0.2 gives 0.30000000000000004, so money calculations need rounding by the
     * caller.
     */
    private double creditD0Rate;//信用卡D+0费率
    private double creditT1Rate;//信用卡T+1费率
    private double debitD0Rate;//借记卡D+0费率

    /**
     * Stored as double; 0 is both the default and a possible real cap, so a caller cannot use it
     * to detect that no cap was set.
     */
    private double debitT1Cap;//借记卡T+1封顶费(元)
    private double debitT1Rate;//借记卡T+1费率
    private String legalName;//法人姓名
    private String mchCode;//收银台编码
    private String mchName;//商户名称
    private String mchNo;//商户系统编号
    private String mchShortName;//商户简称
    private double olpayD0Rate;//	快捷D+0费率
    private double olpayT1Rate;//	快捷T+1费率
    private String salesName;//	管理销售
    private String settleIdNumber;//	结算人身份证
    private String settleMobile;//	结算人手机
    private String settleType;//	结算方式
    /**
     * Both counters are Strings, not numbers, so sorting or summing them needs parsing, and a null
     * or non-numeric value makes Integer.parseInt or new BigDecimal throw at that point.
     */
    private String terminalBindCount;//	终端数量
    private String tradeTotalAmount;//	交易量
    private String userMobile;//	账号

    /**
     * Getters return the stored value directly; Strings are immutable, so callers cannot change
     * the bean through what a getter returns.
     */
    public String getAccountName() {
        return  accountName;
    }

    public String getAccountType() {
        return  accountType;
    }

    public String getApprovalRemark() {
        return  approvalRemark;
    }

    public String getBankCardFrontPath() {
        return  bankCardFrontPath;
    }

    public String getBankCardNo() {
        return  bankCardNo;
    }

    public String getBankCardReversePath() {
        return  bankCardReversePath;
    }

    public String getBankCityCode() {
        return  bankCityCode;
    }

    public String getBankCityName() {
        return  bankCityName;
    }

    public String getBankCode() {
        return  bankCode;
    }

    public String getBankName() {
        return  bankName;
    }

    public String getBankProvinceCode() {
        return  bankProvinceCode;
    }

    public String getBankProvinceName() {
        return  bankProvinceName;
    }

    public String getBranchCode() {
        return  branchCode;
    }

    public String getBranchName() {
        return  branchName;
    }

    public long getCreTime() {
        return  creTime;
    }

    public String getCreditD0Fee() {
        return  creditD0Fee;
    }

    public double getCreditD0Rate() {
        return  creditD0Rate;
    }

    public double getCreditT1Rate() {
        return  creditT1Rate;
    }

    public double getDebitD0Rate() {
        return  debitD0Rate;
    }

    public double getDebitT1Cap() {
        return  debitT1Cap;
    }

    public double getDebitT1Rate() {
        return  debitT1Rate;
    }

    public String getLegalName() {
        return  legalName;
    }

    public String getMchCode() {
        return  mchCode;
    }

    public String getMchName() {
        return  mchName;
    }

    public String getMchNo() {
        return  mchNo;
    }

    public String getMchShortName() {
        return  mchShortName;
    }

    public double getOlpayD0Rate() {
        return  olpayD0Rate;
    }

    public double getOlpayT1Rate() {
        return  olpayT1Rate;
    }

    public String getSalesName() {
        return  salesName;
    }

    public String getSettleIdNumber() {
        return  settleIdNumber;
    }

    public String getSettleMobile() {
        return  settleMobile;
    }

    public String getSettleType() {
        return  settleType;
    }

    public String getTerminalBindCount() {
        return  terminalBindCount;
    }

    public String getTradeTotalAmount() {
        return  tradeTotalAmount;
    }

    public String getUserMobile() {
        return  userMobile;
    }

    /**
     * Setters store the argument as given, including null or empty strings, and no setter touches
     * any other field, so the order of setter calls does not matter.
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

    public void setBankCardFrontPath(String bankCardFrontPath) {
        this.bankCardFrontPath = bankCardFrontPath;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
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

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setCreditD0Fee(String creditD0Fee) {
        this.creditD0Fee = creditD0Fee;
    }

    public void setCreditD0Rate(double creditD0Rate) {
        this.creditD0Rate = creditD0Rate;
    }

    public void setCreditT1Rate(double creditT1Rate) {
        this.creditT1Rate = creditT1Rate;
    }

    public void setDebitD0Rate(double debitD0Rate) {
        this.debitD0Rate = debitD0Rate;
    }

    /**
     * Negative or NaN values are stored unchanged; any range rule must be applied before this
     * call.
     */
    public void setDebitT1Cap(double debitT1Cap) {
        this.debitT1Cap = debitT1Cap;
    }

    public void setDebitT1Rate(double debitT1Rate) {
        this.debitT1Rate = debitT1Rate;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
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

    public void setMchShortName(String mchShortName) {
        this.mchShortName = mchShortName;
    }

    public void setOlpayD0Rate(double olpayD0Rate) {
        this.olpayD0Rate = olpayD0Rate;
    }

    public void setOlpayT1Rate(double olpayT1Rate) {
        this.olpayT1Rate = olpayT1Rate;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public void setSettleIdNumber(String settleIdNumber) {
        this.settleIdNumber = settleIdNumber;
    }

    public void setSettleMobile(String settleMobile) {
        this.settleMobile = settleMobile;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setTerminalBindCount(String terminalBindCount) {
        this.terminalBindCount = terminalBindCount;
    }

    public void setTradeTotalAmount(String tradeTotalAmount) {
        this.tradeTotalAmount = tradeTotalAmount;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
