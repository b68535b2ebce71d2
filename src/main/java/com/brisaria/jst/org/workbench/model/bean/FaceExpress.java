package com.brisaria.jst.org.workbench.model.bean;

public class FaceExpress {
	//人脸识别表主键ID
	private String recId;
	//人脸识别照片的path，在人脸识别页面展示
	private String recPhotoPath;
	/**
	 * 人脸识别表主键ID
	 * @return the recId
	 */
	public String getRecId() {
		return recId;
	}
	/**
	 * 人脸识别照片的path，在人脸识别页面展示
	 * @return the recPhotoPath
	 */
	public String getRecPhotoPath() {
		return recPhotoPath;
	}
	/**
	 * 人脸识别表主键ID
	 * @param recId the recId to set
	 */
	public void setRecId(String recId) {
		this.recId = recId;
	}
	/**
	 * 人脸识别照片的path，在人脸识别页面展示
	 * @param recPhotoPath the recPhotoPath to set
	 */
	public void setRecPhotoPath(String recPhotoPath) {
		this.recPhotoPath = recPhotoPath;
	}
	
	
}
