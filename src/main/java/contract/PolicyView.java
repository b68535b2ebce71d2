package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.mine.model.bean.Policy;

/** The my-policy screen (PolicyActivity) as presenter.PolicyPresenter sees it. */
public interface PolicyView extends LoadingView {
    void showPolicy(Policy policy);

    void onPolicyEmpty();
}
