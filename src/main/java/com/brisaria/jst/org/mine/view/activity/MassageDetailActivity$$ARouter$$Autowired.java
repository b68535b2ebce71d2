/*
 * Sets MassageDetailActivity.notice from the "notice" Serializable extra of the launching Intent,
 * cast to Notice. With no such extra the field becomes null.
 */
package com.brisaria.jst.org.mine.view.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brisaria.jst.org.mine.model.bean.Notice;

public class MassageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MassageDetailActivity substitute = (MassageDetailActivity)target;
    // The cast throws if the extra holds a Serializable of another type.
    substitute.notice = (Notice)substitute.getIntent().getSerializableExtra("notice");
  }
}
