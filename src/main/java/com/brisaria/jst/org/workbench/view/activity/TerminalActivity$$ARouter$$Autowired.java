/*
 * Copies route extras into TerminalActivity's public fields when ARouter inject runs. The keys
 * "start", "end", "status" and "findType" are each read as a String, and a missing Bundle or key
 * keeps the field's current value.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TerminalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched on every inject call, before the fields are filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TerminalActivity substitute = (TerminalActivity)target;
    substitute.startTime = substitute.getIntent().getExtras() == null ? substitute.startTime : substitute.getIntent().getExtras().getString("start", substitute.startTime);
    substitute.endTime = substitute.getIntent().getExtras() == null ? substitute.endTime : substitute.getIntent().getExtras().getString("end", substitute.endTime);
    substitute.activateStatus = substitute.getIntent().getExtras() == null ? substitute.activateStatus : substitute.getIntent().getExtras().getString("status", substitute.activateStatus);
    substitute.findType = substitute.getIntent().getExtras() == null ? substitute.findType : substitute.getIntent().getExtras().getString("findType", substitute.findType);
  }
}
