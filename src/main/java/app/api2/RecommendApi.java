/*
 * Declares Retrofit form-POST calls for sharing and recommendation. There are two link lookups,
 * one on a v1 user path and one on a v2 agent path, plus a paged application list with a text
 * query.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;
import com.brisaria.jst.org.workbench.model.bean.Recommend;
import com.brisaria.jst.org.workbench.model.bean.Share;

public interface RecommendApi {
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/queryShareUrl")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Share>> getShareUrl(@Field(value = "isept") String isept);

    @FormUrlEncoded
    @POST("/jpos-app/v2/agent/recommendUrl")
    io.reactivex.rxjava3.core.Observable<BaseResponse<Recommend>> getRecommendUrl(@Field(value = "isept") String isept);

    /**
     * queryStr is left out of the form when null. pageNo and pageSize are primitive ints and are
     * always posted.
     */
    @FormUrlEncoded
    @POST("/jpos-app/v2/unfinishedAgent/queryList")
    io.reactivex.rxjava3.core.Observable<BaseResponse<ListData<Apply>>> queryApplyList(@Field(value = "pageNo") int pageNo, @Field(value = "pageSize") int pageSize,
                                                          @Field(value = "queryStr") String queryStr);

}
