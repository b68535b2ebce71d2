/*
 * Groups one SubEarnimg entity with two summary strings, returnCashStat and shareStat, each behind
 * a plain getter and setter.
 */
package com.brisaria.jst.org.management.model.bean;

public class Earning {

    private SubEarnimg entity;
    private String returnCashStat;
    private String shareStat;


    public SubEarnimg getEntity() {
        return entity;
    }

    public String getReturnCashStat() {
        return returnCashStat;
    }

    public String getShareStat() {
        return shareStat;
    }

    /**
     * Keeps the passed reference itself, so later changes to that SubEarnimg show through
     * getEntity.
     */
    public void setEntity(SubEarnimg entity) {
        this.entity = entity;
    }

    public void setReturnCashStat(String returnCashStat) {
        this.returnCashStat = returnCashStat;
    }

    public void setShareStat(String shareStat) {
        this.shareStat = shareStat;
    }
}
