package com.brisaria.jst.org.workbench.model.bean;

/**
 * 审核信息的bean
 */
public class Audit {
	// 子商户名称
	private String mchName;
	// 开通结果
	private String openResults;
	// 申请时间(提交时间)
	private long creTime;
	// 扫码设备数量
	private int devCount;
	// 子商户号
	private String mchNo;
	// 记录表ID
	private String unfinishedId;
	// 父商户号
	private String mchCode;
	//子商户类型: 2-营业场所  3-网络平台
	private String mchCategory;
	//支付宝状态 1-审核中 2-已开通 3-审核失败,公众号状态 1-审核中s 2-已开通 3-审核失败
	private String alipayStatus;
	//建行  1-审核中 2-已开通 3-审核失败
	private String recId;
	//微信状态 1-审核中s 2-已开通 3-审核失败
	private String wechatStatus;
	//嘉联益 1-审核中 2-已开通 3-审核失败
	private String olpayStatus;
	
	
	/**
	 * 支付宝状态 1-审核中 2-已开通 3-审核失败,公众号状态 1-审核中s 2-已开通 3-审核失败
	 * @return the alipayStatus
	 */
	public String getAlipayStatus() {
		return alipayStatus;
	}

	/**
	 * 申请时间(提交时间)
	 * @return the creTime
	 */
	public long getCreTime() {
		return creTime;
	}

	/**
	 * 扫码设备数量
	 * @return the devCount
	 */
	public int getDevCount() {
		return devCount;
	}

	/**
	 * 子商户类型: 2-营业场所 3-网络平台
	 * @return the mchCategory
	 */
	public String getMchCategory() {
		return mchCategory;
	}

	/**
	 * 父商户号
	 * @return the mchCode
	 */
	public String getMchCode() {
		return mchCode;
	}

	/**
	 * 子商户名称
	 * @return the mchName
	 */
	public String getMchName() {
		return mchName;
	}

	/**
	 * 子商户号
	 * @return the mchNo
	 */
	public String getMchNo() {
		return mchNo;
	}

	/**
	 * 嘉联益 1-审核中 2-已开通 3-审核失败
	 * @return the olpayStatus
	 */
	public String getOlpayStatus() {
		return olpayStatus;
	}

	/**
	 * 开通结果
	 * @return the openResults
	 */
	public String getOpenResults() {
		return openResults;
	}

	/**
	 * 建行  1-审核中 2-已开通 3-审核失败
	 * @return the recId
	 */
	public String getRecId() {
		return recId;
	}

	/**
	 * 记录表ID
	 * @return the unfinishedId
	 */
	public String getUnfinishedId() {
		return unfinishedId;
	}

	/**
	 * 微信状态 1-审核中s 2-已开通 3-审核失败
	 * @return the wechatStatus
	 */
	public String getWechatStatus() {
		return wechatStatus;
	}

	/**
	 * 支付宝状态 1-审核中 2-已开通 3-审核失败,公众号状态 1-审核中s 2-已开通 3-审核失败
	 * @param alipayStatus
	 *            the alipayStatus to set
	 */
	public void setAlipayStatus(String alipayStatus) {
		this.alipayStatus = alipayStatus;
	}

	/**
	 * 申请时间(提交时间)
	 * @param creTime
	 *            the creTime to set
	 */
	public void setCreTime(long creTime) {
		this.creTime = creTime;
	}

	/**
	 * 扫码设备数量
	 * @param devCount
	 *            the devCount to set
	 */
	public void setDevCount(int devCount) {
		this.devCount = devCount;
	}

	/**
	 * 子商户类型: 2-营业场所 3-网络平台
	 * @param mchCategory
	 *            the mchCategory to set
	 */
	public void setMchCategory(String mchCategory) {
		this.mchCategory = mchCategory;
	}

	/**
	 * 父商户号
	 * @param mchCode
	 *            the mchCode to set
	 */
	public void setMchCode(String mchCode) {
		this.mchCode = mchCode;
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
	 * 子商户号
	 * @param mchNo
	 *            the mchNo to set
	 */
	public void setMchNo(String mchNo) {
		this.mchNo = mchNo;
	}

	/**
	 * 嘉联益 1-审核中 2-已开通 3-审核失败
	 * @param olpayStatus
	 *            the olpayStatus to set
	 */
	public void setOlpayStatus(String olpayStatus) {
		this.olpayStatus = olpayStatus;
	}

	/**
	 * 开通结果
	 * @param openResults
	 *            the openResults to set
	 */
	public void setOpenResults(String openResults) {
		this.openResults = openResults;
	}

	/**
	 * 建行  1-审核中 2-已开通 3-审核失败
	 * @param recId
	 *            the recId to set
	 */
	public void setRecId(String recId) {
		this.recId = recId;
	}

	/**
	 * 记录表ID
	 * @param unfinishedId
	 *            the unfinishedId to set
	 */
	public void setUnfinishedId(String unfinishedId) {
		this.unfinishedId = unfinishedId;
	}

	/**
	 * 微信状态 1-审核中s 2-已开通 3-审核失败
	 * @param wechatStatus
	 *            the wechatStatus to set
	 */
	public void setWechatStatus(String wechatStatus) {
		this.wechatStatus = wechatStatus;
	}
}
