/*
 * Backs a merchant-information step of an unfinished agreement with two loaders: AgreementLoader
 * submits the form and reloads saved progress, and CityLoader supplies the city list. A successful
 * submit stores the returned unfinished id on the locally saved User and hands it to the view.
 * loadUnfinishedInfo reads earlier progress for the same system version, model and merchant
 * number. All three methods send ApiException text and a fixed network message to showFail and
 * otherwise call onReset; only the two agreement requests also send a crash report.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.addresschoose.CityLoader;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.model.loader.AgreementLoader;

import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import app.bankcard.view.MerchantInfoView;

import java.net.SocketTimeoutException;
import java.util.List;

public class UnfinishedSubmitPresenter {
    private MerchantInfoView view;
    private AgreementLoader loader;//model层的数据处理
    /**
     * A separate loader because the city list comes from CityLoader and not from the agreement
     * requests.
     */
    private CityLoader addressChooser;//model层的数据处理

    public UnfinishedSubmitPresenter(MerchantInfoView view) {
        this.view = view;
        loader = new AgreementLoader();
        addressChooser = new CityLoader();
    }

    public void submitUnfinished() {
        // initLoad comes before showLoad here because the constructor does not set up the
        // indicator.
        view.initLoad();
        view.showLoad();
        // The first argument is the view's mobile system version; loadUnfinishedInfo also passes
        // it first, along with the same model and merchant number.
        loader.submitAgreement(view.getMobileSysVersion(),
                view.getSubmitJson(),
                view.getModel(),
                view.getMerchantNo(),
                view.getToken()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String unfinishedId) throws Exception {
                view.dissLoad();
                User user = UserUtils.loadObject(new User());
                // Unlike the rate-step submit, which sets the stored id to null, this stores the
                // new id, and it is saved before the view receives it through onMerchantNoSaved.
                user.setUnfinishedId(unfinishedId);
                UserUtils.saveObject(user);
                view.onMerchantNoSaved(unfinishedId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The indicator is dismissed before the error is sorted, so it closes on every
                // error path.
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onReset();
                    // 崩溃上报接口
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    public void loadUnfinishedInfo() {
        loader.fetchUnfinishedInfo(
                view.getMobileSysVersion(),
                view.getModel(),
                view.getMerchantNo()
        ).subscribe(new Consumer<UnfinishedInfo>() {
            @Override
            public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                view.showUnfinishedInfo(unfinishedInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    view.onReset();
                    // 崩溃上报接口
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    public void loadCities() {
        addressChooser.fetchCities(true).subscribe(new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cityList) throws Exception {
                // The whole city list goes to locateCurrentCity, so the view chooses the city.
                view.locateCurrentCity(cityList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // City failures reset the view as the agreement requests do, but are not
                    // reported as crashes.
                    view.onReset();
                }
            }
        });
    }
}
