/*
 * Fills TransferPreviewActivity's four router fields (startSn, endSn, userId and userName) from
 * string extras with the same names during ARouter.inject.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferPreviewActivity substitute = (TransferPreviewActivity)target;
    // Each field keeps its current value, null by default, if the extras bundle is missing or has
    // no such key; the null check on the bundle is repeated for each field so that getString never
    // runs on null.
    substitute.startSn = substitute.getIntent().getExtras() == null ? 
    		substitute.startSn : substitute.getIntent().getExtras().getString("startSn", substitute.startSn);
    substitute.endSn = substitute.getIntent().getExtras() == null ? 
    		substitute.endSn : substitute.getIntent().getExtras().getString("endSn", substitute.endSn);
    substitute.userId = substitute.getIntent().getExtras() == null ? 
    		substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.userName = substitute.getIntent().getExtras() == null ? 
    		substitute.userName : substitute.getIntent().getExtras().getString("userName", substitute.userName);
  }
}
