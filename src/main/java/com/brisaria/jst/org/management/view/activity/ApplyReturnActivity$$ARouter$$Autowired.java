/*
 * Fills ApplyReturnActivity's agency field by casting the Serializable Intent extra "agencie" when
 * ARouter's inject is called on that activity. With no such extra, agency stays null. With an
 * extra of another type, the cast throws ClassCastException.
 */
package com.brisaria.jst.org.management.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brisaria.jst.org.management.model.bean.Agency;

public class ApplyReturnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyReturnActivity substitute = (ApplyReturnActivity)target;
    substitute.agency = (Agency) substitute.getIntent().getSerializableExtra("agencie");
  }
}
