/*
 * Collects eight summary figures as strings: acDevice, acMerchant, creditCardStat, debitCardStat,
 * debitT1Cap, tradeCount, tradeStat and withoutCardStat. Each has a plain getter and setter with
 * no parsing or checks, so a value keeps whatever text was stored.
 */
package com.brisaria.jst.org.management.model.bean;

public class StatisticsTotal {

	private String acDevice;
	private String acMerchant;
	private String creditCardStat;
	private String debitCardStat;
	/**
	 * Unset fields, like this one, read as null rather than as a zero figure. Callers that total
	 * these figures must handle that case.
	 */
	private String debitT1Cap;
	private String tradeCount;
	private String tradeStat;
	private String withoutCardStat;

	public String getAcDevice() {
		return acDevice;
	}

	public String getAcMerchant() {
		return acMerchant;
	}

	public String getCreditCardStat() {
		return creditCardStat;
	}

	public String getDebitCardStat() {
		return debitCardStat;
	}

	public String getDebitT1Cap() {
		return debitT1Cap;
	}

	public String getTradeCount() {
		return tradeCount;
	}

	public String getTradeStat() {
		return tradeStat;
	}

	public String getWithoutCardStat() {
		return withoutCardStat;
	}

	public void setAcDevice(String acDevice) {
		this.acDevice = acDevice;
	}

	public void setAcMerchant(String acMerchant) {
		this.acMerchant = acMerchant;
	}

	public void setCreditCardStat(String creditCardStat) {
		this.creditCardStat = creditCardStat;
	}

	public void setDebitCardStat(String debitCardStat) {
		this.debitCardStat = debitCardStat;
	}

	public void setDebitT1Cap(String debitT1Cap) {
		this.debitT1Cap = debitT1Cap;
	}

	public void setTradeCount(String tradeCount) {
		this.tradeCount = tradeCount;
	}

	public void setTradeStat(String tradeStat) {
		this.tradeStat = tradeStat;
	}

	public void setWithoutCardStat(String withoutCardStat) {
		this.withoutCardStat = withoutCardStat;
	}
}
