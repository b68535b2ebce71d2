package app.api2;

import b7.c_2;
import b7.e_2;
import b7.o_2;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import java.util.List;

public interface BankApi {
    /*根据卡号查询卡bin信息*/
    @e_2
    @o_2("/jpos-app/v1/cardbin/query")
    y5.e_2<BaseResponse<CardBin>> queryCardBin(@c_2(value = "isept") String isept, @c_2(value = "cardNo") String cardNo);

    @e_2
    @o_2("/jpos-app/v1/bank/queryBank")
    y5.e_2<BaseResponse<List<Bank>>> queryBanks(@c_2(value = "isept") String isept);

    @e_2
    @o_2("/jpos-app/v1/bank/branchs")
    y5.e_2<BaseResponse<List<SubBank>>> queryBranches(@c_2(value = "isept") String isept, @c_2(value = "bankId") String bankId, @c_2(value = "cityCode") String cityCode);

}
