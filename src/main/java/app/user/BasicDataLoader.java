package app.user;

import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.BaseResponse;

import app.network.BaseRequest;
import app.network.ErrorConsumer;
import app.network.ResponseMapper;
import app.network.ServiceFactory;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import io.reactivex.rxjava3.core.Observable;

public class BasicDataLoader extends BaseRequest {

    private BasicDataService service = ServiceFactory.getInstance().create(BasicDataService.class);


    public Observable<BaseInfo> loadBasicData() {
        Observable<BaseInfo> call = prepare(service.queryBasicData("1"))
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
        Observable<BaseResponse<BaseInfo>> queryBasicData(@Field("isept") String isept);

    }
}
