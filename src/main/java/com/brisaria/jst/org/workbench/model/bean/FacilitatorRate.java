package com.brisaria.jst.org.workbench.model.bean;

public class FacilitatorRate {
	
	private String olpayD0Rate; //嘉联益D0费率
	private String olpayT1Rate; //嘉联益T1费率
	private String debitD0Rate; //借记卡D0费率
	private String debitT1Rate; //借记卡T1费率
	private String debitT1Cap; //借记卡提现封顶金额
	private String creditD0Rate; //贷记卡D0费率
	private String creditT1Rate; // 贷记卡T1费率
	private String shareScale; //服务商总分润比例
	private String feeScale; //服务商分配后费率比例
	
	/**
	 * 得到 嘉联益D0费率
	 * @return
	 */
	public String getOlpayD0Rate() {
		return olpayD0Rate;
	}

	/**
	 * 设置 嘉联益D0费率
	 * @param olpayD0Rate
	 */
	public void setOlpayD0Rate(String olpayD0Rate) {
		this.olpayD0Rate = olpayD0Rate;
	}

	/**
	 * 得到 嘉联益T1费率
	 * @return
	 */
	public String getOlpayT1Rate() {
		return olpayT1Rate;
	}

	/**
	 * 设置 嘉联益T1费率
	 * @param olpayT1Rate
	 */
	public void setOlpayT1Rate(String olpayT1Rate) {
		this.olpayT1Rate = olpayT1Rate;
	}

	/**
	 * 得到 借记卡D0费率
	 * @return
	 */
	public String getDebitD0Rate() {
		return debitD0Rate;
	}

	/**
	 * 设置 借记卡D0费率
	 * @param debitD0Rate
	 */
	public void setDebitD0Rate(String debitD0Rate) {
		this.debitD0Rate = debitD0Rate;
	}

	/**
	 * 得到 借记卡T1费率
	 * @return
	 */
	public String getDebitT1Rate() {
		return debitT1Rate;
	}

	/**
	 * 设置 借记卡T1费率
	 * @param debitT1Rate
	 */
	public void setDebitT1Rate(String debitT1Rate) {
		this.debitT1Rate = debitT1Rate;
	}

	/**
	 * 得到 借记卡提现封顶金额
	 * @return
	 */
	public String getDebitT1Cap() {
		return debitT1Cap;
	}

	/**
	 * 设置 借记卡提现封顶金额
	 * @param debitT1Cap
	 */
	public void setDebitT1Cap(String debitT1Cap) {
		this.debitT1Cap = debitT1Cap;
	}

	/**
	 * 得到 贷记卡D0费率
	 * @return
	 */
	public String getCreditD0Rate() {
		return creditD0Rate;
	}

	/**
	 * 设置 贷记卡D0费率
	 * @param creditD0Rate
	 */
	public void setCreditD0Rate(String creditD0Rate) {
		this.creditD0Rate = creditD0Rate;
	}

	/**
	 * 得到 贷记卡T1费率
	 * @return
	 */
	public String getCreditT1Rate() {
		return creditT1Rate;
	}

	/**
	 * 设置 贷记卡T1费率
	 * @param creditT1Rate
	 */
	public void setCreditT1Rate(String creditT1Rate) {
		this.creditT1Rate = creditT1Rate;
	}


	/**
	 * 得到 服务商总分润比例
	 * @return
	 */
	public String getShareScale() {
		return shareScale;
	}

	/**
	 * 设置 服务商总分润比例
	 * @param shareScale
	 */
	public void setShareScale(String shareScale) {
		this.shareScale = shareScale;
	}

	/**
	 * 得到 服务商分配后比例
	 * @return 
	 */
	public String getFeeScale() {
		return feeScale;
	}

	/**
	 * 设置 服务商分配后比例
	 * @param feeScale
	 */
	public void setFeeScale(String feeScale) {
		this.feeScale = feeScale;
	}

}
