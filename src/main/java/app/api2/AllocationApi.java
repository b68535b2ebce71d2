package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;
import b7.s_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Agent;
import com.brisaria.jst.org.workbench.model.bean.TransferPreview;
import com.brisaria.jst.org.workbench.model.bean.TransferRecord;

import java.util.List;

public interface AllocationApi {
    @e_2
    @o_2("/jpos-app/v1/allocation/preview")
    y5.e_2<BaseResponse<TransferPreview>> previewTransfer(@c_2(value = "beginSn") String beginSn, @c_2(value = "endSn") String endSn,
                                                           @c_2(value = "allocationTypeEunm") String allocationTypeEunm, @c_2(value = "ownerUserId") String acceptUserId);

    @e_2
    @o_2("/jpos-app/v1/allocation/transfer")
    y5.e_2<BaseResponse<TransferRecord>> transferAllocation(@c_2(value = "beginSn") String beginSn, @c_2(value = "endSn") String endSn,
                                                             @c_2(value = "destinationUserId") String acceptUserId, @c_2(value = "predictCount") int predictCount);

    @e_2
    @o_2("/jpos-app/v1/allocation/transfer/page")
    y5.e_2<BaseResponse<ListData<TransferRecord>>> queryTransferPage(@c_2(value = "pageNo") int pageNo, @c_2(value = "pageSize") int pageSize);

    @e_2
    @o_2("/jpos-app/v1/allocation/back")
    y5.e_2<BaseResponse<TransferRecord>> returnAllocation(@c_2(value = "allocationId") int allocationId);

    @e_2
    @o_2("/jpos-app/v1/allocation/backtransfer")
    y5.e_2<BaseResponse<TransferRecord>> transferBack(@c_2(value = "beginSn") String beginSn, @c_2(value = "endSn") String endSn,
                                                       @c_2(value = "destinationUserId") String acceptUserId, @c_2(value = "predictCount") int predictCount);

    @e_2
    @o_2("/jpos-app/v1/allocation/back/page")
    y5.e_2<BaseResponse<ListData<TransferRecord>>> queryReturnPage(@c_2(value = "pageNo") int pageNo, @c_2(value = "pageSize") int pageSize);

    @e_2
    @o_2("/jpos-app/v1/agent/all")
    y5.e_2<BaseResponse<List<Agent>>> queryAgents(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v1/allocation/info/{allocationId}")
    y5.e_2<BaseResponse<TransferRecord>> getAllocation(@c_2(value = "isept") String isept, @s_2(value = "allocationId") int recordId);

}
