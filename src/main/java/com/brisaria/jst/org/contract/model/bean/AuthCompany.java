/*
 * Carries five string values for one record: a message, operate data and type, and a stage
 * category and status. Every field starts null and the setters store whatever is passed, with no
 * checks.
 */
package com.brisaria.jst.org.contract.model.bean;

public class AuthCompany {
    private String msgDes;
    private String operateData;
    private String operateType;
    /**
     * The category is a free string; nothing here limits it to known values.
     */
    private String stageCategory;// 阶段类别
    private String stageStatus;

    public String getMsgDes() {
        return msgDes;
    }

    public String getOperateData() {
        return operateData;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getStageCategory() {
        return stageCategory;
    }

    public String getStageStatus() {
        return stageStatus;
    }

    public void setMsgDes(String msgDes) {
        this.msgDes = msgDes;
    }

    public void setOperateData(String operateData) {
        this.operateData = operateData;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setStageCategory(String stageCategory) {
        this.stageCategory = stageCategory;
    }

    public void setStageStatus(String stageStatus) {
        this.stageStatus  = stageStatus;
    }

}
