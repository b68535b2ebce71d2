package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Apply;
import com.brisaria.jst.org.workbench.model.bean.Recommend;
import com.brisaria.jst.org.workbench.model.bean.Share;

public interface RecommendApi {
    @e_2
    @o_2("/jpos-app/v1/user/queryShareUrl")
    y5.e_2<BaseResponse<Share>> getShareUrl(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v2/agent/recommendUrl")
    y5.e_2<BaseResponse<Recommend>> getRecommendUrl(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v2/unfinishedAgent/queryList")
    y5.e_2<BaseResponse<ListData<Apply>>> queryApplyList(@c_2(value = "pageNo") int pageNo, @c_2(value = "pageSize") int pageSize,
                                                          @c_2(value = "queryStr") String queryStr);

}
