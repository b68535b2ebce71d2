package com.brisaria.jst.org.workbench.model.bean;

/**
 * 基本信息实体类
 */
public class BasicInfo {
	// 子商户名称
	private String mchName;
	
	// 法人身份证有效期始
	private String legalCertificateBegin;
	// 子商户简称
	private String mchShortName;
	//法人身份证有效期止
	private String legalCertificateEnd;
	//营业执照注册号
	private String licenseNo;
	//营业执照有效期始
	private String licenseBegin;
	//营业执照有效期止
	private String licenseEnd;
	//经营品类-类型编码
	private String mchCategory;
	//经营品类-编码
	private String mccCode;
	//经营品类-名称
	private String mccName;
	//经营地址
	private String businessAddress;
	//法人身份证号码
	private String legalCertificateNo;
	//代理协议开始日期  烟牌照片失效时间
	private String agreementBegin;
	
	/**
	 * 联系手机号
	 */
	private String userMobile;
	//法人姓名
	private String legalName;
	// 烟牌号
	private String mchProvinceCode;
	//柜台联系方式  柜台电话
	private String mchProvinceName;
	//柜台地址  区域码
	private String mchCityCode;
	//所属市
	private String mchCityName;
	
	//烟牌照片/服务证照片
	private String agreementPhoto;
	// 烟牌照片/服务证名称
	private String agreementPhotoPath;

	/**
	 * 代理协议开始日期
	 * @return the agreementBegin
	 */
	public String getAgreementBegin() {
		return agreementBegin;
	}

	/**
	 * 烟牌照片/服务证照片
	 * @return the agreementPhoto
	 */
	public String getAgreementPhoto() {
		return agreementPhoto;
	}

	/**
	 * 烟牌照片/服务证名称
	 * @return the agreementPhotoPath
	 */
	public String getAgreementPhotoPath() {
		return agreementPhotoPath;
	}

	/**
	 * 经营地址
	 * @return the businessAddress
	 */
	public String getBusinessAddress() {
		return businessAddress;
	}

	/**
	 * 法人身份证有效期始
	 * @return the legalCertificateBegin
	 */
	public String getLegalCertificateBegin() {
		return legalCertificateBegin;
	}

	/**
	 * 法人身份证有效期止
	 * @return the legalCertificateEnd
	 */
	public String getLegalCertificateEnd() {
		return legalCertificateEnd;
	}

	/**
	 * 法人身份证号码
	 * @return the legalCertificateNo
	 */
	public String getLegalCertificateNo() {
		return legalCertificateNo;
	}

	/**
	 * 法人姓名
	 * @return the legalName
	 */
	public String getLegalName() {
		return legalName;
	}

	/**
	 * 营业执照有效期始
	 * @return the licenseBegin
	 */
	public String getLicenseBegin() {
		return licenseBegin;
	}

	/**
	 * 营业执照有效期止
	 * @return the licenseEnd
	 */
	public String getLicenseEnd() {
		return licenseEnd;
	}

	/**
	 * 营业执照注册号
	 * @return the licenseNo
	 */
	public String getLicenseNo() {
		return licenseNo;
	}

	/**
	 * 经营品类-编码
	 * @return the mccCode
	 */
	public String getMccCode() {
		return mccCode;
	}

	/**
	 * 经营品类-名称
	 * @return the mccName
	 */
	public String getMccName() {
		return mccName;
	}

	/**
	 * 经营品类-类型编码
	 * @return the mchCategory
	 */
	public String getMchCategory() {
		return mchCategory;
	}

	/**
	 * 区域码
	 * @return the mchCityCode
	 */
	public String getMchCityCode() {
		return mchCityCode;
	}

	/**
	 * 所属市
	 * @return the mchCityName
	 */
	public String getMchCityName() {
		return mchCityName;
	}

	/**
	 * 子商户名称
	 * @return the mchName
	 */
	public String getMchName() {
		return mchName;
	}

	/**
	 * 烟牌号
	 * @return the mchProvinceCode
	 */
	public String getMchProvinceCode() {
		return mchProvinceCode;
	}

	/**
	 * 柜台联系方式 柜台电话
	 * @return the mchProvinceName
	 */
	public String getMchProvinceName() {
		return mchProvinceName;
	}

	/**
	 * 子商户简称
	 * @return the mchShortName
	 */
	public String getMchShortName() {
		return mchShortName;
	}

	/**
	 * 联系手机号
	 * @return the userMobile
	 */
	public String getUserMobile() {
		return userMobile;
	}

	/**
	 * 代理协议开始日期
	 * @param agreementBegin
	 *            the agreementBegin to set
	 */
	public void setAgreementBegin(String agreementBegin) {
		this.agreementBegin = agreementBegin;
	}

	/**
	 * 烟牌照片/服务证照片
	 * @param agreementPhoto
	 *            the agreementPhoto to set
	 */
	public void setAgreementPhoto(String agreementPhoto) {
		this.agreementPhoto = agreementPhoto;
	}

	/**
	 * 烟牌照片/服务证名称
	 * @param agreementPhotoPath
	 *            the agreementPhotoPath to set
	 */
	public void setAgreementPhotoPath(String agreementPhotoPath) {
		this.agreementPhotoPath = agreementPhotoPath;
	}

	/**
	 * 经营地址
	 * @param businessAddress
	 *            the businessAddress to set
	 */
	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	/**
	 * 法人身份证有效期始
	 * @param legalCertificateBegin
	 *            the legalCertificateBegin to set
	 */
	public void setLegalCertificateBegin(String legalCertificateBegin) {
		this.legalCertificateBegin = legalCertificateBegin;
	}

	/**
	 * 法人身份证有效期止
	 * @param legalCertificateEnd
	 *            the legalCertificateEnd to set
	 */
	public void setLegalCertificateEnd(String legalCertificateEnd) {
		this.legalCertificateEnd = legalCertificateEnd;
	}

	/**
	 * 法人身份证号码
	 * @param legalCertificateNo
	 *            the legalCertificateNo to set
	 */
	public void setLegalCertificateNo(String legalCertificateNo) {
		this.legalCertificateNo = legalCertificateNo;
	}

	/**
	 * 法人姓名
	 * @param legalName
	 *            the legalName to set
	 */
	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}

	/**
	 * 营业执照有效期始
	 * @param licenseBegin
	 *            the licenseBegin to set
	 */
	public void setLicenseBegin(String licenseBegin) {
		this.licenseBegin = licenseBegin;
	}

	/**
	 * 营业执照有效期止
	 * @param licenseEnd
	 *            the licenseEnd to set
	 */
	public void setLicenseEnd(String licenseEnd) {
		this.licenseEnd = licenseEnd;
	}

	/**
	 * 营业执照注册号
	 * @param licenseNo
	 *            the licenseNo to set
	 */
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	/**
	 * 经营品类-编码
	 * @param mccCode
	 *            the mccCode to set
	 */
	public void setMccCode(String mccCode) {
		this.mccCode = mccCode;
	}

	/**
	 * 经营品类-名称
	 * @param mccName
	 *            the mccName to set
	 */
	public void setMccName(String mccName) {
		this.mccName = mccName;
	}

	/**
	 * 经营品类-类型编码
	 * @param mchCategory
	 *            the mchCategory to set
	 */
	public void setMchCategory(String mchCategory) {
		this.mchCategory = mchCategory;
	}

	/**
	 * 区域码
	 * @param mchCityCode
	 *            the mchCityCode to set
	 */
	public void setMchCityCode(String mchCityCode) {
		this.mchCityCode = mchCityCode;
	}

	/**
	 * 所属市
	 * @param mchCityName
	 *            the mchCityName to set
	 */
	public void setMchCityName(String mchCityName) {
		this.mchCityName = mchCityName;
	}

	/**
	 * 子商户名称
	 * @param mchName
	 *            the mchName to set
	 */
	public void setMchName(String mchName) {
		this.mchName = mchName;
	}

	/**
	 * 烟牌号
	 * @param mchProvinceCode
	 *            the mchProvinceCode to set
	 */
	public void setMchProvinceCode(String mchProvinceCode) {
		this.mchProvinceCode = mchProvinceCode;
	}

	/**
	 * 柜台联系方式 柜台电话
	 * @param mchProvinceName
	 *            the mchProvinceName to set
	 */
	public void setMchProvinceName(String mchProvinceName) {
		this.mchProvinceName = mchProvinceName;
	}

	/**
	 * 子商户简称
	 * @param mchShortName
	 *            the mchShortName to set
	 */
	public void setMchShortName(String mchShortName) {
		this.mchShortName = mchShortName;
	}

	/**
	 * 联系手机号
	 * @param userMobile
	 *            the userMobile to set
	 */
	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

}
