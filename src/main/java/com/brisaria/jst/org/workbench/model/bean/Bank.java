/*
 * Serializable record of a bank's id, display name and payBankNo, with plain accessors. Being
 * Serializable lets it be passed between screens inside an Intent or Bundle.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.io.Serializable;

/** A head-office bank of the bank list (/jpos-app/v1/bank/queryBank); handed back by BankActivity. */
public class Bank implements Serializable {
    private String bankId;
    private String bankName;
    /**
     * Kept as a String rather than a number, so any leading zeros in the code are kept as entered.
     */
    private String payBankNo;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayBankNo() {
        return payBankNo;
    }

    public void setPayBankNo(String payBankNo) {
        this.payBankNo = payBankNo;
    }
}
