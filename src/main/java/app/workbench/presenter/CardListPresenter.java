/*
 * Loads a merchant's credit cards and passes them to the list view. loadCards asks MerchantLoader
 * for the cards of the view's merchant number. On failure, a server error shows the server's
 * message, an HTTP error or timeout shows a fixed network-error text, and any other error readies
 * the page and is reported to Bugly.
 */
package app.workbench.presenter;

import app.bankcard.view.CardListView;

import com.brisaria.jst.org.workbench.model.bean.Card;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import net.garrobex.ApiException;
import retrofit2.HttpException;

/**
 * 商户信用卡列表展示层
 */
public class CardListPresenter {
    private final CardListView view;
    private final MerchantLoader loader = new MerchantLoader();

    public CardListPresenter(CardListView view) {
        this.view = view;
    }

    public void loadCards() {
        // The merchant number is read from the view at call time, so it must be set before
        // loading.
        loader.fetchMerchantCards(view.getMchNo()).subscribe(new Consumer<List<Card>>() {
            @Override
            public void accept(List<Card> cards) throws Exception {
                view.showCards(cards);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // ApiException carries the server's own message, which is shown as it is.
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // For other errors the user sees no message; the page is still marked ready so
                    // it does not stay in its loading state.
                    view.onPageReady();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
