/*
 * Carries a policy response in two parts: one ConfigBean of numeric rates, a cap and two scales,
 * and a list of entries that each pair a title with a reward amount. PolicyActivity reads every
 * config value into its own label and passes the list straight to a list adapter. Nothing here
 * converts, checks or defaults a field, so fields stay 0 or null until set.
 */
package com.brisaria.jst.org.mine.model.bean;

import java.util.List;

public class Policy {
    /**
     * Must be non-null before the bean reaches PolicyActivity.showPolicy, which reads it for every
     * label without checking.
     */
    private ConfigBean     config;
    private List<ListBean> list;

    public ConfigBean getConfig() {
        return config;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ConfigBean {

        /**
         * Every rate and scale field is displayed as a percentage with the pattern 0.00#%, which
         * multiplies by 100. So 0.006 shows as 0.60% and 0.00555 as 0.555%.
         */
        private double creditD0Rate;
        private double creditT1Rate;
        private double debitD0Rate;
        /**
         * Unlike the rates, the cap is shown as a plain number with at most two decimals, so 20.5
         * shows as 20.5 and 20.0 as 20.
         */
        private double debitT1Cap;
        private double debitT1Rate;
        private double feeScale;
        private double olpayD0Rate;
        private double olpayT1Rate;
        private double shareScale;

        public double getCreditD0Rate() {
            return creditD0Rate;
        }

        public double getCreditT1Rate() {
            return creditT1Rate;
        }

        public double getDebitD0Rate() {
            return debitD0Rate;
        }

        public double getDebitT1Cap() {
            return debitT1Cap;
        }

        public double getDebitT1Rate() {
            return debitT1Rate;
        }

        public double getFeeScale() {
            return feeScale;
        }

        public double getOlpayD0Rate() {
            return olpayD0Rate;
        }

        public double getOlpayT1Rate() {
            return olpayT1Rate;
        }

        public double getShareScale() {
            return shareScale;
        }

        public void setCreditD0Rate(double creditD0Rate) {
            this.creditD0Rate = creditD0Rate;
        }

        public void setCreditT1Rate(double creditT1Rate) {
            this.creditT1Rate = creditT1Rate;
        }

        public void setDebitD0Rate(double debitD0Rate) {
            this.debitD0Rate = debitD0Rate;
        }

        public void setDebitT1Cap(double debitT1Cap) {
            this.debitT1Cap = debitT1Cap;
        }

        public void setDebitT1Rate(double debitT1Rate) {
            this.debitT1Rate = debitT1Rate;
        }

        public void setFeeScale(double feeScale) {
            this.feeScale = feeScale;
        }

        public void setOlpayD0Rate(double olpayD0Rate) {
            this.olpayD0Rate = olpayD0Rate;
        }

        public void setOlpayT1Rate(double olpayT1Rate) {
            this.olpayT1Rate = olpayT1Rate;
        }

        public void setShareScale(double shareScale) {
            this.shareScale = shareScale;
        }
    }

    /**
     * One reward row. Both fields are kept as strings, and nothing here parses rewardMoney into a
     * number.
     */
    public static class ListBean {
        private String policyTitle;
        private String rewardMoney;


        public String getPolicyTitle() {
            return policyTitle;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }
    }
}
