/*
 * Plain holder of a sub-agent's id, name and code as strings, with a getter and setter for each.
 * Being Serializable, it can be put into an Intent or Bundle as a Serializable extra.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.io.Serializable;

/**
 * 下级服务商（划拨对象），由 AgentActivity 以 "agent" 返回
 */
public class Agent implements Serializable {

    private String agentId;
    private String agentName;
    private String agentCode;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
