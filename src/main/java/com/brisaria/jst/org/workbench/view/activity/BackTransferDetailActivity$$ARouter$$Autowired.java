/*
 * Fills BackTransferDetailActivity's aid field from the launching Intent's int extra "aid". When
 * the extra is missing, the field keeps its current value as the default.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BackTransferDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackTransferDetailActivity substitute = (BackTransferDetailActivity)target;
    substitute.aid = substitute.getIntent().getIntExtra("aid", substitute.aid);
  }
}
