package com.brisaria.jst.org.workbench.model.loader;

import app.api2.BankCardApi;

import com.brisaria.jst.org.workbench.model.bean.CardUser;

import network.ApiFactory;
import network.BaseLoader;
import network.ErrorMapper;
import network.ResponseTransformer;

public class CardUserLoader extends BaseLoader {
    private BankCardApi api = ApiFactory.instance().create(BankCardApi.class);


    public y5.e_2<String> checkCard(String card) {

        return call(api.queryCardAuth("1", card)).x(new ResponseTransformer<String>())
                .B(new ErrorMapper());
    }

    // Transformation and error mapping are applied before the call wrapper here.
    public y5.e_2<String> submitCardInfo(String bankname, String bankmobile, String msgVerifyCode, String acqOrderId) {
        return call(api.certifyBankCard("1", bankname, bankmobile, msgVerifyCode, acqOrderId)
                .x(new ResponseTransformer<String>()).B(new ErrorMapper()));
    }

    public y5.e_2<CardUser> fetchCardUser(String mobile) {
        return call(api.sendAddCardCode("1", mobile).x(new ResponseTransformer<CardUser>())
                .B(new ErrorMapper()));
    }

}
