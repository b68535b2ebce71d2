/*
 * Error handler shaped for RxJava retryWhen: on ApiException2 it opens the login route and
 * finishes other activities, unless the login screen is already current. Every error,
 * ApiException2 included, is passed back as Observable.error, so the stream ends with the original
 * error instead of resubscribing.
 */
package net.garrobex;

import android.content.Intent;

import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

import io.reactivex.rxjava3.functions.Function;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class LoginRedirect implements Function<Observable<Throwable>, ObservableSource<?>> {

    @Override
    public ObservableSource<?> apply(Observable<Throwable> apiCall) throws Exception {
        return apiCall.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException2) {
                    if (!(ViewManager.getInstance().currentActivity() instanceof LoginActivity)) {
                        // SINGLE_TOP avoids stacking a second login screen on top of itself, and
                        // greenChannel bypasses ARouter interceptors for this navigation.
                        ARouter.getInstance().build("/jst/org/login").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).greenChannel().navigation();
                        ViewManager.getInstance().finishNoCurrentActivity();
                    }
                }
                return Observable.error(throwable);
            }
        });
    }

}
