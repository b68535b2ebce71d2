/*
 * Submits the settings form: submit reads the form fields from the view, sends them through
 * modifyFacilitator, and reports saved, an error message or a form error state back to the view,
 * with the loading indicator shown while the request runs.
 */
package app.workbench.presenter;

import app.workbench.view.SettingsFormView;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.loader.FacilitatorLoader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;

public class FacilitatorPresenter2 {

    private SettingsFormView view;
    private FacilitatorLoader loader;

    public FacilitatorPresenter2(SettingsFormView view) {
        this.view = view;
        loader = new FacilitatorLoader();
        view.initLoad();
    }

    /**
     * The Facilitator returned on success is ignored; dissLoad runs first in both handlers, so the
     * indicator is cleared whether the save succeeded or failed.
     */
    public void submit() {
        view.showLoad();
        loader.modifyFacilitator(view.getFormFields()).subscribe(new Consumer<Facilitator>() {
            @Override
            public void accept(Facilitator s) throws Exception {
                view.dissLoad();
                view.showFormSaved();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.dissLoad();
                if (e instanceof ApiException) {
                    view.showFail(e.getMessage());
                }else if (e instanceof HttpException
                        || e instanceof SocketTimeoutException) {
                    //没网的时候以及连接不到服务器
                    view.showFail("网络错误");
                }else{
                    view.showFormError();
                }
            }
        });
    }
}
