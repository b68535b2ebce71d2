/*
 * Extends LoadingView to receive a list of Agent beans or a signal that the list is empty.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Agent;

import java.util.List;

/**
 * 代理商列表视图
 */
public interface AgentListView extends LoadingView {
    void showAgents(List<Agent> agents);//显示代理商列表

    void showAgentEmpty();//显示代理商列表为空
}
