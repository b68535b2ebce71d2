/*
 * Connects a bank-list screen to BankLoader: the constructor prepares the view's loading
 * indicator, and loadBanks fetches the list and sends either the banks or a sorted error back to
 * the view. Errors fall into three tiers. Server ApiException messages are shown as they are, HTTP
 * and timeout failures get a fixed network-error message, and anything else shows the empty state
 * and is reported to the crash-reporting SDK.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.Bank;

import app.workbench.view.BankListView;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import app.bank.BankLoader;

import java.net.SocketTimeoutException;
import java.util.List;

public class BankListPresenter {
    private BankListView view;
    private BankLoader loader;//model层的数据处理

    public BankListPresenter(BankListView view) {
        this.view = view;
        loader = new BankLoader();
        // initLoad runs once here so that showLoad and dissLoad in loadBanks have an indicator to
        // act on.
        view.initLoad();
    }

    public void loadBanks() {
        // The indicator opened here is closed in both the success and the error callback, so every
        // outcome dismisses it.
        view.showLoad();
        loader.fetchBanks()
                .subscribe(new Consumer<List<Bank>>() {
                    @Override
                    public void accept(List<Bank> banks) throws Exception {
                        // The indicator is dismissed before showBanks, so it never covers the
                        // list.
                        view.dissLoad();
                        view.showBanks(banks);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.dissLoad();
                        if (e instanceof ApiException) {
                            view.showFail(e.getMessage());
                        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showBankEmpty();
                            // 崩溃上报接口
                            CrashReport.postCatchedException(e);
                        }
                    }
                });
    }
}
