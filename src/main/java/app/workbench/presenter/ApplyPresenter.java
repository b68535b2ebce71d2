/*
 * Loads one page of applications for an application list view, reading page size, page index and
 * status filter from the view at call time and handing the resulting page back to it. No loading
 * indicator is shown or dismissed around the fetch, and nothing here changes the page index.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.ApplyListView;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;
import com.brisaria.jst.org.workbench.model.loader.ApplyLoader;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 申请单展示层
 */
public class ApplyPresenter {
    private ApplyListView view;
    private ApplyLoader applyLoader;

    public ApplyPresenter(ApplyListView applyListView) {
        this.view = applyListView;
        applyLoader = new ApplyLoader();
        view.initLoad();
    }

    /**
     * 申请单获取
     */
    public void loadApplies() {
        // The arguments are read fresh on each call, and the presenter never changes them, so the
        // view has to update its page index or status before calling loadApplies to get a
        // different page or filter.
        applyLoader.fetchApplies(view.getPageSize(), view.getPageIndex(), view.getApplyStatus())
                .subscribe(new Consumer<ListData<Apply>>() {
                    @Override
                    public void accept(ListData<Apply> data) throws Exception {
                        view.showApplies(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //异常
                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        }else {
                            // Any other throwable only ends the view's load-more state; no message
                            // is shown to the user.
                            view.onLoadMoreDone();
                        }
                    }
                });
    }
}
