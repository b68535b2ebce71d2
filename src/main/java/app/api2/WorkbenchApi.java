/*
 * Declares Retrofit form-POST calls for workbench data: the day's header statistics between two
 * times, the banner list, an OCR key, and notices filtered by noticeType.
 */
package app.api2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;

import java.util.List;

/**
 * Imports Observable directly, where the other interfaces spell out the fully qualified RxJava3
 * name; it is the same type. All four methods post isept as a form field.
 */
public interface WorkbenchApi {
    /*获取工作台头部数据*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/stat/queryStatToDay")
    Observable<BaseResponse<WorkbenchHeadDate>> getDayStat(@Field("isept") String isept, @Field("beginTime") String beginTime, @Field("endTime") String endTime);

    /*获取banner列表*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/banner/queryListOfApp")
    Observable<BaseResponse<List<Banner>>> queryBanners(@Field("isept") String isept);

    /*获取OCR密钥*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/user/queryOcrKey")
    Observable<BaseResponse<String>> getOcrKey(@Field("isept") String isept);

    /*获取通知*/
    @FormUrlEncoded
    @POST("/jpos-app/v1/notice/queryOneOfAppByLable")
    Observable<BaseResponse<List<Notice>>> queryNotices(@Field("isept") String isept, @Field("noticeType") String noticeType);

}
