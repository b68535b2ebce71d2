package com.brisaria.jst.org.common.addresschoose;

import com.brisaria.jst.org.common.bean.City;

/**
 * Told which province and city the user chose in an AddressChooser.
 */
public interface AddressChooserCallback {
    void onAddressChosen(City province, City city);
}
