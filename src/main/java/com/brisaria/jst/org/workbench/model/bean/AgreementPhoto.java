package com.brisaria.jst.org.workbench.model.bean;

/**
 * 烟牌照片/柜台照片的bean
 */
public class AgreementPhoto {
	// 烟牌照片/服务市照片
	private String agreementPhoto;
	// 烟牌照片/服务市照片名称
	private String agreementPhotoPath;

	/**
	 * 烟牌照片/服务市照片
	 * @return the agreementPhoto
	 */
	public String getAgreementPhoto() {
		return agreementPhoto;
	}

	/**
	 * 烟牌照片/服务市照片名称
	 * @return the agreementPhotoPath
	 */
	public String getAgreementPhotoPath() {
		return agreementPhotoPath;
	}

	/**
	 * 烟牌照片/服务市照片
	 * @param agreementPhoto
	 *            the agreementPhoto to set
	 */
	public void setAgreementPhoto(String agreementPhoto) {
		this.agreementPhoto = agreementPhoto;
	}

	/**
	 * 烟牌照片/服务市照片名称
	 * @param agreementPhotoPath
	 *            the agreementPhotoPath to set
	 */
	public void setAgreementPhotoPath(String agreementPhotoPath) {
		this.agreementPhotoPath = agreementPhotoPath;
	}
}
