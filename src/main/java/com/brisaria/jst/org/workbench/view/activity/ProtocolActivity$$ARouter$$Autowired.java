/*
 * Injects a ProtocolActivity's mchName and mchAddress fields from the string extras of its launch
 * intent when ARouter.inject is called on it.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    // A null extras bundle, or a missing key through the getString default, leaves the field's
    // current value in place; the same holds for mchAddress below.
    substitute.mchName = substitute.getIntent().getExtras() == null ? substitute.mchName : substitute.getIntent().getExtras().getString("mchName", substitute.mchName);
    substitute.mchAddress = substitute.getIntent().getExtras() == null ? substitute.mchAddress : substitute.getIntent().getExtras().getString("mchAddress", substitute.mchAddress);
  }
}
