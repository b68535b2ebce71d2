/*
 * Holds sixteen rate settings as strings, in two mirrored groups of eight: a rebate group and a
 * share group. Each group has the same members: credit D0 and T1 rates, a debit D0 rate, a debit
 * T1 rate and cap, Olpay D0 and T1 rates, and a scale. Nothing here parses, compares or limits the
 * values, and the two groups are never cross-checked.
 */
package com.brisaria.jst.org.contract.model.bean;

public class ParameterConfigur {
    /**
     * Rates are kept as text, so whatever the caller gives is stored as is; for example "0.6" and
     * "0.60" stay two different values here, with no parsing or rounding.
     */
    private String rebateCreditD0Rate;
    private String rebateCreditT1Rate;
    private String rebateDebitD0Rate;
    /**
     * Debit T1 is the only entry with a cap next to its rate; the cap is a separate string and is
     * never applied to the rate here.
     */
    private String rebateDebitT1Cap;
    private String rebateDebitT1Rate;
    private String rebateOlpayD0Rate;
    private String rebateOlpayT1Rate;
    /**
     * rebateScale ends the rebate group; like the rates, it is stored as text with no range check.
     */
    private String rebateScale;
    /**
     * The share fields repeat the rebate fields one for one; adding a field to one group without
     * the other breaks that symmetry.
     */
    private String shareCreditD0Rate;
    private String shareCreditT1Rate;
    private String shareDebitD0Rate;
    /**
     * shareDebitT1Cap pairs with shareDebitT1Rate just as the rebate cap pairs with its rate, and
     * it is equally unchecked.
     */
    private String shareDebitT1Cap;
    private String shareDebitT1Rate;
    private String shareOlpayD0Rate;
    private String shareOlpayT1Rate;
    private String shareScale;

    public String getRebateCreditD0Rate() {
        return rebateCreditD0Rate;
    }

    public String getRebateCreditT1Rate() {
        return rebateCreditT1Rate;
    }

    public String getRebateDebitD0Rate() {
        return rebateDebitD0Rate;
    }

    public String getRebateDebitT1Cap() {
        return rebateDebitT1Cap;
    }

    public String getRebateDebitT1Rate() {
        return rebateDebitT1Rate;
    }

    public String getRebateOlpayD0Rate() {
        return rebateOlpayD0Rate;
    }

    public String getRebateOlpayT1Rate() {
        return rebateOlpayT1Rate;
    }

    public String getRebateScale() {
        return rebateScale;
    }

    public String getShareCreditD0Rate() {
        return shareCreditD0Rate;
    }

    public String getShareCreditT1Rate() {
        return shareCreditT1Rate;
    }

    public String getShareDebitD0Rate() {
        return shareDebitD0Rate;
    }

    public String getShareDebitT1Cap() {
        return shareDebitT1Cap;
    }

    public String getShareDebitT1Rate() {
        return shareDebitT1Rate;
    }

    public String getShareOlpayD0Rate() {
        return shareOlpayD0Rate;
    }

    public String getShareOlpayT1Rate() {
        return shareOlpayT1Rate;
    }

    public String getShareScale() {
        return shareScale;
    }

    public void setRebateCreditD0Rate(String rebateCreditD0Rate) {
        this.rebateCreditD0Rate = rebateCreditD0Rate;
    }

    public void setRebateCreditT1Rate(String rebateCreditT1Rate) {
        this.rebateCreditT1Rate = rebateCreditT1Rate;
    }

    public void setRebateDebitD0Rate(String rebateDebitD0Rate) {
        this.rebateDebitD0Rate = rebateDebitD0Rate;
    }

    public void setRebateDebitT1Cap(String rebateDebitT1Cap) {
        this.rebateDebitT1Cap = rebateDebitT1Cap;
    }

    public void setRebateDebitT1Rate(String rebateDebitT1Rate) {
        this.rebateDebitT1Rate = rebateDebitT1Rate;
    }

    public void setRebateOlpayD0Rate(String rebateOlpayD0Rate) {
        this.rebateOlpayD0Rate = rebateOlpayD0Rate;
    }

    public void setRebateOlpayT1Rate(String rebateOlpayT1Rate) {
        this.rebateOlpayT1Rate = rebateOlpayT1Rate;
    }

    public void setRebateScale(String rebateScale) {
        this.rebateScale = rebateScale;
    }

    public void setShareCreditD0Rate(String shareCreditD0Rate) {
        this.shareCreditD0Rate = shareCreditD0Rate;
    }

    public void setShareCreditT1Rate(String shareCreditT1Rate) {
        this.shareCreditT1Rate = shareCreditT1Rate;
    }

    public void setShareDebitD0Rate(String shareDebitD0Rate) {
        this.shareDebitD0Rate = shareDebitD0Rate;
    }

    public void setShareDebitT1Cap(String shareDebitT1Cap) {
        this.shareDebitT1Cap = shareDebitT1Cap;
    }

    public void setShareDebitT1Rate(String shareDebitT1Rate) {
        this.shareDebitT1Rate = shareDebitT1Rate;
    }

    public void setShareOlpayD0Rate(String shareOlpayD0Rate) {
        this.shareOlpayD0Rate = shareOlpayD0Rate;
    }

    public void setShareOlpayT1Rate(String shareOlpayT1Rate) {
        this.shareOlpayT1Rate = shareOlpayT1Rate;
    }

    public void setShareScale(String shareScale) {
        this.shareScale = shareScale;
    }

}
