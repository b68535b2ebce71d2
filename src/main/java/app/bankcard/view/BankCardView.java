package app.bankcard.view;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;

import java.util.List;

/**
 * 结算卡表单视图 (AddBankCardFragment / BankCardInfoPresenter): banks, the card number's bin and
 * uploaded card photos.
 */
public interface BankCardView extends LoadingView {
    String getCardNumber();//卡号

    String getUserRole();//上传目录 (agent/sales)

    String getUrl();//待上传图片路径

    void setBankList(List<Bank> bankList);

    void onCardBinRecognized(CardBin cardBin);

    void resetCardBin();

    void onImageUploaded(BaseResponse<String> response);

    void onReload();//银行列表加载失败

    void clearData();//上传失败
}
