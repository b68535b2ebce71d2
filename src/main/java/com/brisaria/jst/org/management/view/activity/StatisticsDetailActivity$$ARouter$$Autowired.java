/*
 * Copies the "flag" intent extra into StatisticsDetailActivity.flag and keeps the field's existing
 * value when there are no extras.
 */
package com.brisaria.jst.org.management.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StatisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsDetailActivity substitute = (StatisticsDetailActivity)target;
    // If extras exist but have no "flag" key, getString returns the current field value, so the
    // field is left unchanged.
    substitute.flag = substitute.getIntent().getExtras() == null ? substitute.flag : substitute.getIntent().getExtras().getString("flag", substitute.flag);
  }
}
