package com.brisaria.jst.org.workbench.model.bean;

/**
 * 后台添加的新政策对象
 */
public class FacilitatorPolicy {
	
	private String policyNo; //政策编号
	private String policyTitle; //政策标题
	private String policyDesc; //政策描述
	private String rewardMoney; //赏金
	private String feePayable; //费率
	private String limitMoney; //有效流水额度
	
	/**
	 * 得到 政策编号
	 * @return
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * 设置 政策编号
	 * @param policyNo
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * 得到 政策标题
	 * @return
	 */
	public String getPolicyTitle() {
		return policyTitle;
	}

	/**
	 * 设置 政策标题
	 * @param policyTitle
	 */
	public void setPolicyTitle(String policyTitle) {
		this.policyTitle = policyTitle;
	}

	/**
	 * 得到 政策描述
	 * @return
	 */
	public String getPolicyDesc() {
		return policyDesc;
	}

	/**
	 * 设置 政策描述
	 * @param policyDesc
	 */
	public void setPolicyDesc(String policyDesc) {
		this.policyDesc = policyDesc;
	}

	/**
	 * 得到 赏金
	 * @return
	 */
	public String getRewardMoney() {
		return rewardMoney;
	}

	/**
	 * 设置 赏金
	 * @param rewardMoney
	 */
	public void setRewardMoney(String rewardMoney) {
		this.rewardMoney = rewardMoney;
	}

	/**
	 * 得到 费率
	 * @return
	 */
	public String getFeePayable() {
		return feePayable;
	}

	/**
	 * 设置 费率
	 * @param feePayable
	 */
	public void setFeePayable(String feePayable) {
		this.feePayable = feePayable;
	}

	/**
	 * 得到 有效流水额度
	 * @return
	 */
	public String getLimitMoney() {
		return limitMoney;
	}

	/**
	 * 设置 有效流水额度
	 * @param limitMoney
	 */
	public void setLimitMoney(String limitMoney) {
		this.limitMoney = limitMoney;
	}

}
