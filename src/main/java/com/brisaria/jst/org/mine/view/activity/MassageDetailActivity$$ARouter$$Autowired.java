package com.brisaria.jst.org.mine.view.activity;

import router.Router;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brisaria.jst.org.mine.model.bean.Notice;

public class MassageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    MassageDetailActivity substitute = (MassageDetailActivity)target;
    substitute.notice = (Notice)substitute.getIntent().getSerializableExtra("notice");
  }
}
