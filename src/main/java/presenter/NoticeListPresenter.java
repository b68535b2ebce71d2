/*
 * Fetches one page of notices, taking the page number, page size, app type and filter from the
 * view, and passes the list data back without a loading indicator. Paging state lives in the view:
 * nextPage is read on each call, so whatever counter it keeps belongs to the view. Errors outside
 * the API, HTTP and timeout cases are reported to the crash reporter and shown as an empty list.
 */
package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.mine.model.bean.Notice;

import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import repository.NoticeRepository;
import retrofit2.HttpException;
import contract.NoticeListView;

import java.net.SocketTimeoutException;

public class NoticeListPresenter {

    private NoticeListView view;
    private NoticeRepository repository;

    public NoticeListPresenter(NoticeListView view) {
        this.view = view;
        repository = new NoticeRepository();
    }

    public void fetchNoticeList() {
        repository.fetchNoticeList(view.nextPage(), view.getPageSize(), view.getAppType2(), view.getFilterType())
                .subscribe(new Consumer<ListData<Notice>>() {
                    @Override
                    public void accept(ListData<Notice> data) throws Exception {
                        view.onNoticesLoaded(data);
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
                            view.showEmpty();
                        }
                    }
                });
    }
}
