/*
 * Holds amount and count pairs for four groups, cap, credit, debit and olpay, all as strings
 * behind plain getters and setters. Each group has one field ending in Amount and one ending in
 * Count. Adding a group means adding both fields and their four accessors to keep that pairing.
 */
package com.brisaria.jst.org.management.model.bean;

public class StatisticsCard {

	/**
	 * Nothing here converts these strings, so a field that was never set reads as null rather than
	 * zero.
	 */
	private String capAmount;
	private String capCount;
	private String creditAmount;
	private String creditCount;
	private String debitAmount;
	private String debitCount;
	private String olpayAmount;
	private String olpayCount;

	public String getCapAmount() {
		return capAmount;
	}

	public String getCapCount() {
		return capCount;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getCreditCount() {
		return creditCount;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getDebitCount() {
		return debitCount;
	}

	public String getOlpayAmount() {
		return olpayAmount;
	}

	public String getOlpayCount() {
		return olpayCount;
	}

	public void setCapAmount(String capAmount) {
		this.capAmount = capAmount;
	}

	public void setCapCount(String capCount) {
		this.capCount = capCount;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setCreditCount(String creditCount) {
		this.creditCount = creditCount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setDebitCount(String debitCount) {
		this.debitCount = debitCount;
	}

	public void setOlpayAmount(String olpayAmount) {
		this.olpayAmount = olpayAmount;
	}

	public void setOlpayCount(String olpayCount) {
		this.olpayCount = olpayCount;
	}
}
