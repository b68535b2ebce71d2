/*
 * Loads the city list for the view and shows it, a failure message, or an empty state. The single
 * load method picks which list variant to request from the view's current city name and brackets
 * the request with the view's loading indicator.
 */
package app.workbench.presenter;

import app.workbench.view.CityView;
import com.brisaria.jst.org.common.addresschoose.CityLoader;
import com.brisaria.jst.org.common.bean.City;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

public class CityPresenter {

    private CityView view;
    private CityLoader loader;

    public CityPresenter(CityView view) {
        this.view = view;
        loader = new CityLoader();
        view.initLoad();
    }

    public void load() {
        view.showLoad();
        Observable<List<City>> observable;
        // The literal sits on the left, so a null city name simply compares false; only the exact,
        // case-sensitive value Hide requests fetchCities(true), while hide or null get
        // fetchCities(false).
        if("Hide".equals(view.getCityName())){
            observable = loader.fetchCities(true);
        }else{
            observable = loader.fetchCities(false);
        }

        observable.subscribe(new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cities) throws Exception {
                view.dissLoad();
                view.showCities(cities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showCityEmpty();
                }
            }
        });
    }
}
