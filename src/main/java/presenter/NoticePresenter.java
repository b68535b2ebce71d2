package presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.mine.model.bean.Notice;

import api.ApiException;
import b6.c_2;
import repository.NoticeRepository;
import retrofit2.HttpException;
import ui.NoticeView;

import java.net.SocketTimeoutException;

public class NoticePresenter {

    private NoticeView view;
    private NoticeRepository repository;

    public NoticePresenter(NoticeView view) {
        this.view = view;
        repository = new NoticeRepository();
    }

    public void fetchNotice() {
        repository.fetchNotice(view.getNoticeId())
                .F(new c_2<Notice>() {
                    @Override
                    public void a(Notice notice) throws Exception {
                        view.onNoticeLoaded(notice);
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
                            view.onNoticeFail();
                        }
                    }
                });
    }
}
