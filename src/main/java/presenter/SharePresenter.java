/*
 * Loads share data without any input from the view and passes it to showShare, with no loading
 * indicator. An ApiException shows its message, and HTTP errors and socket timeouts show a fixed
 * network-error text. Anything else is sent to the crash reporter before onShareFail.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.mine.model.bean.Share;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.AppRepository;
import retrofit2.HttpException;
import contract.ShareView;

import java.net.SocketTimeoutException;

public class SharePresenter {

    private ShareView view;
    private AppRepository repository;

    public SharePresenter(ShareView view) {
        this.view = view;
        repository = new AppRepository();
    }

    public void fetchShare() {
        repository.fetchShare()
                .subscribe(new Consumer<Share>() {
                    @Override
                    public void accept(Share share) throws Exception {
                        // RxJava 3 does not emit null, so share is never null here, but its fields
                        // are passed on unchecked.
                        view.showShare(share);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onShareFail();
                        }
                    }
                });
    }
}
