/*
 * Describes one MCC record: its code, name, description, type and extension fields, a record id,
 * and creation and update times. Each is held in a plain field with a getter and setter and no
 * validation. It implements Serializable, and since no field is transient, every value here is
 * written and read back through Java serialization.
 */
package com.brisaria.jst.org.common.bean;

import java.io.Serializable;

public class MCC implements Serializable {

    /**
     * 扩展类型名
     */
    private String clsExtName;
    /**
     * 记录创建时间
     */
    private long creTime;
    /**
     * mcc 业务类型
     */
    private String mccBizCls;
    /**
     * MCC扩展码
     */
    private String mccCdExt;
    /**
     * mcc类型
     */
    private String mccCls;
    /**
     * mcc码
     */
    private String mccCode;
    /**
     * mcc描述
     */
    private String mccDesc;
    /**
     * mcc记录id
     */
    private int mccId;
    /**
     * mcc名称
     */
    private String mccName;
    /**
     * 记录最后更新时间
     */
    private long updTime;

    public String getClsExtName() {
        return clsExtName;
    }

    /**
     * Creation time kept as a raw long; this class does not fix its unit or epoch, and it reads 0
     * until set.
     */
    public long getCreTime() {
        return creTime;
    }

    public String getMccBizCls() {
        return mccBizCls;
    }

    public String getMccCdExt() {
        return mccCdExt;
    }

    public String getMccCls() {
        return mccCls;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getMccDesc() {
        return mccDesc;
    }

    /**
     * The record id is a primitive int, so an unset record reports 0.
     */
    public int getMccId() {
        return mccId;
    }

    public String getMccName() {
        return mccName;
    }

    /**
     * The update time, like creTime, is stored as given; nothing checks it against creTime.
     */
    public long getUpdTime() {
        return updTime;
    }

    public void setClsExtName(String clsExtName) {
        this.clsExtName = clsExtName;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setMccBizCls(String mccBizCls) {
        this.mccBizCls = mccBizCls;
    }

    public void setMccCdExt(String mccCdExt) {
        this.mccCdExt = mccCdExt;
    }

    public void setMccCls(String mccCls) {
        this.mccCls = mccCls;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public void setMccDesc(String mccDesc) {
        this.mccDesc = mccDesc;
    }

    public void setMccId(int mccId) {
        this.mccId = mccId;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public void setUpdTime(long updTime) {
        this.updTime = updTime;
    }
}
