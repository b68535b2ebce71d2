/*
 * Shows a sub-agent's nine rate and scale values in text fields and checks that none is empty. It
 * then writes the trimmed entries back into the same Facilitator and asks
 * FacilitatorModifyPresenter to save it. The Facilitator arrives through ARouter injection, and
 * the presenter reads it back as a form map through getFormFields. The save's outcome returns
 * through showFormSaved, showFormError or showFail.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import java.util.Map;

import app.ui2.SettlementParams;
import app.ui2.StatusBarHelper;
import app.workbench.presenter.FacilitatorModifyPresenter;
import app.workbench.view.SettingsDetailView;
import butterknife.ButterKnife;
import validator.FormValidator;
import validator.I18nManager;

/**
 * Edits a sub-agent's rates (credit/debit/quick-pass, T1/D0, debit cap) and its share and fee
 * scales; the server checks that no rate is below the agent's own. Saved values show on the detail.
 */
@Route(path = "/jst/org/editfacilitatorrate")
public class EditFacilitatorRateActivity extends BaseActivity implements SettingsDetailView {

    /**
     * ARouter.inject fills this from the JSON "facilitator" extra. The same object is edited in
     * place and later turned into the save request.
     */
    @Autowired(name = "facilitator")
    protected Facilitator facilitator;

    HeadView editFacilitatorRateHead;
    EditText editFacilitatorRateCreditT1Et;
    EditText editFacilitatorRateCreditD0Et;
    EditText editFacilitatorRateDebitT1Et;
    EditText editFacilitatorRateDebitD0Et;
    EditText editFacilitatorRateDebitCappingEt;
    EditText editFacilitatorRateOlpayT1Et;
    EditText editFacilitatorRateOlpayD0Et;
    EditText editFacilitatorRateBenefit;
    EditText editFacilitatorRateCharge;

    private FacilitatorModifyPresenter presenter;
    private FormValidator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_facilitator_rate);
        ButterKnife.bind(this);
        // Injection must come before the setText calls below, because they read facilitator.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        editFacilitatorRateHead.setLeftClickListener(v -> finish()).build();
        // Each getter's String goes straight into its field, so the values appear exactly as the
        // server sent them.
        editFacilitatorRateCreditT1Et.setText(facilitator.getCreditT1Rate());
        editFacilitatorRateCreditD0Et.setText(facilitator.getCreditD0Rate());
        editFacilitatorRateDebitT1Et.setText(facilitator.getDebitT1Rate());
        editFacilitatorRateDebitD0Et.setText(facilitator.getDebitD0Rate());
        editFacilitatorRateDebitCappingEt.setText(facilitator.getDebitT1Cap());
        editFacilitatorRateOlpayT1Et.setText(facilitator.getOlpayT1Rate());
        editFacilitatorRateOlpayD0Et.setText(facilitator.getOlpayD0Rate());
        editFacilitatorRateBenefit.setText(facilitator.getShareScale());
        editFacilitatorRateCharge.setText(facilitator.getFeeScale());

        // Each field has only a required rule, so any non-empty text, even text that is not a
        // number, passes this check.
        validator = new FormValidator();
        validator.add(editFacilitatorRateCreditT1Et, I18nManager.required().message("请输入贷记卡T1费率"));
        validator.add(editFacilitatorRateCreditD0Et, I18nManager.required().message("请输入贷记卡D0费率"));
        validator.add(editFacilitatorRateDebitT1Et, I18nManager.required().message("请输入借记卡T1费率"));
        validator.add(editFacilitatorRateDebitD0Et, I18nManager.required().message("请输入借记卡D0费率"));
        validator.add(editFacilitatorRateDebitCappingEt, I18nManager.required().message("请输入借记卡封顶金额"));
        validator.add(editFacilitatorRateOlpayT1Et, I18nManager.required().message("请输入云闪付T1费率"));
        validator.add(editFacilitatorRateOlpayD0Et, I18nManager.required().message("请输入云闪付D0费率"));
        validator.add(editFacilitatorRateBenefit, I18nManager.required().message("请输入分润比例"));
        validator.add(editFacilitatorRateCharge, I18nManager.required().message("请输入手续费比例"));
        // When a rule fails, its message is shown as a short toast.
        validator.setCallback((error, msg) -> ToastHelper.makeText(this, msg, false).show());
        // The presenter calls back into this view, which is ready by now.
        presenter = new FacilitatorModifyPresenter(this);
    }

    /**
     * Validation gates the save: if any field is empty, nothing is written into facilitator. The
     * entries are copied in before modifyFacilitator because the presenter reads them through
     * getFormFields. If the save fails, the object keeps the edited values.
     */
    void onEditFacilitatorRateButClicked() {
        if (!validator.validate()) return;
        facilitator.setCreditT1Rate(text(editFacilitatorRateCreditT1Et));
        facilitator.setCreditD0Rate(text(editFacilitatorRateCreditD0Et));
        facilitator.setDebitT1Rate(text(editFacilitatorRateDebitT1Et));
        facilitator.setDebitD0Rate(text(editFacilitatorRateDebitD0Et));
        facilitator.setDebitT1Cap(text(editFacilitatorRateDebitCappingEt));
        facilitator.setOlpayT1Rate(text(editFacilitatorRateOlpayT1Et));
        facilitator.setOlpayD0Rate(text(editFacilitatorRateOlpayD0Et));
        facilitator.setShareScale(text(editFacilitatorRateBenefit));
        facilitator.setFeeScale(text(editFacilitatorRateCharge));
        presenter.modifyFacilitator();
    }

    /**
     * Trims surrounding spaces, so " 0.6 " is stored and sent as "0.6".
     */
    private static String text(EditText input) {
        return input.getText().toString().trim();
    }

    @Override
    public Map<String, String> getFormFields() {
        // The map is built from the whole Facilitator object, not from the text fields, which is
        // why the button handler copies the entries into the object first.
        return SettlementParams.toMap(facilitator);
    }

    @Override
    public void showFormError() {
        // Shows a fixed text, and the screen stays open so the user can try again.
        ToastHelper.makeText(this, "提交失败", false).show();
    }

    @Override
    public void showFormSaved() {
        // The success toast passes true where the error toasts pass false. Finishing returns to
        // the previous screen.
        ToastHelper.makeText(this, "费率已修改", true).show();
        finish();
    }

    @Override
    public void showFail(String msg) {
        // Shows the failure message as given; the form keeps what was entered.
        ToastHelper.makeText(this, msg, false).show();
    }
}
