package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.mine.model.bean.Notice;

import api.ApiException;
import b6.c_2;
import repository.NoticeRepository;
import retrofit2.HttpException;
import ui.NoticeListView;

import java.net.SocketTimeoutException;

public class NoticeListPresenter {

    private NoticeListView view;
    private NoticeRepository repository;

    public NoticeListPresenter(NoticeListView view) {
        this.view = view;
        repository = new NoticeRepository();
    }

    public void fetchNoticeList() {
        repository.fetchNoticeList(view.getPageNo(), view.getPageSize(), view.getFilterType(), view.getFilterStatus())
                .F(new c_2<ListData<Notice>>() {
                    @Override
                    public void a(ListData<Notice> data) throws Exception {
                        view.onNoticeListLoaded(data);
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            CrashReport.postCatchedException(throwable);
                            view.onNoticeListFail();
                        }
                    }
                });
    }
}
