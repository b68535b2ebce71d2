/*
 * Fills PolicyTemplateActivity's policyTemplateNo from the launching Intent's string extra of the
 * same key when ARouter injects the activity. The field ends up null if the extra is absent.
 */
package com.brisaria.jst.org.contract.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PolicyTemplateActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PolicyTemplateActivity substitute = (PolicyTemplateActivity)target;
                // Reads the activity's current Intent, so inject has to be called once that Intent
                // is available, as onCreate does.
                substitute.policyTemplateNo = substitute.getIntent().getStringExtra("policyTemplateNo");
    }
}
