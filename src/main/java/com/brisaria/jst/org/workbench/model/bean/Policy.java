/*
 * Holds a chosen policy with only its number, title and fee-payable type, all Strings; unlike
 * PolicyList it carries no dates, status or reward and is not Serializable.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 选择政策
 */

public class Policy {
    private String feePayable;//政策类型
    private String policyNo;//活动编号
    private String policyTitle;//	活动名称

    public String getFeePayable() {
        return  feePayable;
    }

    public String getPolicyNo() {
        return  policyNo;
    }

    public String getPolicyTitle() {
        return  policyTitle;
    }

    public void setFeePayable(String feePayable) {
        this.feePayable = feePayable;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }
}
