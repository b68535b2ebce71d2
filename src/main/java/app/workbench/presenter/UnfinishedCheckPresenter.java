package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;

import b6.c_2;
import api.ApiException;
import contract.RateView;

import java.net.SocketTimeoutException;

public class UnfinishedCheckPresenter {
    private RateView view;
    private AgreementLoader loader;//model层的数据处理

    public UnfinishedCheckPresenter(RateView view) {
        this.view = view;
        loader = new AgreementLoader();
        view.initLoad();
    }

    public void submitUnfinished() {
        view.initLoad();
        view.showLoad();
        loader.submitAgreement(view.getBusinessType(),
                view.getSignature(),
                view.getMerchantNo(),
                view.getTerminalNo(),
                view.getToken()).F(new c_2<String>() {
            @Override
            public void a(String unfinishedId) throws Exception {
                view.dissLoad();
                User user = UserUtils.readUser(new User());
                user.setUnfinishedId(null);
                UserUtils.saveUser(user);
                view.onSubmitSuccess();
            }
        }, new c_2<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                }
                view.onSubmitError();
                // 崩溃上报接口
                CrashReport.postCatchedException(e);
            }
        });
    }

    public void loadRate() {
        loader.fetchRate().F(new c_2<Rate>() {
            @Override
            public void a(Rate rate) throws Exception {
                view.showRate(rate);
            }
        }, new c_2<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.showRateError();
                    // 崩溃上报接口
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    public void loadUnfinishedInfo() {
        loader.fetchUnfinishedInfo(
                view.getBusinessType(),
                view.getMerchantNo(),
                view.getTerminalNo())
                .F(new c_2<UnfinishedInfo>() {
                    @Override
                    public void a(UnfinishedInfo unfinishedInfo) throws Exception {
                        view.showUnfinishedInfo(unfinishedInfo);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable e) throws Exception {
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showUnfinishedInfoError();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }
}
