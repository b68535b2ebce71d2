/*
 * Copies the routed "type" string extra into ProtocolActivity.type when ProtocolActivity calls
 * ARouter's inject, and looks up the SerializationService first.
 */
package com.brisaria.jst.org.mine.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    // If there is no extras bundle or no "type" key, the field keeps its current value instead of
    // becoming null.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
