package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Settlement;

import java.util.List;
import java.util.Map;

/**
 * A merchant's settlement account, viewed and edited (BankCardInfoFragment, tab 3 of the merchant detail;
 * SettlementPresenter).
 */
public interface SettlementView extends LoadingView {
    String getMchNo();//商户号

    String getCardNo();//结算卡号

    String getRole();//上传照片的类型（agent/sales）

    String getUrl();//待上传照片的路径

    Map<String, Object> getParams();//提交的结算信息

    void setBanks(List<Bank> banks);

    void onCardBinLoaded(CardBin cardBin);

    void resetCardBin();

    void onSettlementLoaded(Settlement settlement);

    void onImageUploaded(BaseResponse<String> response);

    void showSubmitSuccess();

    void onLoadStart();

    void onLoadEnd();

    void onLoadError();

    void onRetry();
}
