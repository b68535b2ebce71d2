/*
 * Holds data for an unfinished entry: a step number, the text payloads stepData and mchInJson, an
 * id, a token and several name and number fields, each with a plain getter and setter. It can be
 * built empty or with its id, step and mchInJson at once; nothing here parses mchInJson or
 * stepData, which stay as the strings given.
 */
package com.brisaria.jst.org.workbench.model.bean;

public class UnfinishedInfo  {

    private String legalCertificateNo;
    private String legalName;
    private String mchCategory;
    private String mchName;
    private String stepData;
    private String token;
    private String userMobile;
    private String unfinishedId;
    private int step;
    private String mchInJson;

    public String getLegalCertificateNo() {
        return this.legalCertificateNo;
    }

    public String getLegalName() {
        return this.legalName;
    }

    public String getMchCategory() {
        return this.mchCategory;
    }

    public String getMchInJson() {
        return this.mchInJson;
    }

    public String getMchName() {
        return this.mchName;
    }

    public int getStep() {
        return this.step;
    }

    public String getStepData() {
        return this.stepData;
    }

    public String getToken() {
        return this.token;
    }

    public String getUnfinishedId() {
        return this.unfinishedId;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public void setLegalCertificateNo(String legalCertificateNo) {
        this.legalCertificateNo = legalCertificateNo;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setMchCategory(String mchCategory) {
        this.mchCategory = mchCategory;
    }

    public void setMchInJson(String mchInJson) {
        this.mchInJson = mchInJson;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepData(String stepData) {
        this.stepData = stepData;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnfinishedId(String unfinishedId) {
        this.unfinishedId = unfinishedId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Sets only unfinishedId, step and mchInJson from its arguments, so every other String field
     * stays null until its setter runs.
     */
    public UnfinishedInfo( String unfinishedId, int step, String mchInJson) {
        this.unfinishedId = unfinishedId;
        this.step = step;
        this.mchInJson = mchInJson;
    }

    /**
     * Needed because declaring any constructor removes Java's implicit no-argument one; with this,
     * new UnfinishedInfo() still works and leaves step at 0 and all Strings null.
     */
    public UnfinishedInfo() {
    }
}
