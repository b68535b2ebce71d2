package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.CardUser;

public interface BankCardApi {
    @e_2
    @o_2("/jpos-app/v1/merchant/queryOneCardAuthAppEntity")
    y5.e_2<BaseResponse<CardUser>> queryCardAuth(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

    @e_2
    @o_2("/jpos-app/v1/merchant/sendCodeForAddCard")
    y5.e_2<BaseResponse<String>> sendAddCardCode(@c_2(value = "isept") String isept, @c_2(value = "telephone") String telephone);

    @e_2
    @o_2("/jpos-app/v1/merchant/bankCardCert")
    y5.e_2<BaseResponse<String>> certifyBankCard(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo, @c_2(value = "bankCardNo") String bankCardNo, @c_2(value = "userMobile") String userMobile, @c_2(value = "noteCode") String noteCode);


}
