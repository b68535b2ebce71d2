/*
 * Loads the saved unfinished agreement information for a rate step and passes it to the view's
 * showRate. Step type, model and number are read from the view when the request starts.
 * ApiException messages and a fixed network message are shown directly; any other error resets the
 * view and is sent to the crash-reporting SDK.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import contract.RateStep;

import java.net.SocketTimeoutException;

public class UnfinishedDetailPresenter {
    private RateStep view;
    private AgreementLoader loader;

    public UnfinishedDetailPresenter(RateStep view) {
        this.view = view;
        // The constructor makes no initLoad call, because this presenter shows no loading
        // indicator.
        loader = new AgreementLoader();
    }

    public void loadUnfinishedInfo() {
        loader.fetchUnfinishedInfo(
                view.getStepType(),
                view.getModel(),
                view.getNo()
        ).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                view.showRate(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // The step is reset only for unclassified errors; server and network failures
                    // show a message and leave the view as it was.
                    view.reset();
                    // 崩溃上报接口
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }
}
