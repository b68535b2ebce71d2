/*
 * Form for entering a facilitator's settlement rates. On start it asks FacilitatorRatePresenter
 * for the current rates once, and showRates fills the fields and sets their input filters. The
 * save button validates the form and moves the host activity to its next page. fillFacilitator
 * runs the same validation again and copies the trimmed field text into a facilitator. Validators
 * are rebuilt before every validation from the current binding.
 */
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
    /**
     * Recreated by setupValidators before each validation, so it never holds rules from an earlier
     * view.
     */
    private FormValidator validator;
    /**
     * Cached loaded rates; once set, onStart does not reload them.
     */
    private FacilitatorRate rate;

    private void onSaveClick(View view) {
        setupValidators();
        if (validator.validate()) {
            // The host must be AddFacilitatorActivity; nextPage is only reached when every rule
            // passes.
            AddFacilitatorActivity activity = (AddFacilitatorActivity) getActivity();
            activity.nextPage();
        }
    }

    private void bindListeners() {
        binding.sureBtn.setOnClickListener(view -> onSaveClick(view));
    }

    private void initPresenter() {
        presenter = new FacilitatorRatePresenter(this);
    }

    private void setupValidators() {
        validator = new FormValidator();
        // Each rate field must be filled and lie within 0 to 100.
        validator.add(binding.et3, I18nManager.required().message("请输入贷记卡T1结算费率"), DateRule.range(0, 100).message("请输入正确费率"));
        validator.add(binding.et2, I18nManager.required().message("请输入贷记卡D0结算费率"), DateRule.range(0, 100).message("请输入正确费率"));
        validator.add(binding.et6, I18nManager.required().message("请输入借记卡T1结算费率"), DateRule.range(0, 100).message("请输入正确费率"));
        validator.add(binding.et5, I18nManager.required().message("请输入借记卡D0结算费率"), DateRule.range(0, 100).message("请输入正确费率"));
        // The debit card cap is required but has no range rule, unlike the rate fields.
        validator.add(binding.et4, I18nManager.required().message("请输入借记卡封顶"));
        validator.add(binding.et8, I18nManager.required().message("请输入无卡支付T1费率"), DateRule.range(0, 100).message("请输入正确费率"));
        validator.add(binding.et7, I18nManager.required().message("请输入无卡支付D0费率"), DateRule.range(0, 100).message("请输入正确费率"));
        validator.add(binding.et1, I18nManager.required().message("请输入秒到手续费比例"), DateRule.range(0, 100).message("请输入正确费率"));
        validator.add(binding.etSubject, I18nManager.required().message("请输入分润比例"), DateRule.range(0, 100).message("请输入正确费率"));

        // Each reported error message is shown as a toast.
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    @Override
    public void showRates(FacilitatorRate rate) {
        this.rate = rate;
        // Every rate field gets the same filter configuration (3, true).
        binding.et3.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        binding.et2.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        binding.et6.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        binding.et5.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        // The cap field uses a different filter configuration (2, false) from the rate fields.
        binding.et4.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(2, false)});
        binding.et8.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        binding.et7.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        binding.et1.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});
        binding.etSubject.setFilters(new InputFilter[]{new AmountInputFilter(getContext()).create(3, true)});

        // Rates go through formatRate, while the cap below is converted by plain string
        // concatenation.
        binding.et3.setText(MaskUtils.formatRate(rate.getCreditT1Rate()));
        binding.et2.setText(MaskUtils.formatRate(rate.getCreditD0Rate()));
        binding.et6.setText(MaskUtils.formatRate(rate.getDebitT1Rate()));
        binding.et5.setText(MaskUtils.formatRate(rate.getDebitD0Rate()));
        binding.et4.setText(rate.getDebitT1Cap() + "");
        binding.et8.setText(MaskUtils.formatRate(rate.getOlpayT1Rate()));
        binding.et7.setText(MaskUtils.formatRate(rate.getOlpayD0Rate()));
        // et1 holds the fee scale and etSubject the share scale; fillFacilitator reads them back
        // with the same mapping.
        binding.et1.setText(MaskUtils.formatRate(rate.getFeeScale()));
        binding.etSubject.setText(MaskUtils.formatRate(rate.getShareScale()));
    }
    @Override
    public void showFacilitatorRateFailed() {
        ToastHelper.makeText(getContext(), "费率加载失败", false).show();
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
        // Skips the request when rates were already shown, so returning to this page keeps the
        // user's edits.
        if (rate == null) {
            presenter.loadFacilitatorRate();
        }
    }

    /**
     * Returns null when the input is null or any field fails validation (errors appear as toasts);
     * otherwise returns the same object with every rate field set from the form.
     */
    public Facilitator fillFacilitator(Facilitator facilitator) {
        //收付费率配置信息
        if (facilitator == null) {
            return null;
        }
        setupValidators();
        if (validator.validate()) {
            // Values are stored as trimmed text, so a field holding " 0.6 " is saved as "0.6".
            facilitator.setCreditT1Rate(binding.et3.getText().toString().trim());
            facilitator.setCreditD0Rate(binding.et2.getText().toString().trim());
            facilitator.setDebitT1Rate(binding.et6.getText().toString().trim());
            facilitator.setDebitD0Rate(binding.et5.getText().toString().trim());
            facilitator.setDebitT1Cap(binding.et4.getText().toString().trim());
            facilitator.setOlpayT1Rate(binding.et8.getText().toString().trim());
            facilitator.setOlpayD0Rate(binding.et7.getText().toString().trim());
            facilitator.setShareScale(binding.etSubject.getText().toString().trim());
            facilitator.setFeeScale(binding.et1.getText().toString().trim());
            return facilitator;
        }
        return null;
    }
}
