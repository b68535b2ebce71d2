/*
 * Fills BackTransferDetailActivity's aid field from the launching Intent's int extra "aid". When
 * the extra is missing, the field keeps its current value as the default.
 */
package com.brisaria.jst.org.workbench.view.activity;

import c1.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BackTransferDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    BackTransferDetailActivity substitute = (BackTransferDetailActivity)target;
    substitute.aid = substitute.getIntent().getIntExtra("aid", substitute.aid);
  }
}
