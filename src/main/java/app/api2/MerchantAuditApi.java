package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Audit;
import com.brisaria.jst.org.workbench.model.bean.FaceExpress;

public interface MerchantAuditApi {
    @e_2
    @o_2("/jpos-app/v1/merchant/queryListMchAudit")
    y5.e_2<BaseResponse<ListData<Audit>>> queryMchAuditList(@c_2(value = "isept") String isept,
                                                             @c_2(value = "pageNo") int pageNo,
                                                             @c_2(value = "pageSize") int pageSize,
                                                             @c_2(value = "val") String val, @c_2(value = "auditStatus") String auditStatus);

    @e_2
    @o_2("/jpos-app/v1/merchant/olpayMchIn")
    y5.e_2<BaseResponse<String>> olpayMerchantIn(@c_2(value = "mchNo") String mchNo);


    @e_2
    @o_2("/jpos-app/v1/merchant/faceExpress")
    y5.e_2<BaseResponse<FaceExpress>> getFaceExpress(@c_2(value = "mchNo") String mchNo, @c_2(value = "fileId") String fileId);

    @e_2
    @o_2("/jpos-app/v1/merchantAudit/queryOneErrorPerson")
    y5.e_2<BaseResponse<String>> queryErrorPerson(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

}
