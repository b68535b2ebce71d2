/*
 * Declares Retrofit form-POST lookups for bank data: the card BIN record for a card number, the
 * list of banks, and the branches of one bank within a city code. Each returns an RxJava3
 * Observable of BaseResponse.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import java.util.List;

public interface BankApi {
    /*根据卡号查询卡bin信息*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/cardbin/query")
    io.reactivex.rxjava3.core.Observable<BaseResponse<CardBin>> queryCardBin(@Field(value = "isept") String isept, @Field(value = "cardNo") String cardNo);

    @FormUrlEncoded
    @POST("/jpos-app/v1/bank/queryBank")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<Bank>>> queryBanks(@Field(value = "isept") String isept);

    /**
     * A null bankId or cityCode is left out of the form body by Retrofit, not sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v1/bank/branchs")
    io.reactivex.rxjava3.core.Observable<BaseResponse<List<SubBank>>> queryBranches(@Field(value = "isept") String isept, @Field(value = "bankId") String bankId, @Field(value = "cityCode") String cityCode);

}
