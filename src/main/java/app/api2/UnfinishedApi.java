package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

public interface UnfinishedApi {
    @e_2
    @o_2("/jpos-app/v1/merchant/queryOneDefaultRate")
    y5.e_2<BaseResponse<Rate>> getDefaultRate(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v1/unfinished/perfect")
    y5.e_2<BaseResponse<String>> perfectUnfinished(@c_2(value = "step") int step, @c_2(value = "mchInJson") String mchJson,
                                                    @c_2(value = "model") String model, @c_2(value = "no") String mchNo, @c_2(value = "token") String token);


    @e_2
    @o_2("/jpos-app/v1/unfinished/query")
    y5.e_2<BaseResponse<UnfinishedInfo>> queryUnfinished(@c_2(value = "step") int step,
                                                          @c_2(value = "model") String model, @c_2(value = "no") String mchNo);

    @e_2
    @o_2("/jpos-app/v1/unfinished/agreement")
    y5.e_2<BaseResponse<AgreementPhoto>> getAgreement(@c_2(value = "model") String model, @c_2(value = "no") String mchNo);
}
