/*
 * Copies the rId and mchNo extras of the Intent that started a CardlessActivity into that
 * activity's fields of the same names when inject is handed the activity.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CardlessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardlessActivity substitute = (CardlessActivity)target;
    // Each field keeps its current value when the Intent has no extras bundle or the key is
    // absent, because getString uses the field itself as its default.
    substitute.rId = substitute.getIntent().getExtras() == null ? substitute.rId : substitute.getIntent().getExtras().getString("rId", substitute.rId);
    substitute.mchNo = substitute.getIntent().getExtras() == null ? substitute.mchNo : substitute.getIntent().getExtras().getString("mchNo", substitute.mchNo);
  }
}
