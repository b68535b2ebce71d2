/*
 * Carries five String values, the bankName, bankShortName and branchBankName texts plus accBankNo
 * and payBankNo, through plain getters and setters with no logic. It implements Serializable, and
 * since every field is a String, which is itself serializable, an instance can be written and read
 * back through Java object serialization with all five values.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.io.Serializable;

public class SubBank implements Serializable {
    private String accBankNo;
    private String bankName;
    private String bankShortName;
    private String branchBankName;
    private String payBankNo;

    public String getAccBankNo() {
        return this.accBankNo;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBankShortName() {
        return this.bankShortName;
    }

    public String getBranchBankName() {
        return this.branchBankName;
    }

    public String getPayBankNo() {
        return this.payBankNo;
    }

    public void setAccBankNo(String accBankNo) {
        this.accBankNo = accBankNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public void setPayBankNo(String payBankNo) {
        this.payBankNo = payBankNo;
    }
}
