/*
 * Drives a loading screen. Construction immediately calls the callback's initLoad, so the callback
 * must be ready first. loadData shows a loading indicator and subscribes to UserRepository's
 * request. Either outcome hides the indicator, then reports ready data or a failure message.
 */
package app.presenter;

import app.callback.ResultCallback;
import app.repository.UserRepository;
import net.garrobex.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 处理有关加载页面的业务逻辑
 */

public class LoadPresenter {
    private ResultCallback view;
    private UserRepository repository;

    public LoadPresenter(ResultCallback callback) {
        this.view = callback;
        repository = new UserRepository();
        //加载loading的初始化
        view.initLoad();
    }

    public void loadData(){
        view.showLoad();
        //异步请求数据，并且得到结果，两个回调
        repository.requestData()
                .subscribe(new Consumer<String>(){ //若成功
                    @Override
                    public void accept(String user) throws Exception {
                        view.dissLoad();
                        // The emitted string is ignored; success only tells the view that data is
                        // ready.
                        view.onDataReady();
                    }
                }, new Consumer<Throwable>() { //若失败
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.dissLoad();
                        view.onCleared();
                        // An ApiException shows its own message. HTTP errors and socket timeouts
                        // share the network-error text, and any other throwable gets the generic
                        // failure text.
                        if (throwable instanceof ApiException){
                            view.showFail(throwable.getMessage());
                        }else if(throwable instanceof HttpException || throwable instanceof SocketTimeoutException) { //比如：网络错误
                            view.showFail("网络错误");
                        }else {
                            view.showFail("请求失败");
                        }
                    }
                });
    }
}
