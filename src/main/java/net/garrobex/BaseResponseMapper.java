/*
 * RxJava mapper that unwraps a BaseResponse to its data, throwing ApiException2 for status 2 and
 * ApiException with code and description for status 3.
 */
package net.garrobex;

import com.brisaria.jst.org.common.bean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public class BaseResponseMapper<D> implements Function<BaseResponse<D>, D> {

    @Override
    public D apply(BaseResponse<D> baseResponse) throws Exception {
        if (baseResponse.isSuccess() == 2) {
            throw new ApiException2(baseResponse.getRespDesc());
        } else if (baseResponse.isSuccess() == 3) {
            throw new ApiException(baseResponse.getRespCode(), baseResponse.getRespDesc());
        }
        // RxJava 3 map functions may not return null, so missing data is replaced by the string
        // "Success".
        if (baseResponse.getData() == null) {
            ((BaseResponse) baseResponse).setData("Success");
        }
        return baseResponse.getData();
    }

}
