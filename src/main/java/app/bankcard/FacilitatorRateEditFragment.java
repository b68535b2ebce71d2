package app.bankcard;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;

import app.binding.EditFormBinding;
import app.ui2.AmountInputFilter;
import com.brisaria.jst.org.common.utils.MaskUtils;
import app.workbench.presenter.FacilitatorRatePresenter;
import app.workbench.view.FacilitatorRateView;
import validator.DateRule;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;
import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 服务商费率信息Fragment.
 */
public class FacilitatorRateEditFragment extends BaseFragment implements FacilitatorRateView {
    private EditFormBinding binding;
    private FacilitatorRatePresenter presenter;
    private FormValidator validator;

    private void onSaveClick(View view) {
        setupValidators();
        if (validator.validate()) {
            AddFacilitatorActivity activity = (AddFacilitatorActivity) getActivity();
            activity.nextPage();
        }
    }

    private void bindListeners() {
        binding.submitButton.setOnClickListener(view -> onSaveClick(view));
    }

    private void initPresenter() {
        presenter = new FacilitatorRatePresenter(this);
    }

    private void setupValidators() {
        validator = new FormValidator();
        validator.addField(binding.editText3, I18nManager.getInstance().required("请输入贷记卡T1结算费率"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.editText2, I18nManager.getInstance().required("请输入贷记卡D0结算费率"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.editText6, I18nManager.getInstance().required("请输入借记卡T1结算费率"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.editText5, I18nManager.getInstance().required("请输入借记卡D0结算费率"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.editText4, I18nManager.getInstance().required("请输入借记卡封顶"));
        validator.addField(binding.editText8, I18nManager.getInstance().required("请输入无卡支付T1费率"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.editText7, I18nManager.getInstance().required("请输入无卡支付D0费率"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.editText1, I18nManager.getInstance().required("请输入秒到手续费比例"), DateRule.range(0, 100).withMessage("请输入正确费率"));
        validator.addField(binding.nameEdit, I18nManager.getInstance().required("请输入分润比例"), DateRule.range(0, 100).withMessage("请输入正确费率"));

        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    @Override
    public void showRates(FacilitatorRate rate) {
        binding.editText3.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.editText2.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.editText6.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.editText5.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.editText4.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(2, false)});
        binding.editText8.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.editText7.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.editText1.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});
        binding.nameEdit.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).createFilter(3, true)});

        binding.editText3.setText(MaskUtils.formatRate(rate.getCreditT1Rate()));
        binding.editText2.setText(MaskUtils.formatRate(rate.getCreditD0Rate()));
        binding.editText6.setText(MaskUtils.formatRate(rate.getDebitT1Rate()));
        binding.editText5.setText(MaskUtils.formatRate(rate.getDebitD0Rate()));
        binding.editText4.setText(rate.getDebitT1Cap() + "");
        binding.editText8.setText(MaskUtils.formatRate(rate.getOlpayT1Rate()));
        binding.editText7.setText(MaskUtils.formatRate(rate.getOlpayD0Rate()));
        binding.editText1.setText(MaskUtils.formatRate(rate.getFeeScale()));
        binding.nameEdit.setText(MaskUtils.formatRate(rate.getShareScale()));
    }
    @Override
    public void onSaveDone() {
    }

    public static FacilitatorRateEditFragment newInstance() {
        return new FacilitatorRateEditFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EditFormBinding.inflate(inflater, container, false);
        bindListeners();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadFacilitatorRate();
    }

    public Facilitator fillFacilitator(Facilitator facilitator) {
        //收付费率配置信息
        if (facilitator == null) {
            return null;
        }
        setupValidators();
        if (validator.validate()) {
            facilitator.setCreditT1Rate(binding.editText3.getText().toString().trim());
            facilitator.setCreditD0Rate(binding.editText2.getText().toString().trim());
            facilitator.setDebitT1Rate(binding.editText6.getText().toString().trim());
            facilitator.setDebitD0Rate(binding.editText5.getText().toString().trim());
            facilitator.setDebitT1Cap(binding.editText4.getText().toString().trim());
            facilitator.setOlpayT1Rate(binding.editText8.getText().toString().trim());
            facilitator.setOlpayD0Rate(binding.editText7.getText().toString().trim());
            facilitator.setShareScale(binding.nameEdit.getText().toString().trim());
            facilitator.setFeeScale(binding.editText1.getText().toString().trim());
            return facilitator;
        }
        return null;
    }
}
