/*
 * Extends LoadingView; supplies a manufacturer name and receives a Manufacturer list or an
 * empty-list signal.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.workbench.model.bean.Manufacturer;

import java.util.List;

/**
 * 厂商视图
 */
public interface ManufacturerView extends LoadingView {
    String getManufacturerName();//获取厂商名称

    void showManufacturers(List<Manufacturer> manufacturers);//显示厂商列表

    void showManufacturerEmpty();//显示厂商列表为空
}
