/*
 * Copies the "tid" int extra into TerminalDetailActivity.terminalId when Router inject runs.
 * getIntExtra keeps the field's current value when the extra is absent.
 */
package com.brisaria.jst.org.workbench.view.activity;

import router.Router;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TerminalDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    TerminalDetailActivity substitute = (TerminalDetailActivity)target;
    substitute.terminalId = substitute.getIntent().getIntExtra("tid", substitute.terminalId);
  }
}
