/*
 * Copies the "start" and "end" string extras into MerchantActivity's startDate and endDate. Each
 * field keeps its current value, null unless set before, when the intent has no extras or lacks
 * that key, because that value is getString's default.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MerchantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantActivity substitute = (MerchantActivity)target;
    substitute.startDate = substitute.getIntent().getExtras() == null ? substitute.startDate : substitute.getIntent().getExtras().getString("start", substitute.startDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("end", substitute.endDate);
  }
}
