/*
 * Fetches the policy list for the view's policy code and title filter and shows it. The request is
 * wrapped in the view's loading indicator, and a failure appears as an API message, a fixed
 * network message, or a generic load-failure text.
 */
package app.workbench.presenter;

import app.workbench.view.PolicyListView;
import com.brisaria.jst.org.workbench.model.bean.PolicyList;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

public class PolicyPresenter {


    private PolicyListView view;
    private TerminalLoader loader;

    public PolicyPresenter(PolicyListView view) {
        this.view = view;
        loader = new TerminalLoader();
        view.initLoad();
    }

    public void load() {
        view.showLoad();
        loader.fetchPolicyLists(view.getPolicyCode(),view.getPolicyTitle2()).subscribe(new Consumer<List<PolicyList>>() {
            @Override
            public void accept(List<PolicyList> policyLists) throws Exception {
                view.dissLoad();
                view.showPolicyList(policyLists);
            }
        }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    // This fallback calls dismissLoading on top of the dissLoad already run at the
                    // start of the handler, then shows a generic failure text where other
                    // presenters show an empty state.
                    view.dismissLoading();
                    view.showFail("加载失败");
                }
            }
        });
    }
}
