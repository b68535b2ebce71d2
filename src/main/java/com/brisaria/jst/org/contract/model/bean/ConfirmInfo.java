/*
 * Bundles the four form parts, CustomerInfo, BusinessInfo, ParameterConfigur and ProtocolInfo, as
 * step1 to step4 in that order.
 */
package com.brisaria.jst.org.contract.model.bean;

public class ConfirmInfo {
    private CustomerInfo step1;
    private BusinessInfo step2;
    private ParameterConfigur step3;
    private ProtocolInfo step4;

    public CustomerInfo getStep1() {
        return step1;
    }

    public BusinessInfo getStep2() {
        return step2;
    }

    public ParameterConfigur getStep3() {
        return step3;
    }

    public ProtocolInfo getStep4() {
        return step4;
    }

    /**
     * Setters keep the caller's object itself, so later edits to it show through; any step left
     * unset is null.
     */
    public void setStep1(CustomerInfo step1) {
        this.step1 = step1;
    }

    public void setStep2(BusinessInfo step2) {
        this.step2 = step2;
    }

    public void setStep3(ParameterConfigur step3) {
        this.step3 = step3;
    }

    public void setStep4(ProtocolInfo step4) {
        this.step4 = step4;
    }


}
