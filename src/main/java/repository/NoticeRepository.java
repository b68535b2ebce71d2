package repository;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.mine.model.bean.Notice;

import io.reactivex.rxjava3.core.Observable;

import net.garrobex.ApiClient;
import net.garrobex.BaseResponseMapper;
import net.garrobex.LoginRedirect;
import net.garrobex.SchedulerTransformer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The message centre's calls: a page of notices and one notice with its body. */
public class NoticeRepository extends SchedulerTransformer {

    private final NoticeApi api = ApiClient.getInstance().create(NoticeApi.class);

    /** One page of notices for a label (SALES_APP/AGENT_APP); type null = all, "1" headlines, "2" system. */
    public Observable<ListData<Notice>> fetchNoticeList(int pageNo, int pageSize, String label, String type) {
        return applySchedulers(api.queryList("1", pageNo, pageSize, label, type))
                .map(new BaseResponseMapper<ListData<Notice>>()).retryWhen(new LoginRedirect());
    }

    public Observable<Notice> fetchNotice(int noticeId) {
        return applySchedulers(api.queryOne("1", noticeId)).map(new BaseResponseMapper<Notice>()).retryWhen(new LoginRedirect());
    }

    public interface NoticeApi {
        @FormUrlEncoded
        @POST("/jpos-app/v1/notice/queryList")
        Observable<BaseResponse<ListData<Notice>>> queryList(@Field("isept") String isept, @Field("pageNo") int pageNo,
                                                             @Field("pageSize") int pageSize, @Field("noticeLable") String label,
                                                             @Field("noticeType") String type);

        @FormUrlEncoded
        @POST("/jpos-app/v1/notice/queryOne")
        Observable<BaseResponse<Notice>> queryOne(@Field("isept") String isept, @Field("noticeId") int noticeId);
    }
}
