package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.mine.model.bean.Notice;

/** The message list (MessageActivity) as presenter.NoticeListPresenter sees it. */
public interface NoticeListView extends LoadingView {
    /** The page to load next (counts up; a refresh starts again at the first). */
    int nextPage();

    int getPageSize();

    /** The notice label of the user's role: SALES_APP or AGENT_APP. */
    String getAppType2();

    /** null for all, "1" headlines, "2" system messages. */
    String getFilterType();

    void onNoticesLoaded(ListData<Notice> data);

    void showEmpty();
}
