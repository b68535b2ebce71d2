/*
 * Carries wallet data: a balance and a minimum withdrawal amount as doubles, plus bank name, bank
 * number and withdrawal fee as strings, each with a plain getter and setter.
 */
package com.brisaria.jst.org.management.model.bean;

public class Wallet {

	private double balance;
	private String bankName;
	private String bankNo;
	/**
	 * Only stored. Nothing here compares it with balance, so any such check lies with the caller.
	 */
	private double minWithdrawAmount;
	private String withdrawFee;

	public double getBalance() {
		return balance;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public double getMinWithdrawAmount() {
		return minWithdrawAmount;
	}

	public String getWithdrawFee() {
		return withdrawFee;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setMinWithdrawAmount(double minWithdrawAmount) {
		this.minWithdrawAmount = minWithdrawAmount;
	}

	public void setWithdrawFee(String withdrawFee) {
		this.withdrawFee = withdrawFee;
	}
}
