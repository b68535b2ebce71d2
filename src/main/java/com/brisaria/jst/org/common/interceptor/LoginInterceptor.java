/*
 * Gates routed navigation on a saved login. With a stored token it lets the postcard through;
 * otherwise it cancels navigation and opens the login page.
 */
package com.brisaria.jst.org.common.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.login.view.activity.LoginActivity;

@Interceptor(priority = 4)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        User user = UserUtils.loadObject(new User());
        if (user == null || user.getToken() == null || "".equals(user.getToken())) {
            callback.onInterrupt(new RuntimeException("Not logged in"));
            // Already on the login screen: stop here so a second login page is not stacked on top
            // of it.
            if (ViewManager.getInstance().currentActivity() instanceof LoginActivity) {
                return;
            }
            // greenChannel skips interceptors, so this navigation to login does not run back
            // through this check.
            ARouter.getInstance()
                    .build("/jst/org/login")
                    .greenChannel()
                    .navigation();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
