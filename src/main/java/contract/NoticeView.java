package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.mine.model.bean.Notice;

/** The message detail screen (MassageDetailActivity) as presenter.NoticePresenter sees it. */
public interface NoticeView extends LoadingView {
    int getNoticeId();

    void showDetail(Notice notice);

    void onNoticeEmpty();
}
