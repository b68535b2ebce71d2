/*
 * Read-only pair with no setters: the amount is kept as a String, the count as an int.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 交易统计（所选日期内成功交易的总额与笔数）
 */
public class TradingTotal {

    private String totalAmount;
    private int totalCount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
