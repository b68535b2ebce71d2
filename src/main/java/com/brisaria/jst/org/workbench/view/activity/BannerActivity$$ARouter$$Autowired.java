/*
 * Fills BannerActivity's url field from the launching Intent's string extra "url". With no extras,
 * or no such key, the field keeps its current value.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BannerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BannerActivity substitute = (BannerActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
