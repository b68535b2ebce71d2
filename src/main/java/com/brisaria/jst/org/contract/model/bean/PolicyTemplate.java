/*
 * Pairs a template name with a list of FacilitatorPolicy entries.
 */
package com.brisaria.jst.org.contract.model.bean;

import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;

import java.util.List;

public class PolicyTemplate {
    private String policyTemplateName;
    private List<FacilitatorPolicy> list;

    public String getPolicyTemplateName() {
        return policyTemplateName;
    }
    public List<FacilitatorPolicy> getList() {
        return list;
    }
    public void setPolicyTemplateName(String policyTemplateName) {
        this.policyTemplateName = policyTemplateName;
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear through getList;
     * the list is null until set.
     */
    public void setList(List<FacilitatorPolicy> list) {
        this.list = list;
    }

}
