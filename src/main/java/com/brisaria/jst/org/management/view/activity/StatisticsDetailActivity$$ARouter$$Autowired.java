/*
 * Copies the "flag" intent extra into StatisticsDetailActivity.flag and keeps the field's existing
 * value when there are no extras.
 */
package com.brisaria.jst.org.management.view.activity;

import c1.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StatisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    StatisticsDetailActivity substitute = (StatisticsDetailActivity)target;
    // If extras exist but have no "flag" key, getString returns the current field value, so the
    // field is left unchanged.
    substitute.flag = substitute.getIntent().getExtras() == null ? substitute.flag : substitute.getIntent().getExtras().getString("flag", substitute.flag);
  }
}
