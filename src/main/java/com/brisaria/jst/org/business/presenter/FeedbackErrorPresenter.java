/*
 * Checks the typed feedback, posts it through ContractLoader and sends the outcome back to the
 * view. Blank text stops before any request is made. In that case the view shows its own empty
 * tip, or a default one when it has none. Otherwise the loader is shown and then hidden first in
 * both outcomes. Success opens the status screen. An ApiException shows its message. Any other
 * failure is passed to the crash reporter as a caught exception, and then the view's network-error
 * handling runs.
 */
package com.brisaria.jst.org.business.presenter;

import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.contract.model.ContractLoader;
import com.brisaria.jst.org.contract.view.activity.iview.FeedbackErrorView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;

/** Sends what is wrong in the onboarding information, then opens the feedback status screen. */
public class FeedbackErrorPresenter {

    private final FeedbackErrorView view;
    private final ContractLoader loader = new ContractLoader();

    public FeedbackErrorPresenter(FeedbackErrorView view) {
        this.view = view;
    }

    public void submitFeedback() {
        String text = view.getFeedbackText();
        // isBlank treats null and whitespace-only text alike, so "   " never reaches the server.
        if (MaskUtils.isBlank(text)) {
            view.showFail(view.getEmptyTip() == null ? "请输入反馈内容" : view.getEmptyTip());
            return;
        }
        view.initLoad();
        view.showLoad();
        // The text is trimmed before sending. The blank check above guarantees it is still
        // non-empty after trimming.
        loader.apply(loader.api.feedbackError("1", text.trim(), view.getFeedbackFlag())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) {
                view.dissLoad();
                view.openFeedbackStatus();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.dissLoad();
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else {
                    CrashReport.postCatchedException(throwable);
                    view.onNetworkError();
                }
            }
        });
    }
}
