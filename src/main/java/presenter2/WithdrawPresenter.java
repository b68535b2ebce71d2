/*
 * Loads the wallet for the view's account type and submits a withdrawal. Failures from both calls
 * go through one fail method, which turns them into a message or a load-failed callback.
 */
package presenter2;

import com.brisaria.jst.org.management.model.bean.Wallet;

import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import net.garrobex.ApiException;
import api.ApiService;
import contract.WithdrawView;

import java.net.SocketTimeoutException;

/**
 * Loads the wallet of the withdrawal screen and sends its withdrawal.
 */
public class WithdrawPresenter {

    private WithdrawView view;
    private ApiService service;

    public WithdrawPresenter(WithdrawView view) {
        this.view = view;
        this.service = new ApiService();
        // initLoad runs only once, here in the constructor. After that, withdraw only toggles
        // showLoad and dissLoad, and loadWallet shows no loading at all.
        this.view.initLoad();
    }

    public void loadWallet() {
        this.service.getWallet(this.view.getAccountType()).subscribe(new Consumer<Wallet>() {
            @Override
            public void accept(Wallet wallet) throws Exception {
                view.showWallet(wallet);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An empty wallet is set up before the error is reported, so the screen has
                // something to show either way.
                view.initWallet();
                fail(throwable);
            }
        });
    }

    public void withdraw() {
        this.view.showLoad();
        // Sends the amount exactly as typed, together with the withdrawal type. The String that
        // comes back is not used.
        this.service.withdraw(this.view.getInputAmount(), this.view.getWithdrawType()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String realAmount) throws Exception {
                view.dissLoad();
                view.showWithdrawInfo();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.dissLoad();
                fail(throwable);
            }
        });
    }

    /**
     * ApiException shows the server's message, and network or timeout errors show 网络错误. Anything
     * else goes to onLoadFailed without a message.
     */
    private void fail(Throwable throwable) {
        if (throwable instanceof ApiException) {
            view.showFail(throwable.getMessage());
        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
            view.showFail("网络错误");
        } else {
            view.onLoadFailed();
        }
    }
}
