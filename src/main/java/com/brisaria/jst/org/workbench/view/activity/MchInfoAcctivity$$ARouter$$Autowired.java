/*
 * Copies the "mchNo" string extra of a MchInfoAcctivity's intent into its mchNo field. The field
 * is left unchanged when the intent has no extras or no such key, since the current value is
 * getString's default.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MchInfoAcctivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MchInfoAcctivity substitute = (MchInfoAcctivity)target;
    substitute.mchNo = substitute.getIntent().getExtras() == null ? substitute.mchNo : substitute.getIntent().getExtras().getString("mchNo", substitute.mchNo);
  }
}
