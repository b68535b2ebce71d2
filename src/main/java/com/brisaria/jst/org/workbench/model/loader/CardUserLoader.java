package com.brisaria.jst.org.workbench.model.loader;

import app.api2.BankCardApi;

import com.brisaria.jst.org.workbench.model.bean.CardUser;

import net.garrobex.ApiClient;
import net.garrobex.SchedulerTransformer;
import net.garrobex.LoginRedirect;
import net.garrobex.BaseResponseMapper;

public class CardUserLoader extends SchedulerTransformer {
    private BankCardApi api = ApiClient.getInstance().create(BankCardApi.class);


    /** The merchant's card holder (legal person and mobile) for the add-card form. */
    public io.reactivex.rxjava3.core.Observable<CardUser> checkCard(String mchNo) {

        return applySchedulers(api.queryCardAuth("1", mchNo)).map(new BaseResponseMapper<CardUser>())
                .retryWhen(new LoginRedirect());
    }

    /** Certifies a credit card for the merchant with the SMS code sent to its reserved mobile. */
    public io.reactivex.rxjava3.core.Observable<String> submitCardInfo(String mchNo, String cardNo, String mobile, String noteCode) {
        return applySchedulers(api.certifyBankCard("1", mchNo, cardNo, mobile, noteCode))
                .map(new BaseResponseMapper<String>()).retryWhen(new LoginRedirect());
    }

    /** Sends the SMS code for adding a card to this mobile. */
    public io.reactivex.rxjava3.core.Observable<String> fetchCardUser(String mobile) {
        return applySchedulers(api.sendAddCardCode("1", mobile)).map(new BaseResponseMapper<String>())
                .retryWhen(new LoginRedirect());
    }

}
