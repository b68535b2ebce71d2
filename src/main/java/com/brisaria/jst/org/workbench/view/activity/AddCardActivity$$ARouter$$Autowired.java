/*
 * Copies the "mchNo" extra from the launching intent into AddCardActivity's mchNo field when
 * ARouter injects that activity.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AddCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCardActivity substitute = (AddCardActivity)target;
    // If the intent has no extras bundle, or the bundle has no "mchNo", the field keeps the value
    // it already had and is not set to null.
    substitute.mchNo = substitute.getIntent().getExtras() == null ? substitute.mchNo : substitute.getIntent().getExtras().getString("mchNo", substitute.mchNo);
  }
}
