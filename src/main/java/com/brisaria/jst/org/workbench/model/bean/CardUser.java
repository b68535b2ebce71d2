package com.brisaria.jst.org.workbench.model.bean;

public class CardUser {
	// 子商户号
	private String mchNo;
	// 手机号/微信或支付宝账号
	private String userMobile;
	// 法人姓名
	private String legalName;
	//法人身份证号码
	private String legalCertificateNo;
	/**
	 * 子商户号
	 * @return the mchNo
	 */
	public String getMchNo() {
		return mchNo;
	}
	/**
	 * 手机号/微信或支付宝账号
	 * @return the userMobile
	 */
	public String getUserMobile() {
		return userMobile;
	}
	/**
	 * 法人姓名
	 * @return the legalName
	 */
	public String getLegalName() {
		return legalName;
	}
	/**
	 * 法人身份证号码
	 * @return the legalCertificateNo
	 */
	public String getLegalCertificateNo() {
		return legalCertificateNo;
	}
	/**
	 * 子商户号
	 * @param mchNo the mchNo to set
	 */
	public void setMchNo(String mchNo) {
		this.mchNo = mchNo;
	}
	/**
	 * 手机号/微信或支付宝账号
	 * @param userMobile the userMobile to set
	 */
	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}
	/**
	 * 法人姓名
	 * @param legalName the legalName to set
	 */
	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}
	/**
	 * 法人身份证号码
	 * @param legalCertificateNo the legalCertificateNo to set
	 */
	public void setLegalCertificateNo(String legalCertificateNo) {
		this.legalCertificateNo = legalCertificateNo;
	}
}
