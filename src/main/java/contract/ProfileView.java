package contract;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.bean.BaseResponse;

/** The profile screen (UserInfoActivity) as presenter.ProfilePresenter sees it. */
public interface ProfileView extends LoadingView {
    /** The new phone to bind. */
    String getPhone();

    /** The code sent to the new phone. */
    String getCode();

    void onCodeSent();

    void onCodeFailed();

    void onChangePhoneSuccess();

    void onChangePhoneFailed();

    /** The upload's folder: "sales" or "agent". */
    String getUserType();

    /** The local path of the picture to upload. */
    String getUrl();

    void onUploadSuccess(BaseResponse<String> response);

    void onUploadFailed();

    /** The uploaded avatar's path to save. */
    String getHeadImageUrl();

    void onModifySuccess();

    void onModifyFailed();
}
