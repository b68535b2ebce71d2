/*
 * Creates and updates facilitators and loads default policies for a FacilitatorView. Both writes
 * pass view.buildParams() to the loader and wrap the request in showLoad and dissLoad. Both end in
 * onSubmitSucceeded or onAddFailed; only the loader method and result type differ. Failures split
 * three ways: an ApiException shows its message, an HttpException or SocketTimeoutException shows
 * a fixed network-error text, and anything else calls a view fallback. No failure here is sent to
 * a crash reporter.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import app.workbench.view.FacilitatorView;

import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class FacilitatorPresenter {

    private FacilitatorView view;
    private FacilitatorLoader loader;

    public FacilitatorPresenter(FacilitatorView view) {
        this.view = view;
        this.loader = new FacilitatorLoader();
        // initLoad is called during construction, so the view must be ready before it creates this
        // presenter.
        view.initLoad();
    }

    public void addFacilitator() {
        view.showLoad();
        // buildParams is evaluated before the request exists, so it captures the view's state at
        // the moment addFacilitator is called.
        loader.addFacilitator(view.buildParams()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator res) throws Exception {
                view.dissLoad();
                // The returned Facilitator is not used; success only notifies the view.
                view.onSubmitSucceeded();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onAddFailed();
                }
            }
        });
    }

    public void updateFacilitator() {
        view.showLoad();
        // Same flow as addFacilitator but through saveFacilitator, whose String result is likewise
        // ignored.
        loader.saveFacilitator(view.buildParams()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                view.dissLoad();
                view.onSubmitSucceeded();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // The fallback is the same onAddFailed that addFacilitator uses.
                    view.onAddFailed();
                }
            }
        });
    }

    public void loadPolicies() {
        // This load shows no loading indicator, and the policy list goes to the view unchanged.
        loader.fetchDefaultPolicies().subscribe(new Consumer<List<FacilitatorPolicy>>() {
            @Override
            public void accept(List<FacilitatorPolicy> res) throws Exception {
                view.showPolicies(res);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Unclassified failures show the empty state instead of an error message.
                    view.onLoadEmpty();
                }
            }
        });
    }
}
