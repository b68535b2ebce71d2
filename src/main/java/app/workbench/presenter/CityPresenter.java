package app.workbench.presenter;

import app.workbench.view.CityView;
import com.brisaria.jst.org.common.addresschoose.CityLoader;
import com.brisaria.jst.org.common.bean.City;
import functions.Consumer;
import exception.ApiException;
import reactive.ApiCall;
import retrofit2.j_2;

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
        ApiCall<List<City>> observable;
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
                }else if (e instanceof j_2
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
