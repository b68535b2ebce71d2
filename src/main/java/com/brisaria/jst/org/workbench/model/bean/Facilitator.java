package com.brisaria.jst.org.workbench.model.bean;

/**
 * 服务商对象
 */
public class Facilitator {

	private String agentId;
	private String agentCode; //服务商编码
	private String agentName; //服务商名称
	private String mobile; //服务商主账号
	private String password; //主账号密码
	private String olpayD0Rate; //嘉联益D0费率
	private String olpayT1Rate; //嘉联益T1费率
	private String debitD0Rate; //借记卡D0费率
	private String debitT1Rate; //借记卡T1费率
	private String debitT1Cap; //借记卡提现封顶金额
	private String creditD0Rate; //贷记卡D0费率
	private String creditT1Rate; //贷记卡T1费率
	private String branchCode; //开户行支行联行号
	private String branchName; //开户行支行名称
	private String bankName; //开户行银行名称
	private String bankCode; //银行总行联行号
	private String bankNo; //银行标识号
	private String accountName; //开户人户名
	private String legalPerson; //法人姓名
	private String legalIdentityCard; //法人身份证号
	private String legalMobile; //法人手机号
	private String settleIdNumber; //结算卡人身份证号
	private String settleMobile; //结算卡人手机号
	private String account; //结算卡号
	private long creTime; //创建时间
	private String shareScale; //服务商总分润比例
	private String dirAgentId;//代理商ID
	private String feeScale; //服务商分配后费率比例
	private String bankProvinceCode; //开户行省份编码
	private String bankProvinceName; //开户行省份名称
	private String bankCityCode; //开户行城市编码
	private String bankCityName; //开户行城市名称
	private String policyListJson; //政策JSON
	private String accountType; //账户类型
	private String bankCardFront; // 银行卡正面
	private String bankCardFrontPath; // 银行卡正面名称
	private String bankCardReverse; // 银行卡反面
	private String bankCardReversePath; // 银行卡反面名称
	
	public String getBankCardFrontPath() {
		return bankCardFrontPath;
	}

	public void setBankCardFrontPath(String bankCardFrontPath) {
		this.bankCardFrontPath = bankCardFrontPath;
	}

	public String getBankCardReversePath() {
		return bankCardReversePath;
	}

	public void setBankCardReversePath(String bankCardReversePath) {
		this.bankCardReversePath = bankCardReversePath;
	}

	public String getBankCardFront() {
		return bankCardFront;
	}

	public void setBankCardFront(String bankCardFront) {
		this.bankCardFront = bankCardFront;
	}

	public String getBankCardReverse() {
		return bankCardReverse;
	}

	public void setBankCardReverse(String bankCardReverse) {
		this.bankCardReverse = bankCardReverse;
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
	 * 得到 服务商编码
	 * @return
	 */
	public String getAgentCode() {
		return agentCode;
	}

	/**
	 * 设置 服务商编码
	 * @param agentCode
	 */
	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	/**
	 * 得到 服务商名称
	 * @return
	 */
	public String getAgentName() {
		return agentName;
	}

	/**
	 * 设置 服务商名称
	 * @param agentName
	 */
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * 得到 服务商主账号
	 * @return
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * 设置 服务商主账号
	 * @param mobile
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * 得到 主账号密码
	 * @return
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 设置 主账号密码
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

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
	 * 得到 开户行支行联行号
	 * @return
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * 设置 开户行支行联行号
	 * @param branchCode
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * 得到 开户行支行名称
	 * @return
	 */
	public String getBranchName() {
		return branchName;
	}

	/**
	 * 设置 开户行支行名称
	 * @param branchName
	 */
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	/**
	 * 得到 开户行银行名称
	 * @return
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * 设置 开户行银行名称
	 * @param bankName
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * 得到 银行总行联行号
	 * @return
	 */
	public String getBankCode() {
		return bankCode;
	}

	/**
	 * 设置 银行总行联行号
	 * @param bankCode
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	/**
	 * 得到 银行标识号
	 * @return
	 */
	public String getBankNo() {
		return bankNo;
	}

	/**
	 * 设置 银行标识号
	 * @param bankNo
	 */
	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	/**
	 * 得到 开户人户名
	 * @return
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * 设置 开户人户名
	 * @param accountName
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * 得到 法人姓名
	 * @return
	 */
	public String getLegalPerson() {
		return legalPerson;
	}

	/**
	 * 设置 法人姓名
	 * @param legalPerson
	 */
	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}

	/**
	 * 得到 法人身份证号
	 * @return
	 */
	public String getLegalIdentityCard() {
		return legalIdentityCard;
	}

	/**
	 * 设置 法人身份证号
	 * @param legalIdentityCard
	 */
	public void setLegalIdentityCard(String legalIdentityCard) {
		this.legalIdentityCard = legalIdentityCard;
	}

	/**
	 * 得到 法人手机号
	 * @return
	 */
	public String getLegalMobile() {
		return legalMobile;
	}

	/**
	 * 设置 法人手机号
	 * @param legalMobile
	 */
	public void setLegalMobile(String legalMobile) {
		this.legalMobile = legalMobile;
	}

	/**
	 * 得到 结算卡人身份证号
	 * @return
	 */
	public String getSettleIdNumber() {
		return settleIdNumber;
	}

	/**
	 * 设置 结算卡人身份证号
	 * @param settleIdNumber
	 */
	public void setSettleIdNumber(String settleIdNumber) {
		this.settleIdNumber = settleIdNumber;
	}

	/**
	 * 得到 结算卡人手机号
	 * @return
	 */
	public String getSettleMobile() {
		return settleMobile;
	}

	/**
	 * 设置 结算卡人手机号
	 * @param settleMobile
	 */
	public void setSettleMobile(String settleMobile) {
		this.settleMobile = settleMobile;
	}

	/**
	 * 得到 结算卡号
	 * @return
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * 设置 结算卡号
	 * @param account
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * 得到 创建时间
	 * @return
	 */
	public long getCreTime() {
		return creTime;
	}

	/**
	 * 设置 创建时间
	 * @param creTime
	 */
	public void setCreTime(long creTime) {
		this.creTime = creTime;
	}

	/**
	 * 得到 服务商ID
	 * @return
	 */
	public String getAgentId() {
		return agentId;
	}

	/**
	 * 设置 服务商ID
	 * @param agentId
	 */
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	/**
	 * 得到 服务商分配后费率比例
	 * @return
	 */
	public String getFeeScale() {
		return feeScale;
	}

	/**
	 * 设置 服务商分配后费率比例
	 * @param feeScale
	 */
	public void setFeeScale(String feeScale) {
		this.feeScale = feeScale;
	}

	/**
	 * 得到 开户行省份编码
	 * @return
	 */
	public String getBankProvinceCode() {
		return bankProvinceCode;
	}

	/**
	 * 设置 开户行省份编码
	 * @param bankProvinceCode
	 */
	public void setBankProvinceCode(String bankProvinceCode) {
		this.bankProvinceCode = bankProvinceCode;
	}

	/**
	 * 得到 开户行省份名称
	 * @return
	 */
	public String getBankProvinceName() {
		return bankProvinceName;
	}

	/**
	 * 设置 开户行省份名称
	 * @param bankProvinceName
	 */
	public void setBankProvinceName(String bankProvinceName) {
		this.bankProvinceName = bankProvinceName;
	}

	/**
	 * 得到 开户行城市编码
	 * @return
	 */
	public String getBankCityCode() {
		return bankCityCode;
	}

	/**
	 * 设置 开户行城市编码
	 * @param bankCityCode
	 */
	public void setBankCityCode(String bankCityCode) {
		this.bankCityCode = bankCityCode;
	}

	/**
	 * 得到 开户行城市名称
	 * @return
	 */
	public String getBankCityName() {
		return bankCityName;
	}

	/**
	 * 设置 开户行城市名称
	 * @param bankCityName
	 */
	public void setBankCityName(String bankCityName) {
		this.bankCityName = bankCityName;
	}
	
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	
	/**
	 * 得到 政策JSON
	 * @return
	 */
	public String getPolicyListJson() {
		return policyListJson;
	}

	/**
	 * 设置 政策JSON
	 * @param policyListJson
	 */
	public void setPolicyListJson(String policyListJson) {
		this.policyListJson = policyListJson;
	}

}
