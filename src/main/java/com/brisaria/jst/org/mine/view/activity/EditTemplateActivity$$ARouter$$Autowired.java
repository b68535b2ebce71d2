/*
 * Sets EditTemplateActivity.operationType from the "type" string extra of the launching Intent
 * when ARouter injects the activity.
 */
package com.brisaria.jst.org.mine.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EditTemplateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditTemplateActivity substitute = (EditTemplateActivity)target;
    // When the Intent has no extras, or no "type" key, the field keeps the value it already held.
    substitute.operationType = substitute.getIntent().getExtras() == null ? substitute.operationType : substitute.getIntent().getExtras().getString("type", substitute.operationType);
  }
}
