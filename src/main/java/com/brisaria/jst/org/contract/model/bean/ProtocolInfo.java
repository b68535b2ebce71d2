/*
 * Holds the agreement fields of a form as strings: pick counts, the agreeing company's id and
 * name, an agree name and number, start, end and sign-end dates, an agreement name and type, and a
 * check period. It only stores values, with no parsing or validation, and every field is null
 * until set.
 */
package com.brisaria.jst.org.contract.model.bean;

public class ProtocolInfo {
    /**
     * The counts are strings, so non-numeric text is accepted and no arithmetic is done here.
     */
    private String acceptPickCount;
    private String agreeComId;
    private String agreeComName;
    /**
     * Dates are strings in whatever format the caller uses; nothing checks that the start comes
     * before the end or the sign-end date.
     */
    private String agreeEndDate;
    /**
     * agreeName and agreementName are two separate fields; setting one leaves the other unchanged.
     */
    private String agreeName;
    private String agreeNo;
    private String agreeSignEndDate;
    private String agreeStartDate;
    private String agreementName;
    private String agreementType;
    /**
     * checkPeriod is free text, with no unit or range enforced by this class.
     */
    private String checkPeriod;
    private String firstPickCount;

    public String getAcceptPickCount() {
        return acceptPickCount;
    }

    public String getAgreeComId() {
        return agreeComId;
    }

    public String getAgreeComName() {
        return agreeComName;
    }

    public String getAgreeEndDate() {
        return agreeEndDate;
    }

    public String getAgreeName() {
        return agreeName;
    }

    public String getAgreeNo() {
        return agreeNo;
    }

    public String getAgreeSignEndDate() {
        return agreeSignEndDate;
    }

    public String getAgreeStartDate() {
        return agreeStartDate;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public String getAgreementType() {
        return agreementType;
    }

    public String getCheckPeriod() {
        return checkPeriod;
    }

    public String getFirstPickCount() {
        return firstPickCount;
    }

    public void setAcceptPickCount(String acceptPickCount) {
        this.acceptPickCount = acceptPickCount;
    }

    public void setAgreeComId(String agreeComId) {
        this.agreeComId = agreeComId;
    }

    public void setAgreeComName(String agreeComName) {
        this.agreeComName = agreeComName;
    }

    public void setAgreeEndDate(String agreeEndDate) {
        this.agreeEndDate = agreeEndDate;
    }

    public void setAgreeName(String agreeName) {
        this.agreeName = agreeName;
    }

    public void setAgreeNo(String agreeNo) {
        this.agreeNo = agreeNo;
    }

    public void setAgreeSignEndDate(String agreeSignEndDate) {
        this.agreeSignEndDate = agreeSignEndDate;
    }

    public void setAgreeStartDate(String agreeStartDate) {
        this.agreeStartDate = agreeStartDate;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public void setCheckPeriod(String checkPeriod) {
        this.checkPeriod = checkPeriod;
    }

    public void setFirstPickCount(String firstPickCount) {
        this.firstPickCount = firstPickCount;
    }

}
