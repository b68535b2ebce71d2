/*
 * Reads the isFiltration string extra from CityActivity's starting Intent into its field of the
 * same name.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityActivity substitute = (CityActivity)target;
    // With no extras or no such key, the field keeps the value it already had.
    substitute.isFiltration = substitute.getIntent().getExtras() == null ? substitute.isFiltration : substitute.getIntent().getExtras().getString("isFiltration", substitute.isFiltration);
  }
}
