package com.brisaria.jst.org.management.model.bean;

import java.io.Serializable;

/** A sub-agent in the daily-settlement lists (passed to the open screens as extra "agencie"). */
public class Agency implements Serializable {

	private String agentId;
	private String agentName;
	private String agentCode;
	private String mobile;

	public String getAgentId() {
		return agentId;
	}

	public String getAgentName() {
		return agentName;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public String getMobile() {
		return mobile;
	}
}
