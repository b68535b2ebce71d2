/*
 * Looks up and saves a profile name for a profile view using two loaders: an audit loader for the
 * lookup and a merchant loader for the save. loadCode sends the current profile name and writes
 * the returned string back into the view. submitCode sends the name again but only signals
 * success, discarding the returned string.
 */
package app.workbench.presenter;

import net.garrobex.ApiException;
import app.workbench.view.ProfileView;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.loader.AuditLoader;
import com.brisaria.jst.org.workbench.model.loader.MerchantLoader;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

/**
 * 商户保存展示层
 */
public class PaymentPresenter {
    private ProfileView view;
    /**
     * Merchant loader whose fetchMerchantStatus call is used by submitCode.
     */
    private MerchantLoader paymentLoader;
    /**
     * Audit loader whose fetchAuditStatus call is used by loadCode.
     */
    private AuditLoader codeLoader;

    public PaymentPresenter(ProfileView profileView) {
        this.view = profileView;
        codeLoader = new AuditLoader();
        paymentLoader = new MerchantLoader();
        view.initLoad();
    }

    /**
     * 获取Code
     */
    public void loadCode() {
        // Runs without a loading indicator, and the returned string overwrites the view's profile
        // name.
        codeLoader.fetchAuditStatus(view.getProfileName())
                .subscribe(new Consumer<String>() {
                             @Override
                             public void accept(String data) throws Exception {
                                 view.setProfileName(data);
                             }
                         }, new Consumer<Throwable>() {
                             @Override
                             public void accept(Throwable throwable) throws Exception {
                                 if (throwable instanceof ApiException) {
                                     view.showFail(throwable.getMessage());
                                 } else if (throwable instanceof HttpException ||
                                         throwable instanceof SocketTimeoutException) {
                                     view.showFail("网络错误");
                                 }else {
                                     // Unclassified lookup errors show the profile error state and
                                     // are reported to Bugly.
                                     view.showProfileError();
                                     CrashReport.postCatchedException(throwable);
                                 }
                             }
                         }
                );
    }


    /**
     * 提交商户详情
     */
    public void submitCode() {
        view.showLoad();
        // The response string is ignored; any successful emission counts as saved.
        paymentLoader.fetchMerchantStatus(view.getProfileName())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        view.dissLoad();
                        view.showProfileSaved();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();

                        if (throwable instanceof ApiException) {
                            view.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException ||
                                throwable instanceof SocketTimeoutException) {
                            view.showFail("网络错误");
                        } else {
                            // Unclassified save errors hide the profile form and, unlike the
                            // lookup errors, are not reported to Bugly.
                            view.hideProfileForm();
                        }
                    }
                });
    }
}
