/*
 * Holds one earning row for an agent: agentCode, agentName, cashAmount, shareAmount and
 * statMonthDate, all strings with plain getters and setters. Earning refers to it through its
 * entity field. The amounts and the month date stay as unparsed text, so any formatting comes from
 * whoever sets them.
 */
package com.brisaria.jst.org.management.model.bean;

public class SubEarnimg {

    private String agentCode;

    private String agentName;

    private String cashAmount;

    private String shareAmount;

    private String statMonthDate;

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public String getStatMonthDate() {
        return statMonthDate;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    public void setStatMonthDate(String statMonthDate) {
        this.statMonthDate = statMonthDate;
    }
}
