/*
 * Serves a wallet screen with four independent requests: the wallet data for an account type, a
 * paged list of withdrawals for the selected month, that month's total amount, and sending a code
 * for a withdrawal. Each method reads its inputs from WalletView at call time and hands the
 * outcome back through its own view callbacks. Only sendCode shows and dismisses the loading
 * indicator; the three loads run without it. Every method classifies errors the same way first, an
 * ApiException showing its own message and HTTP errors or socket timeouts a fixed network-error
 * text, and no method here posts failures to the crash reporter.
 */
package presenter2;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Wallet;
import com.brisaria.jst.org.management.model.bean.Withdraw;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import contract.WalletView;

import java.net.SocketTimeoutException;

public class WalletPresenter {

    private WalletView view;
    private ApiService service;

    public WalletPresenter(WalletView view) {
        this.view = view;
        this.service = new ApiService();
        // initLoad runs once here, before the showLoad that sendCode may call.
        this.view.initLoad();
    }

    public void loadWallet() {
        // The account type is read from the view when the call starts; the loaded wallet goes
        // straight into the withdraw dialog.
        this.service.getWallet(this.view.getAccountType()).subscribe(new Consumer<Wallet>() {
            @Override
            public void accept(Wallet wallet) throws Exception {
                view.showWithdrawDialog(wallet);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    // An unclassified failure is treated as an empty wallet.
                    view.onWalletEmpty();
                }
            }
        });
    }

    public void loadWithdraws() {
        // Page, page size and selected month are read from the view at call time;
        // loadWithdrawStatus uses the same month, so calling both after a month change keeps the
        // list and its total consistent.
        this.service.getWithdraws(this.view.getNextPage(), this.view.getPageSize(), this.view.getSelectedMonth()).subscribe(new Consumer<ListData<Withdraw>>() {
            @Override
            public void accept(ListData<Withdraw> withdrawListData) throws Exception {
                view.showWithdraws(withdrawListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    // Any failure that is neither an API nor a network error shows the empty view
                    // for the list.
                    view.showEmptyView();
                }
            }
        });
    }

    public void loadWithdrawStatus() {
        // The total for the selected month arrives as a string and is passed to the view without
        // parsing.
        this.service.getWithdrawStatus(this.view.getSelectedMonth()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                view.showTotalAmount(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    // An unclassified failure leaves the total area in its load-failed state.
                    view.onLoadFailed();
                }
            }
        });
    }

    public void sendCode() {
        // The indicator is shown only for this request; both consumers call dissLoad first, so it
        // closes on every outcome.
        this.view.showLoad();
        this.service.sendCode(this.view.getWithdrawId()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                view.dissLoad();
                // A successful send ends the view's refreshing state; the returned string is not
                // used.
                view.finishRefreshing();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                if(throwable instanceof ApiException){
                    view.showFail(throwable.getMessage());
                }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    view.showFail("网络错误");
                }else {
                    // Unclassified failures also call hideLoading and then show a fixed
                    // send-failure text, so the user still gets a message even when the error type
                    // is unknown.
                    view.hideLoading();
                    view.showFail("发送失败");
                }
            }
        });
    }

}
