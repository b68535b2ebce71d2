/*
 * Manages the rate step of an unfinished agreement through AgreementLoader: it loads the rate,
 * loads the saved unfinished information for the current step, model and number, and submits the
 * step. A successful submit clears the unfinished id on the locally saved User. loadRate and
 * loadUnfinishedInfo use the usual tiers: ApiException text, a fixed network message, and
 * otherwise a failure callback plus a crash report. submitUnfinished reports every error and calls
 * onSubmitFailed each time.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import app.view.RateView;

import java.net.SocketTimeoutException;

public class UnfinishedCheckPresenter {
    private RateView view;
    private AgreementLoader loader;//model层的数据处理

    public UnfinishedCheckPresenter(RateView view) {
        this.view = view;
        loader = new AgreementLoader();
        // initLoad runs here and again at the start of each submit, so the indicator is set up
        // afresh before every showLoad.
        view.initLoad();
    }

    public void submitUnfinished() {
        view.initLoad();
        view.showLoad();
        // Step, rate JSON, model, number and token are read from the view at call time, in the
        // order submitAgreement takes them.
        loader.submitAgreement(view.getStep(),
                view.getRateJson(),
                view.getModel(),
                view.getNo(),
                view.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String unfinishedId) throws Exception {
                view.dissLoad();
                // The returned id is not used; the stored User is loaded, its unfinished id set to
                // null, and the whole object saved before onSubmitSuccess is called.
                User user = UserUtils.loadObject(new User());
                user.setUnfinishedId(null);
                UserUtils.saveObject(user);
                view.onSubmitSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // There is no else branch here, so onSubmitFailed and the crash report run for
                // every error after any message is shown. For example, an HTTP failure first shows
                // the network message, then calls onSubmitFailed, then is reported.
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                }
                view.onSubmitFailed();
                // 崩溃上报接口
                CrashReport.postCatchedException(e);
            }
        });
    }

    public void loadRate() {
        // The rate request shows no loading indicator and reads nothing from the view.
        loader.fetchRate().subscribe(new Consumer<Rate>() {
            @Override
            public void accept(Rate rate) throws Exception {
                view.showRate(rate);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onRateLoadFailed();
                    // 崩溃上报接口
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    public void loadUnfinishedInfo() {
        // This uses the same step, model and number accessors as the submit, without the rate JSON
        // or the token.
        loader.fetchUnfinishedInfo(
                view.getStep(),
                view.getModel(),
                view.getNo())
                .subscribe(new Consumer<UnfinishedInfo>() {
                    @Override
                    public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                        view.showUnfinishedInfo(unfinishedInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.onUnfinishedInfoLoadFailed();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }
}
