/*
 * Loads the branch banks for a bank code and a city code taken from the view and shows them, with
 * a loading indicator shown while the request runs. An ApiException shows the server message, and
 * an HttpException or SocketTimeoutException shows a fixed network-error text. Anything else shows
 * the empty state and reports the throwable to the Bugly crash reporter.
 */
package app.workbench.presenter;

import app.bank.BankLoader;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.SubBankView;

import java.net.SocketTimeoutException;
import java.util.List;

public class SubBankPresenter {

    private SubBankView view;
    private BankLoader bankLoader;

    public SubBankPresenter(SubBankView view) {
        this.view = view;
        this.bankLoader = new BankLoader();
        // Puts the view into its initial loading state during construction, before any request is
        // made.
        view.initLoad();
    }

    public void loadSubBanks() {
        view.showLoad();
        // Both codes are read when the request is built; changing either in the view needs a new
        // call to refresh the list.
        bankLoader.fetchSubBanks(view.getBankCode(), view.getCityCode())
                .subscribe(new Consumer<List<SubBank>>() {
                    @Override
                    public void accept(List<SubBank> subBanks) throws Exception {
                        view.dissLoad();
                        view.showSubBanks(subBanks);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Dismissed ahead of the branches, so every failure path clears the
                        // indicator.
                        view.dissLoad();
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            view.showSubBankEmpty();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }
}
