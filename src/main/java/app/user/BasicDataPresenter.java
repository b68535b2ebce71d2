/*
 * Loads basic data for a BasicDataView. load subscribes to BasicDataLoader, saves a received
 * BaseInfo through UserUtils and then shows it. Errors are split by type: an ApiException's
 * message goes to showFail, and anything else is posted to Bugly as a caught exception and
 * reported with onLoadFailed.
 */
package app.user;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.utils.UserUtils;

import io.reactivex.rxjava3.functions.Consumer;

import net.garrobex.ApiException;

import app.view.BasicDataView;

public class BasicDataPresenter {

    private BasicDataLoader loader;
    private BasicDataView view;

    public BasicDataPresenter(BasicDataView basicDataView) {
        this.view = basicDataView;
        loader = new BasicDataLoader();

    }


    public void load() {
        loader.loadBasicData().subscribe(new Consumer<BaseInfo>() {
            @Override
            public void accept(BaseInfo basicData) throws Exception {
                // Saved before the view is updated, so stored user data already holds the new
                // values when showUserInfo runs.
                UserUtils.saveObject(basicData);
                view.showUserInfo(basicData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    ApiException e = (ApiException) throwable;
                    view.showFail(e.getMessage());
                } else {
                    CrashReport.postCatchedException(throwable);
                    view.onLoadFailed();
                }
            }
        });
    }


}
