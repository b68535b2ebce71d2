package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.management.model.bean.Wallet;

/**
 * The withdrawal screen (WithdrawActivity) as WithdrawPresenter sees it.
 */
public interface WithdrawView extends LoadingView {
    /** The wallet of getAccountType(): balance, bank card, minimum and fee. */
    void showWallet(Wallet wallet);

    /** The wallet could not be loaded: an empty one stands in. */
    void initWallet();

    /** The withdrawal was accepted: show its result panel. */
    void showWithdrawInfo();

    /** "1" common or "2" exclusive (PT) balance. */
    String getAccountType();

    /** COMMON or PT. */
    String getWithdrawType();

    String getInputAmount();

    void onLoadFailed();
}
