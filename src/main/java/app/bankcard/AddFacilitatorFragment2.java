/*
 * Edits a Facilitator through a form of seven inputs, four of them required, and passes data both
 * ways between that form and a Facilitator object. showFacilitator copies an existing object's
 * non-empty fields into the inputs, and fillFacilitator validates and copies the inputs back into
 * the object. The submit button validates and then asks the hosting AddFacilitatorActivity to move
 * to its next page. Every path touches the binding, so each one requires onCreateView to have run
 * first. Each validation first rebuilds the validator through setupForm.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;

import app.binding.FormBinding2;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 新增服务商界面
 */
public class AddFacilitatorFragment2 extends BaseFragment {

    /**
     * Set only in onCreateView, so it is null until the view is created.
     */
    private FormBinding2 binding;

    /**
     * Recreated by setupForm on every submit and fill, so its rules always point at the current
     * binding's inputs.
     */
    private FormValidator form;

    public static AddFacilitatorFragment2 newInstance() {
        AddFacilitatorFragment2 fragment = new AddFacilitatorFragment2();
        return fragment;
    }

    /**
     * Only the inputs for agent name, account, password and mobile get a required rule; the three
     * legal-person inputs have none and may stay blank. Each validation error's message is shown
     * as a toast through the callback.
     */
    private void setupForm() {
        form = new FormValidator();

        form.add(binding.codeInput, I18nManager.required().message("请输入服务商名称"));
        form.add(binding.phoneInput, I18nManager.required().message("请输入登录账号"));
        form.add(binding.passwordInput, I18nManager.required().message("请输入登录密码"));
        form.add(binding.remarkInput, I18nManager.required().message("请输入绑定手机号"));

        form.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    private void bindSubmitButton() {
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Only calls nextPage when validation succeeds. The cast throws ClassCastException if the host
     * activity is not an AddFacilitatorActivity.
     */
    private void onSubmitClicked(View view) {
        setupForm();

        // 先进行表单验证
        if (!form.validate()) {
            return;
        }

        // 表单验证通过后调用父Activity的nextPage方法
        ((AddFacilitatorActivity) getActivity()).nextPage();
    }

    /**
     * Copies fields across in this mapping: agentName to codeInput, legalPerson to emailInput,
     * legalMobile to nameInput, legalIdentityCard to addressInput, account to phoneInput, password
     * to passwordInput and mobile to remarkInput. A value that MaskUtils.isEmpty reports as empty
     * leaves that input's current text in place instead of clearing it. The facilitator argument
     * must be non-null.
     */
    public void showFacilitator(Facilitator facilitator) {
        if (!MaskUtils.isEmpty(facilitator.getAgentName())) {
            binding.codeInput.setText(facilitator.getAgentName());
        }

        if (!MaskUtils.isEmpty(facilitator.getLegalPerson())) {
            binding.emailInput.setText(facilitator.getLegalPerson());
        }

        if (!MaskUtils.isEmpty(facilitator.getLegalMobile())) {
            binding.nameInput.setText(facilitator.getLegalMobile());
        }

        if (!MaskUtils.isEmpty(facilitator.getLegalIdentityCard())) {
            binding.addressInput.setText(facilitator.getLegalIdentityCard());
        }

        if (!MaskUtils.isEmpty(facilitator.getAccount())) {
            binding.phoneInput.setText(facilitator.getAccount());
        }

        if (!MaskUtils.isEmpty(facilitator.getPassword())) {
            binding.passwordInput.setText(facilitator.getPassword());
        }

        if (!MaskUtils.isEmpty(facilitator.getMobile())) {
            binding.remarkInput.setText(facilitator.getMobile());
        }
    }

    /**
     * Returns null for a null argument or a failed validation; otherwise it fills and returns the
     * same object. It uses the reverse of the mapping in showFacilitator.
     */
    public Facilitator fillFacilitator(Facilitator facilitator) {
        if (facilitator == null) {
            return null;
        }

        setupForm();

        // 先进行表单验证
        if (!form.validate()) {
            return null;
        }

        // 表单验证通过后填充数据
        facilitator.setAgentName(binding.codeInput.getText().toString().trim());

        // The optional legal-person fields are set only when the trimmed text is non-empty. For
        // example, an input of "  " trims to "" and keeps whatever value the object already held.
        String legalperson = binding.emailInput.getText().toString().trim();
        if (legalperson != null && !"".equals(legalperson)) {
            facilitator.setLegalPerson(legalperson);
        }

        String mobile = binding.nameInput.getText().toString().trim();
        if (mobile != null && !"".equals(mobile)) {
            facilitator.setLegalMobile(mobile);
        }

        String cardno = binding.addressInput.getText().toString().trim();
        if (cardno != null && !"".equals(cardno)) {
            facilitator.setLegalIdentityCard(cardno);
        }

        facilitator.setAccount(binding.phoneInput.getText().toString().trim());
        facilitator.setPassword(binding.passwordInput.getText().toString().trim());
        facilitator.setMobile(binding.remarkInput.getText().toString().trim());

        return facilitator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching; the returned root is attached by the fragment framework.
        binding = FormBinding2.inflate(inflater, container, false);

        // Wired after inflation because the listener is set on a view from the binding.
        bindSubmitButton();

        return binding.getRoot();
    }

}
