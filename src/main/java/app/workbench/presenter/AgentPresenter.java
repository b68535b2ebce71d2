/*
 * Loads the agent list for an agent list view. The constructor keeps the view, creates a transfer
 * loader and calls initLoad. loadAgents wraps a single fetch between showLoad and dissLoad, then
 * passes the list or a failure to the view.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.AgentListView;
import com.brisaria.jst.org.workbench.model.bean.Agent;
import com.brisaria.jst.org.workbench.model.loader.TransferLoader;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

/**
 * 代理商管理展示层
 */
public class AgentPresenter {
    private AgentListView view;
    private TransferLoader agentLoader;

    public AgentPresenter(AgentListView agentListView) {
        this.view = agentListView;
        agentLoader = new TransferLoader();
        view.initLoad();
    }

    /**
     * 代理商获取
     */
    public void loadAgents() {
        view.showLoad();
        agentLoader.fetchAgents().subscribe(new Consumer<List<Agent>>() {
            @Override
            public void accept(List<Agent> data) throws Exception {
                view.dissLoad();
                view.showAgents(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                // API errors show their own message, HTTP and timeout failures show a fixed
                // network-error text, and any other throwable shows the empty-agent state instead.
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showAgentEmpty();
                }
            }
        });
    }
}
