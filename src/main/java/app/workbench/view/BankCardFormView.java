package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;

import java.util.List;
import java.util.Map;

/**
 * 银行卡表单视图
 */
public interface BankCardFormView extends LoadingView {
    String getCardNo();

    void showCardBinDetail(CardBin cardBin);//显示卡类型信息

    void showCardBin();//显示卡类型获取失败

    void showBanks(List<Bank> banks);

    void showBankEmpty();//显示银行列表为空

    Map<String, String> getFormFields();

    String getUrl();

    String getFormCode();

    void showFormResult(BaseResponse<String> result);

    void showFormLoading();

    void showFormSaved(); //显示保存成功

    void showFormError();
}
