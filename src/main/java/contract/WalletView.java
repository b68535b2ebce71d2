package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.ListData;
import com.brisaria.jst.org.management.model.bean.Wallet;
import com.brisaria.jst.org.management.model.bean.Withdraw;

/**
 * The withdrawal history (WithdrawHistoryActivity) as WalletPresenter sees it.
 */
public interface WalletView extends LoadingView {
    /** The wallet of the tapped failed withdrawal: offer to send it again. */
    void showWithdrawDialog(Wallet wallet);

    void showWithdraws(ListData<Withdraw> data);

    /** A withdrawal was sent again: reload the list. */
    void finishRefreshing();

    /** Account type of the tapped withdrawal. */
    String getAccountType();

    /** Id of the tapped withdrawal. */
    String getWithdrawId();

    int getNextPage();

    int getPageSize();

    /** yyyy-MM, or null for all months. */
    String getSelectedMonth();

    /** The list could not be loaded. */
    void showEmptyView();

    /** Total withdrawn in the selected month. */
    void showTotalAmount(String amount);

    /** The wallet could not be loaded. */
    void onWalletEmpty();

    void onLoadFailed();

    void hideLoading();
}
