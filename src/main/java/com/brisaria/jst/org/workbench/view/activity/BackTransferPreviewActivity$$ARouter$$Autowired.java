/*
 * Fills BackTransferPreviewActivity's four string route fields from the launching Intent's extras.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BackTransferPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackTransferPreviewActivity substitute = (BackTransferPreviewActivity)target;
    // All four fields are read the same way. With no extras Bundle a field keeps its value, and a
    // missing key also falls back to the current value, so only keys that are present overwrite
    // fields.
    substitute.startSn = substitute.getIntent().getExtras() == null ? substitute.startSn : substitute.getIntent().getExtras().getString("startSn", substitute.startSn);
    substitute.endSn = substitute.getIntent().getExtras() == null ? substitute.endSn : substitute.getIntent().getExtras().getString("endSn", substitute.endSn);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("userName", substitute.userName);
  }
}
