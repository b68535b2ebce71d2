/*
 * Copies the "trId" string extra into the activity's tradingId during ARouter.inject, and keeps
 * the field's current value when the extra or the whole extras bundle is missing.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradingRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradingRecordDetailActivity substitute = (TradingRecordDetailActivity)target;
    // getExtras is checked for null first so that getString is never called on a missing bundle.
    substitute.tradingId = substitute.getIntent().getExtras() == null ? 
    		substitute.tradingId : substitute.getIntent().getExtras().getString("trId", substitute.tradingId);
  }
}
