package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;

import b6.c_2;
import api.ApiException;
import contract.RateStep;

import java.net.SocketTimeoutException;

public class UnfinishedDetailPresenter {
    private RateStep view;
    private AgreementLoader loader;

    public UnfinishedDetailPresenter(RateStep view) {
        this.view = view;
        loader = new AgreementLoader();
    }

    public void loadUnfinishedInfo() {
        loader.fetchUnfinishedInfo(
                view.getBusinessType(),
                view.getMerchantNo(),
                view.getTerminalNo()
        ).F(new c_2<UnfinishedInfo>() {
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
