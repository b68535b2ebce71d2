/*
 * Copies the "accountType" intent extra into WithdrawActivity.accountType and keeps the field's
 * existing value when there are no extras.
 */
package com.brisaria.jst.org.management.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity)target;
    // If extras exist but have no "accountType" key, getString returns the current field value.
    substitute.accountType = substitute.getIntent().getExtras() == null ? substitute.accountType : substitute.getIntent().getExtras().getString("accountType", substitute.accountType);
  }
}
