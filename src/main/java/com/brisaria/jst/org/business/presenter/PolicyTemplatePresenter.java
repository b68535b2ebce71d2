/*
 * Fetches the policy template for the number the view supplies and hands it back to the view. The
 * loader is shown before the request and hidden first in both outcomes. onLoadFinished runs after
 * success and after failure alike, so the view can end its loading state either way. An
 * ApiException shows its message. Any other error is only passed to the crash reporter, and
 * nothing is shown to the user.
 */
package com.brisaria.jst.org.business.presenter;

import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.model.bean.PolicyTemplate;
import com.brisaria.jst.org.contract.view.activity.iview.PolicyTemplateView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** Loads the policy template (name and its policies) whose number the screen was opened with. */
public class PolicyTemplatePresenter {

    private final PolicyTemplateView view;
    private final ContractLoader loader = new ContractLoader();

    public PolicyTemplatePresenter(PolicyTemplateView view) {
        this.view = view;
    }

    public void loadPolicyTemplate() {
        view.initLoad();
        view.showLoad();
        loader.apply(loader.api.queryPolicyTemplate("1", view.getPolicyTemplateNo())).subscribe(new Consumer<PolicyTemplate>() {
            @Override
            public void accept(PolicyTemplate template) {
                view.dissLoad();
                view.showPolicyTemplate(template);
                view.onLoadFinished();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else {
                    // Non-API errors show no message here. onLoadFinished below is the only signal
                    // the view gets.
                    CrashReport.postCatchedException(throwable);
                }
                view.onLoadFinished();
            }
        });
    }
}
