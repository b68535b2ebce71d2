package agreement;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import java.util.List;

/**
 * Onboarding step 2, settlement card (app.bankcard.BankCardFragment), as app.workbench.presenter.UnfinishedOrderPresenter
 * sees it.
 */
public interface UnfinishedOrderView extends LoadingView {
    /** The step number (2). */
    int getStepCount();

    /** The step's fields as JSON (mchInJson). */
    String getSettlementJson();

    /** "01" a draft, "02" an existing merchant. */
    String getModel();

    /** The draft's unfinishedId or the merchant's mchNo. */
    String getOrderNo();

    String getToken();

    /** The card number typed, for its card bin. */
    String getCardNumber();

    /** The upload folder of a picture ("agent"/"sales"). */
    String getRoleType();

    /** The local file of the picture to upload. */
    String getUrl();

    /** The step is saved: go on to the next one. */
    void onAuthenticationRequested();

    void setBanks(List<Bank> banks);

    void onCardBinResolved(CardBin cardBin);

    void initCardBin();

    void locateCity(List<City> cities);

    void setUnfinishedInfo(UnfinishedInfo unfinishedInfo);

    void onUploadResult(BaseResponse<String> response);

    /** A save or upload failed without a server message. */
    void onReset();

    /** The banks could not be loaded. */
    void onRetry();

    /** The cities could not be loaded. */
    void onHide();

    /** The step could not be read. */
    void onDismiss();

    void retryPermissions();
}
