/*
 * Registers an ARouter degrade service whose callbacks are empty, so a navigation whose route is
 * not found ends without any fallback action.
 */
package com.brisaria.jst.org.common.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

@Route(path = "/jst/org/degrade")
public class DegradeServiceImpl implements DegradeService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
    }
}
