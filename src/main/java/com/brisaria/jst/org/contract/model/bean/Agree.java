/*
 * Carries a single agreeNo string that stays null until setAgreeNo is called.
 */
package com.brisaria.jst.org.contract.model.bean;

public class Agree {
    private String agreeNo;

    public String getAgreeNo() {
        return agreeNo;
    }

    public void setAgreeNo(String agreeNo) {
        this.agreeNo = agreeNo;
    }
}
