/*
 * Carries a numeric stage plus an audit flag and an error type and message, all as set by the
 * caller.
 */
package com.brisaria.jst.org.contract.model.bean;

public class Stage {
    private String auditFlag;
    private String errorMsg;
    private String errorType;
    /**
     * stage is an int, so it defaults to 0 and can never be null, unlike the string fields.
     */
    private int stage;

    public String getAuditFlag() {
        return auditFlag;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorType() {
        return errorType;
    }

    public int getStage() {
        return stage;
    }

    public void setAuditFlag(String auditFlag) {
        this.auditFlag = auditFlag;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

}
