package app.user;

import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.BaseResponse;

import app.network.BaseRequest;
import app.network.ErrorConsumer;
import app.network.ResponseMapper;
import app.network.ServiceFactory;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import y5.e_2;

public class BasicDataLoader extends BaseRequest {

    private BasicDataService service = ServiceFactory.getInstance().create(BasicDataService.class);


    public e_2<BaseInfo> loadBasicData() {
        e_2<BaseInfo> call = prepare(service.queryBasicData("1"))
                .x(new ResponseMapper<>())
                .B(new ErrorConsumer());
        return call;
    }


    public interface BasicDataService {

        /***
         * 获取基本数据
         */
        @FormUrlEncoded
        @o_2("/jpos-app/v1/user/queryBasicData")
        e_2<BaseResponse<BaseInfo>> queryBasicData(@Field("isept") String isept);

    }
}
