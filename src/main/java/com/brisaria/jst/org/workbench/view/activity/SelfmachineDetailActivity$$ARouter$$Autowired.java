/*
 * Copies the "deviceSn" extra from the target activity's launch intent into its deviceSn field,
 * keeping the field's current value when there are no extras or no such key;
 * SelfmachineDetailActivity triggers this through ARouter.inject in onCreate.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SelfmachineDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfmachineDetailActivity substitute = (SelfmachineDetailActivity)target;
    substitute.deviceSn = substitute.getIntent().getExtras() == null ? substitute.deviceSn : substitute.getIntent().getExtras().getString("deviceSn", substitute.deviceSn);
  }
}
