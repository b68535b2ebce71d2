package contract;

import app.loading.LoadingView;

/** The security screen (SafetyActivity) as presenter.UserInfoPresenter sees it: code, then new password. */
public interface UserInfoView extends LoadingView {
    /** The verification code typed. */
    String getPhone();

    /** The new password typed. */
    String getCode();

    void onCodeSent();

    void onCodeFailed();

    void onModifySuccess();

    void onModifyFailed();
}
