/*
 * Copies the "model" and "mchNo" string extras of an InformationActivity's intent into its fields.
 * A field keeps its current value when the intent has no extras or lacks that key, because that
 * value is passed as getString's default.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class InformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationActivity substitute = (InformationActivity)target;
    substitute.model = substitute.getIntent().getExtras() == null ? substitute.model : substitute.getIntent().getExtras().getString("model", substitute.model);
    substitute.mchNo = substitute.getIntent().getExtras() == null ? substitute.mchNo : substitute.getIntent().getExtras().getString("mchNo", substitute.mchNo);
  }
}
