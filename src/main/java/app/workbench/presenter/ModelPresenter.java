/*
 * Loads terminal models for one manufacturer, filtered by the view's model name, and shows the
 * list. The request runs between showLoad and dissLoad, and a failure becomes an API message, a
 * fixed network message, or an empty-models state.
 */
package app.workbench.presenter;

import app.workbench.view.ModelView;
import com.brisaria.jst.org.workbench.model.bean.Model;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import io.reactivex.rxjava3.functions.Consumer;
import net.garrobex.ApiException;
import retrofit2.HttpException;

import java.net.SocketTimeoutException;
import java.util.List;

public class ModelPresenter {

    private ModelView view;
    private TerminalLoader loader;

    public ModelPresenter(ModelView view) {
        this.view = view;
        loader = new TerminalLoader();
        view.initLoad();
    }

    public void load() {
        view.showLoad();
        // Both the manufacturer code and the model name filter are read from the view at call
        // time, so load sends whatever manufacturer the view holds at that moment.
        loader.fetchModels(view.getManufacturerCode(),view.getModelName2()).subscribe(new Consumer<List<Model>>() {
            @Override
            public void accept(List<Model> models) throws Exception {
                view.dissLoad();
                view.showModels(models);
            }
        }, new Consumer<Throwable>(){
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
                    // Unexpected errors show the empty state and are not sent to the crash
                    // reporter.
                    view.showModelEmpty();
                }
            }
        });
    }
}
