/*
 * Extends LoadingView for a bank card form. The implementer supplies form fields as a string map,
 * a card number, a form code and an upload path. It receives Bank lists, CardBin details, an
 * upload response, and saved or error signals.
 */
package app.workbench.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;

import java.util.List;
import java.util.Map;

/**
 * 服务商结算卡修改视图 (EditFacilitatorCardActivity / BankCardPresenter)
 */
public interface BankCardFormView extends LoadingView {
    Map<String, String> getFormFields();//提交的服务商字段

    String getCardNo();//卡号

    String getFormCode();//上传目录 (agent/sales)

    String getUrl();//待上传图片路径

    void showBanks(List<Bank> data);

    void showBankEmpty();

    void showCardBinDetail(CardBin cardBin);

    void showCardBin();//卡bin查询失败

    void showFormResult(BaseResponse<String> data);//图片上传结果

    void showFormLoading();//图片上传失败

    void showFormSaved();

    void showFormError();
}
