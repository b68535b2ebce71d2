/*
 * Fills the facilitator field of EditFacilitatorCardActivity from its launching intent. inject
 * looks up a SerializationService through ARouter, reads the "facilitator" string extra and parses
 * it into a Facilitator. When no service is registered, the field is left unchanged and only an
 * error is logged.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

public class EditFacilitatorCardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditFacilitatorCardActivity substitute = (EditFacilitatorCardActivity) target;
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass captures the generic Facilitator type, so the
            // service can parse the JSON string into that class.
            substitute.facilitator = (Facilitator) serializationService.parseObject(substitute.getIntent().getStringExtra("facilitator"), new TypeWrapper<Facilitator>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'facilitator' in class 'EditFacilitatorCardActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
