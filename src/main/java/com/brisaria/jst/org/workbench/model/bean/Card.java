package com.brisaria.jst.org.workbench.model.bean;

public class Card {
	//卡号
	private String cardNo;
	//创建时间
	private long creTime;
	//建行卡id
	private int creditCardId;
	//卡银行名称
	private String bankName;
	//持卡人姓名
	private String cardholderName;
	/**
	 * 卡号
	 * @return the cardNo
	 */
	public String getCardNo() {
		return cardNo;
	}
	/**
	 * 创建时间
	 * @return the creTime
	 */
	public long getCreTime() {
		return creTime;
	}
	/**
	 * 建行卡id
	 * @return the creditCardId
	 */
	public int getCreditCardId() {
		return creditCardId;
	}
	/**
	 * 卡银行名称
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}
	/**
	 * 持卡人姓名
	 * @return the cardholderName
	 */
	public String getCardholderName() {
		return cardholderName;
	}
	/**
	 * 卡号
	 * @param cardNo the cardNo to set
	 */
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	/**
	 * 创建时间
	 * @param creTime the creTime to set
	 */
	public void setCreTime(long creTime) {
		this.creTime = creTime;
	}
	/**
	 * 建行卡id
	 * @param creditCardId the creditCardId to set
	 */
	public void setCreditCardId(int creditCardId) {
		this.creditCardId = creditCardId;
	}
	/**
	 * 卡银行名称
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	/**
	 * 持卡人姓名
	 * @param cardholderName the cardholderName to set
	 */
	public void setCardholderName(String cardholderName) {
		this.cardholderName = cardholderName;
	}
}
