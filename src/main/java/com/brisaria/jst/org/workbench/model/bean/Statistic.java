/*
 * Holds one row of statistic values: four int counts, a double amount and a name, each reached
 * only through a plain getter and setter. The no-argument constructor Java supplies leaves the
 * counts at 0, tradeAmount at 0.0 and agentName null, so an unset count reads as zero rather than
 * as missing, and nothing here ties totalCount to the other three counts.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 统计数据
 */
public class Statistic {

    private int activateCount;
    private String agentName;
    private int bindCount;
    private int merchantCount;
    private int totalCount;
    private double tradeAmount;

    public int getActivateCount() {
        return activateCount;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getBindCount() {
        return bindCount;
    }

    public int getMerchantCount() {
        return merchantCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public void setMerchantCount(int merchantCount) {
        this.merchantCount = merchantCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
