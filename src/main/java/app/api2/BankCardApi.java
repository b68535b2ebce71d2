/*
 * Declares Retrofit form-POST calls for a merchant's bank card: reading the card-auth record,
 * requesting a code for a telephone number, and certifying a card. Each returns an RxJava3
 * Observable of BaseResponse.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.CardUser;

public interface BankCardApi {
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/queryOneCardAuthAppEntity")
    io.reactivex.rxjava3.core.Observable<BaseResponse<CardUser>> queryCardAuth(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo);

    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/sendCodeForAddCard")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> sendAddCardCode(@Field(value = "isept") String isept, @Field(value = "telephone") String telephone);

    /**
     * noteCode, userMobile and bankCardNo travel as separate form fields beside mchNo. Nothing in
     * this interface ties this call to an earlier sendAddCardCode, so the caller decides the
     * order.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/merchant/bankCardCert")
    io.reactivex.rxjava3.core.Observable<BaseResponse<String>> certifyBankCard(@Field(value = "isept") String isept, @Field(value = "mchNo") String mchNo, @Field(value = "bankCardNo") String bankCardNo, @Field(value = "userMobile") String userMobile, @Field(value = "noteCode") String noteCode);


}
