/*
 * Describes one device as a bean: serial number, type, model and vendor names, the number and
 * title of the policy it is bound to, a creation time as a long, and a String flag for joining the
 * SIM activity. Model and vendor are held by name, not by Model's modelNo or vendorNo, so matching
 * a device to a Model needs a lookup by name.
 */
package com.brisaria.jst.org.workbench.model.bean;

public class SelfMachine {
    private long creTime;//	机具创建时间
    private String deviceSn;//	机具SN号
    private String deviceType;//	机具类型
    /**
     * The flag is a String, not a boolean, so callers compare its text; an unset instance returns
     * null.
     */
    private String joinSimActivity;//	是否加入流量返现
    private String modelName;//	机具型号
    private String policyNo;//	机具政策编号
    private String policyTitle;//	机具政策名称
    private String vendorName;//	机具厂商

    public long getCreTime() {
        return  creTime;
    }

    public String getDeviceSn() {
        return  deviceSn;
    }

    public String getDeviceType() {
        return  deviceType;
    }

    public String getJoinSimActivity() {
        return  joinSimActivity;
    }

    public String getModelName() {
        return  modelName;
    }

    public String getPolicyNo() {
        return  policyNo;
    }

    public String getPolicyTitle() {
        return  policyTitle;
    }

    public String getVendorName() {
        return  vendorName;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setJoinSimActivity(String joinSimActivity) {
        this.joinSimActivity = joinSimActivity;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
