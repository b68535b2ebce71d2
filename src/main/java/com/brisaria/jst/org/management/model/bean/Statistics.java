/*
 * Holds one statistics record as five strings, acDevice, acMerchant, statAmount, statCount and
 * statDate, each behind a plain getter and setter.
 */
package com.brisaria.jst.org.management.model.bean;

public class Statistics {

	private String acDevice;
	private String acMerchant;
	/**
	 * Amounts and counts stay as text. Nothing here parses or checks them, so callers must convert
	 * them before any arithmetic.
	 */
	private String statAmount;
	private String statCount;
	private String statDate;

	public String getAcDevice() {
		return acDevice;
	}

	public String getAcMerchant() {
		return acMerchant;
	}

	public String getStatAmount() {
		return statAmount;
	}

	public String getStatCount() {
		return statCount;
	}

	public String getStatDate() {
		return statDate;
	}

	public void setAcDevice(String acDevice) {
		this.acDevice = acDevice;
	}

	public void setAcMerchant(String acMerchant) {
		this.acMerchant = acMerchant;
	}

	public void setStatAmount(String statAmount) {
		this.statAmount = statAmount;
	}

	public void setStatCount(String statCount) {
		this.statCount = statCount;
	}

	public void setStatDate(String statDate) {
		this.statDate = statDate;
	}
}
