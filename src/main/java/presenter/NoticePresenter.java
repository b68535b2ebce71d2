/*
 * Loads a single notice by the id the view supplies and shows it, without a loading indicator. An
 * ApiException shows its own message, while HTTP errors and socket timeouts show a fixed
 * network-error text. Any other throwable is reported to the crash reporter and treated as a
 * missing notice through onNoticeEmpty.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.mine.model.bean.Notice;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.NoticeRepository;
import retrofit2.HttpException;
import contract.NoticeView;

import java.net.SocketTimeoutException;

public class NoticePresenter {

    private NoticeView view;
    private NoticeRepository repository;

    public NoticePresenter(NoticeView view) {
        this.view = view;
        repository = new NoticeRepository();
    }

    public void fetchNotice() {
        // getNoticeId is read when fetchNotice is called, so the view must have its id ready
        // before this runs.
        repository.fetchNotice(view.getNoticeId())
                .subscribe(new Consumer<Notice>() {
                    @Override
                    public void accept(Notice notice) throws Exception {
                        view.showDetail(notice);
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
                            view.onNoticeEmpty();
                        }
                    }
                });
    }
}
