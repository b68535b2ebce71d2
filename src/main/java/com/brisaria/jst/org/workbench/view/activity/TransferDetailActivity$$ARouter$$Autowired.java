/*
 * Sets TransferDetailActivity's allocationId from the "aid" int extra during ARouter.inject, and
 * keeps the current value, 0 by default, when the extra is missing.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferDetailActivity substitute = (TransferDetailActivity)target;
    // No null check on extras is needed, because getIntExtra returns the default when there are
    // none.
    substitute.allocationId = substitute.getIntent().getIntExtra("aid", substitute.allocationId);
  }
}
