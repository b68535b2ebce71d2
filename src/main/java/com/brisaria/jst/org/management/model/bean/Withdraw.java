/*
 * Describes one withdrawal record with seven fields: account type, payroll remark, order id, order
 * name, real amount, status and time. Each field has a plain getter and setter. Every field except
 * the time is a string and is stored without checks.
 */
package com.brisaria.jst.org.management.model.bean;

public class Withdraw {

	private String accountType;		// 账户类型
	private String payrollRemark;	// 出款备注
	private String withdrawId;		// 提现订单号
	private String withdrawName;	// 提现订单名称
	/**
	 * Held as text like the other amounts in these beans, so it must be parsed before any sum or
	 * comparison.
	 */
	private String withdrawRealAmount;	// 实际提现金额
	private String withdrawStatus;	// 提现状态
	/**
	 * This is the only numeric field. An unset time reads as 0, and nothing here fixes its unit.
	 */
	private long withdrawTime;	// 提现时间

	public String getAccountType() {
		return accountType;
	}

	public String getPayrollRemark() {
		return payrollRemark;
	}

	public String getWithdrawId() {
		return withdrawId;
	}

	public String getWithdrawName() {
		return withdrawName;
	}

	public String getWithdrawRealAmount() {
		return withdrawRealAmount;
	}

	public String getWithdrawStatus() {
		return withdrawStatus;
	}

	public long getWithdrawTime() {
		return withdrawTime;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setPayrollRemark(String payrollRemark) {
		this.payrollRemark = payrollRemark;
	}

	public void setWithdrawId(String withdrawId) {
		this.withdrawId = withdrawId;
	}

	public void setWithdrawName(String withdrawName) {
		this.withdrawName = withdrawName;
	}

	public void setWithdrawRealAmount(String withdrawRealAmount) {
		this.withdrawRealAmount = withdrawRealAmount;
	}

	public void setWithdrawStatus(String withdrawStatus) {
		this.withdrawStatus = withdrawStatus;
	}

	public void setWithdrawTime(long withdrawTime) {
		this.withdrawTime = withdrawTime;
	}
}
