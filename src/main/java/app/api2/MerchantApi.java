package app.api2;

import b7.c_2;
import b7.d_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.workbench.model.bean.Card;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.Statistic;
import com.brisaria.jst.org.workbench.model.bean.Terminal;

import java.util.List;
import java.util.Map;

public interface MerchantApi {
    @e_2
    @o_2("/jpos-app/v1/merchant/queryInfo")
    y5.e_2<BaseResponse<Merchant>> getMerchant(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

    @e_2
    @o_2("/jpos-app/v1/merchant/queryParam")
    y5.e_2<BaseResponse<Merchant>> getMerchantParam(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

    @e_2
    @o_2("/jpos-app/v1/merchant/modifyMerchantMessageParam")
    y5.e_2<BaseResponse<String>> modifyMerchantParam(@c_2(value = "isept") String isept, @d_2 Map<String, Object> params);

    /*结算账户信息*/
    @e_2
    @o_2("/jpos-app/v1/merchant/queryOneSettleAccountUserApp")
    y5.e_2<BaseResponse<Settlement>> getSettlementAccount(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

    /*修改结算账户信息*/
    @e_2
    @o_2("/jpos-app/v1/merchant/modifySettleAccountUserApp")
    y5.e_2<BaseResponse<String>> modifySettlementAccount(@c_2(value = "isept") String isept, @d_2 Map<String, Object> params);

    @e_2
    @o_2("/jpos-app/v1/merchant/queyCreditCard")
    y5.e_2<BaseResponse<List<Card>>> queryCreditCards(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

    /*查询商户绑定的终端*/
    @e_2
    @o_2("/jpos-app/v1/merchant/queryListDevice")
    y5.e_2<BaseResponse<List<Terminal>>> queryMerchantDevices(@c_2(value = "isept") String isept, @c_2(value = "mchNo") String mchNo);

    @e_2
    @o_2("/jpos-app/v1/merchant/queryList")
    y5.e_2<BaseResponse<ListData<Merchant>>> queryMerchantList(@c_2(value = "isept") String isept, @c_2(value = "pageNo") int pageNo,
                                                                @c_2(value = "pageSize") int pageSize, @c_2(value = "startDate") String startDate,
                                                                @c_2(value = "endDate") String endDate, @c_2(value = "orderSort") String orderSort,
                                                                @c_2(value = "mchSearchName") String mchSearchName);

    @e_2
    @o_2("/jpos-app/v1/merchant/logoutMch")
    y5.e_2<BaseResponse<String>> logoutMerchant(@c_2(value = "mchNo") String mchNo);

    @e_2
    @o_2("/jpos-app/v2/agent/getSelfAgentDeviceStat")
    y5.e_2<BaseResponse<Statistic>> getSelfAgentStat(@c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime);

    @e_2
    @o_2("/jpos-app/v2/agent/getSubAgentDeviceStat")
    y5.e_2<BaseResponse<List<Statistic>>> getSubAgentStat(@c_2(value = "agentName") String agentName, @c_2(value = "beginTime") String beginTime, @c_2(value = "endTime") String endTime);

}
