/*
 * Copies the "agentId" extra from the launching intent into AddFacilitatorActivity's agentId field
 * when ARouter injects that activity.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AddFacilitatorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFacilitatorActivity substitute = (AddFacilitatorActivity)target;
    // If the intent has no extras bundle, or the bundle has no "agentId", the field keeps the
    // value it already had instead of being overwritten with null.
    substitute.agentId = substitute.getIntent().getExtras() == null ? substitute.agentId : substitute.getIntent().getExtras().getString("agentId", substitute.agentId);
  }
}
