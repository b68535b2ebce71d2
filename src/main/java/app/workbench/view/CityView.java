/*
 * Extends LoadingView; supplies a city name and receives a City list or an empty-list signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.City;

import java.util.List;

/**
 * 城市视图
 */
public interface CityView extends LoadingView {
    void showCities(List<City> cities);//显示城市

    void showCityEmpty();//显示城市为空

    String getCityName();//获取城市名称
}
