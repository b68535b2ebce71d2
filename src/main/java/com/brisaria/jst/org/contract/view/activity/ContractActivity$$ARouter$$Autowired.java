/*
 * Runs when ContractActivity calls ARouter's inject in onCreate. It copies the "templateType" and
 * "agreeNo" string extras of the launching intent into the activity's fields.
 */
package com.brisaria.jst.org.contract.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContractActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContractActivity substitute = (ContractActivity)target;
    substitute.templateType = substitute.getIntent().getStringExtra("templateType");
    // getStringExtra gives null for an absent extra, which replaces agreeNo's default of one
    // space.
    substitute.agreeNo = substitute.getIntent().getStringExtra("agreeNo");
  }
}
