package com.brisaria.jst.org.common.addresschoose;

/**
 * The name some screens give the AddressChooser's callback (told the chosen province and city).
 */
public interface AddressChooseListener extends AddressChooserCallback {
}
