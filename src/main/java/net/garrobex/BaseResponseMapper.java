package net.garrobex;

import com.brisaria.jst.org.common.bean.BaseResponse;

import func.Mapper;

public class BaseResponseMapper<D> implements Mapper<BaseResponse<D>, D> {

    @Override
    public D map(BaseResponse<D> baseResponse) throws Exception {
        if (baseResponse.isSuccess() == 2) {
            throw new ApiException2(baseResponse.getRespDesc());
        } else if (baseResponse.isSuccess() == 3) {
            throw new ApiException(baseResponse.getRespCode(), baseResponse.getRespDesc());
        }
        if (baseResponse.getData() == null) {
            baseResponse.setData("Success");
        }
        return baseResponse.getData();
    }

}
