package com.brisaria.jst.org.common.addresschoose;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.brisaria.jst.org.common.bean.City;

import java.util.List;

/**
 * Lets the user pick a province, then one of its cities, from the server's list, and hands both to the
 * callback. Mode "NoHide" lists every city; any other mode only the cities open for business.
 */
public class AddressChooser {
    private final Context context;
    private final AddressChooserCallback callback;
    private final boolean hide;

    public AddressChooser(Context context, AddressChooserCallback callback, String mode) {
        this.context = context;
        this.callback = callback;
        this.hide = !"NoHide".equals(mode);
    }

    /** Lists every city (mode "NoHide"), as the bank-account forms need. */
    public AddressChooser(Context context, AddressChooserCallback callback) {
        this(context, callback, "NoHide");
    }

    /** Loads the provinces and shows them (the anchor is the view that was tapped). */
    public void show(View anchor) {
        new CityLoader().fetchCities(hide).subscribe(this::chooseProvince,
                e -> Toast.makeText(context, e.getMessage() == null ? "获取地区失败" : e.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void chooseProvince(List<City> provinces) {
        new AlertDialog.Builder(context).setTitle("选择省份").setItems(names(provinces),
                (dialog, which) -> chooseCity(provinces.get(which))).show();
    }

    private void chooseCity(City province) {
        List<City> cities = province.getCityList();
        if (cities == null || cities.isEmpty()) {
            callback.onAddressChosen(province, province);
            return;
        }
        new AlertDialog.Builder(context).setTitle(province.getName()).setItems(names(cities),
                (dialog, which) -> callback.onAddressChosen(province, cities.get(which))).show();
    }

    private static String[] names(List<City> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        return names;
    }
}
