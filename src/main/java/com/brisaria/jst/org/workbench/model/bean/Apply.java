package com.brisaria.jst.org.workbench.model.bean;

/**
 * 未完成申请信息的bean
 */
public class Apply {
	// 子商户名称
	private String agentName;
	// 申请时间
	private long creTime;
	// 记录id
	private String id;
	// 状态 : 0-待提交审核 、1-待审核、 2-已审核,待激活、3-已激活
	private String registerStatus;

	/**
	 * 子商户名称
	 * @return the agentName
	 */
	public String getAgentName() {
		return agentName;
	}

	/**
	 * 申请时间
	 * @return the creTime
	 */
	public long getCreTime() {
		return creTime;
	}

	/**
	 * 记录id
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 状态 : 0-待提交审核 、1-待审核、 2-已审核,待激活、3-已激活
	 * @return the registerStatus
	 */
	public String getRegisterStatus() {
		return registerStatus;
	}

	/**
	 * 子商户名称
	 * @param agentName
	 *            the agentName to set
	 */
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * 申请时间
	 * @param creTime
	 *            the creTime to set
	 */
	public void setCreTime(long creTime) {
		this.creTime = creTime;
	}

	/**
	 * 记录id
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 状态 : 0-待提交审核 、1-待审核、 2-已审核,待激活、3-已激活
	 * @param registerStatus
	 *            the registerStatus to set
	 */
	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
	}
}
