/*
 * Holds a customer's details as plain strings: province and city with their codes, a business
 * email, company nature, contact name and phone, contract subject, the legal person's name, mobile
 * and identity card, and a name. It only stores and returns values; no format, length or presence
 * check is made, and every field is null until set.
 */
package com.brisaria.jst.org.contract.model.bean;

public class CustomerInfo {
    /**
     * City and province each come as a name plus a code, set separately; nothing keeps a name
     * matched to its code.
     */
    private String attrCity;
    private String attrCityCode;
    private String attrProvince;
    private String attrProvinceCode;
    private String bizEmail;
    private String companyNature;
    private String contactName;
    /**
     * Phone numbers are strings, so leading zeros, plus signs or spaces are kept exactly as given.
     */
    private String contactPhone;
    private String contractSubject;
    /**
     * The identity card value is also a string, so letters and leading zeros survive unchanged.
     */
    private String legalIdentityCard;
    private String legalMobile;
    private String legalName;
    /**
     * name is distinct from contactName and legalName; the class treats all three as separate
     * values.
     */
    private String name;

    public String getAttrCity() {
        return attrCity;
    }

    public String getAttrCityCode() {
        return attrCityCode;
    }

    public String getAttrProvince() {
        return attrProvince;
    }

    public String getAttrProvinceCode() {
        return attrProvinceCode;
    }

    public String getBizEmail() {
        return bizEmail;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContractSubject() {
        return contractSubject;
    }

    public String getLegalIdentityCard() {
        return legalIdentityCard;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getName() {
        return name;
    }

    public void setAttrCity(String attrCity) {
        this.attrCity = attrCity;
    }

    public void setAttrCityCode(String attrCityCode) {
        this.attrCityCode = attrCityCode;
    }

    public void setAttrProvince(String attrProvince) {
        this.attrProvince = attrProvince;
    }

    public void setAttrProvinceCode(String attrProvinceCode) {
        this.attrProvinceCode = attrProvinceCode;
    }

    public void setBizEmail(String bizEmail) {
        this.bizEmail = bizEmail;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContractSubject(String contractSubject) {
        this.contractSubject = contractSubject;
    }

    public void setLegalIdentityCard(String legalIdentityCard) {
        this.legalIdentityCard = legalIdentityCard;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setName(String name) {
        this.name = name;
    }

}
