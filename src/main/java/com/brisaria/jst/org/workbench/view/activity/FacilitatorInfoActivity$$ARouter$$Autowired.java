/*
 * Sets FacilitatorInfoActivity.facilitatorId from the Intent's "facilitatorId" string extra. With
 * no extras, or no such key, the field keeps its current value.
 */
package com.brisaria.jst.org.workbench.view.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class FacilitatorInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    FacilitatorInfoActivity substitute = (FacilitatorInfoActivity)target;
    substitute.facilitatorId = substitute.getIntent().getExtras() == null ? substitute.facilitatorId : substitute.getIntent().getExtras().getString("facilitatorId", substitute.facilitatorId);
  }
}
