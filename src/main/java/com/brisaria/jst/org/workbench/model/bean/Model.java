/*
 * Describes one device model as a serializable bean: its number and name, the vendor number it
 * belongs to, a status string, and creation and last-update times as longs.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.io.Serializable;

/**
 * 设备型号
 */
public class Model implements Serializable{
    /**
     * With no serialVersionUID declared, Java computes one from the class shape, so adding or
     * changing fields can stop earlier serialized instances from being read back.
     */
    private long creTime;
    private String modelName;
    private String modelNo;
    private String modelStatus;
    //上次更新时间
    private long updTime;
    private String vendorNo;

    public long getCreTime() {
        return creTime;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getModelStatus() {
        return modelStatus;
    }

    public long getUpdTime() {
        return updTime;
    }

    public String getVendorNo() {
        return vendorNo;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public void setModelStatus(String modelStatus) {
        this.modelStatus = modelStatus;
    }

    public void setUpdTime(long updTime) {
        this.updTime = updTime;
    }

    public void setVendorNo(String vendorNo) {
        this.vendorNo = vendorNo;
    }
}
