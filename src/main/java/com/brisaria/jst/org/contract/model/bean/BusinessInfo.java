/*
 * Collects the business-side fields of a form as plain strings: audit images and paths, province
 * name and code, brand, sales, service and signing company ids with their names, a type, and an
 * upper code and name. The class only stores values and does no lookup, so an id and its name can
 * disagree if they are set separately. All fields start null.
 */
package com.brisaria.jst.org.contract.model.bean;

public class BusinessInfo {
	/**
	 * auditImgs and auditPaths are separate strings; setting one never updates the other, so
	 * callers must keep them matched.
	 */
	private String auditImgs;
	private String auditPaths;
	/**
	 * The province name and its code are set apart; nothing checks that they refer to the same
	 * place.
	 */
	private String bizProvince;
	private String bizProvinceCode;
	private String brandName;
	private String comSalesId;
	private String comSalesName;
	private String comType;
	/**
	 * Only the template number is held, as a string, not a PolicyTemplate object; nothing in this
	 * class loads or resolves it.
	 */
	private String policyTemplateNo;
	private String serviceComId;
	private String serviceComName;
	private String serviceManager;
	private String serviceManagerName;
	private String signComId;
	private String signComName;
	/**
	 * type and comType are two distinct strings with no relation enforced here.
	 */
	private String type;
	/**
	 * upperCode and upperName form another code and name pair, kept in step only by the caller.
	 */
	private String upperCode;
	private String upperName;

	public String getAuditImgs() {
		return auditImgs;
	}

	public String getAuditPaths() {
		return auditPaths;
	}

	public String getBizProvince() {
		return bizProvince;
	}

	public String getBizProvinceCode() {
		return bizProvinceCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getComSalesId() {
		return comSalesId;
	}

	public String getComSalesName() {
		return comSalesName;
	}

	public String getComType() {
		return comType;
	}

	public String getPolicyTemplateNo() {
		return policyTemplateNo;
	}

	public String getServiceComId() {
		return serviceComId;
	}

	public String getServiceComName() {
		return serviceComName;
	}

	public String getServiceManager() {
		return serviceManager;
	}

	public String getServiceManagerName() {
		return serviceManagerName;
	}

	public String getSignComId() {
		return signComId;
	}

	public String getSignComName() {
		return signComName;
	}

	public String getType() {
		return type;
	}

	public String getUpperCode() {
		return upperCode;
	}

	public String getUpperName() {
		return upperName;
	}

	public void setAuditImgs(String auditImgs) {
		this.auditImgs = auditImgs;
	}

	public void setAuditPaths(String auditPaths) {
		this.auditPaths = auditPaths;
	}

	public void setBizProvince(String bizProvince) {
		this.bizProvince = bizProvince;
	}

	public void setBizProvinceCode(String bizProvinceCode) {
		this.bizProvinceCode = bizProvinceCode;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setComSalesId(String comSalesId) {
		this.comSalesId = comSalesId;
	}

	public void setComSalesName(String comSalesName) {
		this.comSalesName = comSalesName;
	}

	public void setComType(String comType) {
		this.comType = comType;
	}

	public void setPolicyTemplateNo(String policyTemplateNo) {
		this.policyTemplateNo = policyTemplateNo;
	}

	public void setServiceComId(String serviceComId) {
		this.serviceComId = serviceComId;
	}

	public void setServiceComName(String serviceComName) {
		this.serviceComName = serviceComName;
	}

	public void setServiceManager(String serviceManager) {
		this.serviceManager = serviceManager;
	}

	public void setServiceManagerName(String serviceManagerName) {
		this.serviceManagerName = serviceManagerName;
	}

	public void setSignComId(String signComId) {
		this.signComId = signComId;
	}

	public void setSignComName(String signComName) {
		this.signComName = signComName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpperCode(String upperCode) {
		this.upperCode = upperCode;
	}

	public void setUpperName(String upperName) {
		this.upperName = upperName;
	}

}
