/*
 * Backs a facilitator policy screen with three independent requests: saving the edited facilitator
 * form, loading the policies for one policy code, and loading the full policy list. Each method
 * reads its inputs from the view, subscribes to a FacilitatorLoader Observable and routes the
 * outcome back to the view. The methods share no state beyond the view and loader, so they can be
 * called in any order. An ApiException shows the server message, and an HttpException or
 * SocketTimeoutException shows a fixed network-error text. Anything else leads to a fallback state
 * chosen by each method.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.FacilitatorPolicyView;

import java.net.SocketTimeoutException;
import java.util.List;

public class FacilitatorDetailPresenter {

    private FacilitatorPolicyView view;
    private FacilitatorLoader loader;

    /**
     * Puts the view into its initial loading state as soon as the presenter is built.
     */
    public FacilitatorDetailPresenter(FacilitatorPolicyView view) {
        this.view = view;
        this.loader = new FacilitatorLoader();
        view.initLoad();
    }

    public void modifyFacilitator() {
        // Only the save shows the loading indicator, and both its success and failure handlers
        // dismiss it before doing anything else.
        view.showLoad();
        // Form fields are taken from the view at submit time; the Facilitator the loader returns
        // is not read and only triggers the saved message.
        loader.modifyFacilitator(view.getFormFields()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator facilitator) throws Exception {
                view.dissLoad();
                view.showFormSaved();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Errors outside the server and network cases leave the form on screen in its
                    // error state.
                    view.showFormError();
                }
            }
        });
    }

    public void loadFacilitatorPolicies() {
        // Filters by the view's policy code. The two policy loads feed different view methods:
        // showFacilitatorPolicies here and showPolicies below.
        loader.fetchFacilitatorPolicies(view.getPolicyCode()).subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> policies) throws Exception {
                view.showFacilitatorPolicies(policies);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Both policy loads fall back to the same empty-policy state, so the view
                    // cannot tell from it which request failed.
                    view.showPolicyEmpty();
                }
            }
        });
    }

    public void loadAllPolicies() {
        loader.fetchAllPolicies().subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> policies) throws Exception {
                view.showPolicies(policies);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showPolicyEmpty();
                }
            }
        });
    }
}
