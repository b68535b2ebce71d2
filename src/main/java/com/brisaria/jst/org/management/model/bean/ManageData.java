/*
 * Carries an account type string and two balances, cmBalance and ptBalance, as doubles with plain
 * accessors. Balances never set read as 0.0, the Java default.
 */
package com.brisaria.jst.org.management.model.bean;

public class ManageData {

	private String accountType;
	private double cmBalance;
	private double ptBalance;

	public String getAccountType() {
		return accountType;
	}

	public double getCmBalance() {
		return cmBalance;
	}

	public double getPtBalance() {
		return ptBalance;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setCmBalance(double cmBalance) {
		this.cmBalance = cmBalance;
	}

	public void setPtBalance(double ptBalance) {
		this.ptBalance = ptBalance;
	}
}
