package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.mine.model.bean.Notice;
import com.brisaria.jst.org.workbench.model.bean.Banner;
import com.brisaria.jst.org.workbench.model.bean.WorkbenchHeadDate;

import java.util.List;

public interface WorkbenchApi {
    /*获取工作台头部数据*/
    @e_2
    @o_2("/jpos-app/v1/stat/queryStatToDay")
    y5.e_2<BaseResponse<WorkbenchHeadDate>> getDayStat(@c_2(value = "isept") String isept, @c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime);

    /*获取banner列表*/
    @e_2
    @o_2("/jpos-app/v1/banner/queryListOfApp")
    y5.e_2<BaseResponse<List<Banner>>> queryBanners(@c_2(value = "isept") String isept);

    /*获取OCR密钥*/
    @e_2
    @o_2("/jpos-app/v1/user/queryOcrKey")
    y5.e_2<BaseResponse<String>> getOcrKey(@c_2(value = "isept") String isept);

    /*获取通知*/
    @e_2
    @o_2("/jpos-app/v1/notice/queryOneOfAppByLable")
    y5.e_2<BaseResponse<List<Notice>>> queryNotices(@c_2(value = "isept") String isept, @c_2(value = "noticeType") String noticeType);

}
