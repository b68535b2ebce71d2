package com.brisaria.jst.org.workbench.model.bean;

/**
 * 图片url广告位
 */
public class Banner {
	// 图片url
	private String imgSrc;
	// 广告链接
	private String imgUrl;

	/**
	 * 图片url
	 * @return the imgSrc
	 */
	public String getImgSrc() {
		return imgSrc;
	}

	/**
	 * 广告链接
	 * @return the imgUrl
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * 图片url
	 * @param imgSrc
	 *            the imgSrc to set
	 */
	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}

	/**
	 * 广告链接
	 * @param imgUrl
	 *            the imgUrl to set
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
