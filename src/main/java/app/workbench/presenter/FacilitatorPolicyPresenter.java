/*
 * Feeds a facilitator policy detail screen with three requests through one FacilitatorLoader:
 * looking up a facilitator by code, loading that facilitator's policies, and loading the full
 * policy list. Each method reads its inputs when called; the lookup and the policy-by-code load
 * both use the view's facilitator code. loadFacilitatorById shows the loading indicator, but only
 * its failure handler dismisses it. Both handlers of the coded policy load and the failure handler
 * of the full load also dismiss it. An ApiException shows the server's message, and an
 * HttpException or SocketTimeoutException shows a fixed network-error text. Anything else leads to
 * a fallback view state.
 */
package app.workbench.presenter;

import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.FacilitatorPolicyDetailView;

import java.net.SocketTimeoutException;
import java.util.List;

public class FacilitatorPolicyPresenter {

    private FacilitatorPolicyDetailView view;
    private FacilitatorLoader loader;

    public FacilitatorPolicyPresenter(FacilitatorPolicyDetailView view) {
        this.view = view;
        this.loader = new FacilitatorLoader();
        view.initLoad();
    }

    public void loadFacilitatorById() {
        view.showLoad();
        // The facilitator code is read at call time; an unclassified failure falls back to the
        // editable form.
        loader.findFacilitator(view.getFacilitatorCode()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator facilitator) throws Exception {
                view.showFacilitator(facilitator);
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
                    view.showEditForm();
                }
            }
        });
    }

    public void loadFacilitatorPolicies() {
        // Filters policies by the same facilitator code as the lookup above; both outcomes dismiss
        // the indicator before the view is updated.
        loader.fetchFacilitatorPolicies(view.getFacilitatorCode())
                .subscribe(new Consumer<List<FacilitatorPolicy>>() {
                    @Override
                    public void accept(List<FacilitatorPolicy> policies) throws Exception {
                        view.dissLoad();
                        view.showFacilitatorPolicies(policies);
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
                            view.showPolicyEmpty();
                        }
                    }
                });
    }

    public void loadAllPolicies() {
        // Fetches every policy without a filter; its success handler leaves the indicator as it
        // is, while its failure handler dismisses it.
        loader.fetchAllPolicies().subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> policies) throws Exception {
                view.showPolicies(policies);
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
                    // Both policy loads fall back to the same empty-policy state for unclassified
                    // errors.
                    view.showPolicyEmpty();
                }
            }
        });
    }
}
