/*
 * Copies the "tid" int extra into TerminalDetailActivity.terminalId when ARouter inject runs.
 * getIntExtra keeps the field's current value when the extra is absent.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TerminalDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TerminalDetailActivity substitute = (TerminalDetailActivity)target;
    substitute.terminalId = substitute.getIntent().getIntExtra("tid", substitute.terminalId);
  }
}
