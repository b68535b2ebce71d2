/*
 * Holds cash-back and share counts as unparsed strings behind plain getters and setters, so any
 * text, null included, is stored as given.
 */
package com.brisaria.jst.org.management.model.bean;

public class BenefitTotal {

	private String cashBackCount;
	private String shareCount;

	public String getCashBackCount() {
		return cashBackCount;
	}

	public String getShareCount() {
		return shareCount;
	}

	public void setCashBackCount(String cashBackCount) {
		this.cashBackCount = cashBackCount;
	}

	public void setShareCount(String shareCount) {
		this.shareCount = shareCount;
	}
}
