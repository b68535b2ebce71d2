/*
 * Lets the user edit a facilitator's settlement rates in nine text fields: credit card, debit card
 * and card-not-present rates for T1 and D0, a debit cap, a share ratio and a fee ratio. After the
 * view is inflated and bound, a presenter is created, and it is started in onStart. The loaded
 * values arrive through the showRate view callback, which installs two-decimal input filters and
 * fills the fields. Input is checked by a FormValidator that is rebuilt on every check and shows a
 * toast for a failing rule. validateAndFill copies checked text into a Facilitator, and the save
 * button hands off to the hosting AddFacilitatorActivity.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.DecimalInputFilter;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.FacilitatorRatePresenter;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.FacilitatorRate;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.jst.org.workbench.view.fragment.contract.FacilitatorRateView;

import lib.form.validation.core.FormValidator;
import lib.form.validation.core.RangeRules;
import lib.form.validation.core.RuleFactory;
import lib.form.validation.core.ValidateErrorListener;
import lib.form.validation.core.ValidationError;
import lib.form.validation.core.ValidationRule;

public class FacilitatorRateFragment extends BaseFragment implements FacilitatorRateView {
    /**
     * Takes no arguments and sets no arguments bundle, so all field data reaches the fragment
     * later through showRate.
     */
    public static FacilitatorRateFragment newInstance() {
        return new FacilitatorRateFragment();
    }

    /**
     * Created in onCreateView through initPresenter and started in onStart; Android calls
     * onCreateView before onStart, so the field is set by the time start() runs.
     */
    private FacilitatorRatePresenter presenter;
    /**
     * These nine fields are filled by ButterKnife.bind in onCreateView and set back to null by the
     * binding's unbind, so they hold views only while the view exists.
     */
    @BindView(R.id.facilitator_rate_credit_t1_et)
    EditText facilitatorRateCreditT1Et;
    @BindView(R.id.facilitator_rate_credit_d0_et)
    EditText facilitatorRateCreditD0Et;
    @BindView(R.id.facilitator_rate_debit_t1_et)
    EditText facilitatorRateDebitT1Et;
    @BindView(R.id.facilitator_rate_debit_d0_et)
    EditText facilitatorRateDebitD0Et;
    @BindView(R.id.facilitator_rate_debit_capping_et)
    EditText facilitatorRateDebitCappingEt;
    @BindView(R.id.facilitator_rate_olpay_t1_et)
    EditText facilitatorRateOlpayT1Et;
    @BindView(R.id.facilitator_rate_olpay_d0_et)
    EditText facilitatorRateOlpayD0Et;
    @BindView(R.id.facilitator_rate_benefit)
    EditText facilitatorRateBenefit;
    @BindView(R.id.facilitator_rate_charge)
    EditText facilitatorRateCharge;
    /**
     * Replaced with a new instance on every initValidators call, so rules never pile up when
     * validation is repeated.
     */
    private FormValidator validator;
    /**
     * Builds the rules for all nine fields: each must be non-empty, and each except the debit cap
     * must also lie in the range 0 to 100. For example, 120 typed into the credit T1 field passes
     * the required rule, fails the range rule, and produces the "请输入正确费率" message. It reads the
     * bound fields, so it must run after onCreateView.
     */
    private void initValidators(){
        validator = new FormValidator();

        ValidationRule creditT1Required = RuleFactory.required();
        creditT1Required.setMessage("请输入贷记卡T1结算费率");
        ValidationRule creditT1Range = RangeRules.range(0, 100);
        creditT1Range.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateCreditT1Et, new ValidationRule[]{creditT1Required, creditT1Range});

        ValidationRule creditD0Required = RuleFactory.required();
        creditD0Required.setMessage("请输入贷记卡D0结算费率");
        ValidationRule creditD0Range = RangeRules.range(0, 100);
        creditD0Range.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateCreditD0Et, new ValidationRule[]{creditD0Required, creditD0Range});

        ValidationRule debitT1Required = RuleFactory.required();
        debitT1Required.setMessage("请输入借记卡T1结算费率");
        ValidationRule debitT1Range = RangeRules.range(0, 100);
        debitT1Range.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateDebitT1Et, new ValidationRule[]{debitT1Required, debitT1Range});

        ValidationRule debitD0Required = RuleFactory.required();
        debitD0Required.setMessage("请输入借记卡D0结算费率");
        ValidationRule debitD0Range = RangeRules.range(0, 100);
        debitD0Range.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateDebitD0Et, new ValidationRule[]{debitD0Required, debitD0Range});

        // The debit cap has only a required rule, so any non-empty value passes no matter how
        // large it is.
        ValidationRule debitCappingRequired = RuleFactory.required();
        debitCappingRequired.setMessage("请输入借记卡封顶");
        validator.addRules(facilitatorRateDebitCappingEt, new ValidationRule[]{debitCappingRequired});

        ValidationRule olpayT1Required = RuleFactory.required();
        olpayT1Required.setMessage("请输入无卡支付T1费率");
        ValidationRule olpayT1Range = RangeRules.range(0, 100);
        olpayT1Range.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateOlpayT1Et, new ValidationRule[]{olpayT1Required, olpayT1Range});

        ValidationRule olpayD0Required = RuleFactory.required();
        olpayD0Required.setMessage("请输入无卡支付D0费率");
        ValidationRule olpayD0Range = RangeRules.range(0, 100);
        olpayD0Range.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateOlpayD0Et, new ValidationRule[]{olpayD0Required, olpayD0Range});

        ValidationRule chargeRequired = RuleFactory.required();
        chargeRequired.setMessage("请输入秒到手续费比例");
        ValidationRule chargeRange = RangeRules.range(0, 100);
        chargeRange.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateCharge, new ValidationRule[]{chargeRequired, chargeRange});

        ValidationRule benefitRequired = RuleFactory.required();
        benefitRequired.setMessage("请输入分润比例");
        ValidationRule benefitRange = RangeRules.range(0, 100);
        benefitRange.setMessage("请输入正确费率");
        validator.addRules(facilitatorRateBenefit, new ValidationRule[]{benefitRequired, benefitRange});

        // A failure is reported as a short toast that carries the failing rule's own message.
        validator.setErrorListener(new ValidateErrorListener() {
            @Override
            public void showError(ValidationError error, String message) {
                ToastHelper.make(getContext(),message,false).show();
            }
        });
    }
    private void initPresenter(){
        presenter = new FacilitatorRatePresenter(this);
    }
    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    /**
     * Installs a two-decimal DecimalInputFilter on every field first and writes the values after,
     * so the filters are already in place when the text is set.
     */
    @Override
    public void showRate(FacilitatorRate rate) {

        DecimalInputFilter creditT1Filter = new DecimalInputFilter();
        creditT1Filter.setDecimalPlaces(2);
        facilitatorRateCreditT1Et.setFilters(new InputFilter[]{creditT1Filter});
        DecimalInputFilter creditD0Filter = new DecimalInputFilter();
        creditD0Filter.setDecimalPlaces(2);
        facilitatorRateCreditD0Et.setFilters(new InputFilter[]{creditD0Filter});
        DecimalInputFilter debitT1Filter = new DecimalInputFilter();
        debitT1Filter.setDecimalPlaces(2);
        facilitatorRateDebitT1Et.setFilters(new InputFilter[]{debitT1Filter});
        DecimalInputFilter debitD0Filter = new DecimalInputFilter();
        debitD0Filter.setDecimalPlaces(2);
        facilitatorRateDebitD0Et.setFilters(new InputFilter[]{debitD0Filter});
        DecimalInputFilter debitCappingFilter = new DecimalInputFilter();
        debitCappingFilter.setDecimalPlaces(2);
        facilitatorRateDebitCappingEt.setFilters(new InputFilter[]{debitCappingFilter});
        DecimalInputFilter olpayT1Filter = new DecimalInputFilter();
        olpayT1Filter.setDecimalPlaces(2);
        facilitatorRateOlpayT1Et.setFilters(new InputFilter[]{olpayT1Filter});
        DecimalInputFilter olpayD0Filter = new DecimalInputFilter();
        olpayD0Filter.setDecimalPlaces(2);
        facilitatorRateOlpayD0Et.setFilters(new InputFilter[]{olpayD0Filter});
        DecimalInputFilter chargeFilter = new DecimalInputFilter();
        chargeFilter.setDecimalPlaces(2);
        facilitatorRateCharge.setFilters(new InputFilter[]{chargeFilter});
        DecimalInputFilter benefitFilter = new DecimalInputFilter();
        benefitFilter.setDecimalPlaces(2);
        facilitatorRateBenefit.setFilters(new InputFilter[]{benefitFilter});

        // Eight of the values pass through MaskUtils.format. The debit cap below is converted by
        // string concatenation instead, so it shows whatever String.valueOf yields for
        // getDebitT1Cap().
        facilitatorRateCreditT1Et.setText(MaskUtils.format(rate.getCreditT1Rate()));
        facilitatorRateCreditD0Et.setText(MaskUtils.format(rate.getCreditD0Rate()));
        facilitatorRateDebitT1Et.setText(MaskUtils.format(rate.getDebitT1Rate()));
        facilitatorRateDebitD0Et.setText(MaskUtils.format(rate.getDebitD0Rate()));
        facilitatorRateDebitCappingEt.setText(rate.getDebitT1Cap()+"");
        facilitatorRateOlpayT1Et.setText(MaskUtils.format(rate.getOlpayT1Rate()));
        facilitatorRateOlpayD0Et.setText(MaskUtils.format(rate.getOlpayD0Rate()));
        // Fee scale fills the charge field and share scale fills the benefit field;
        // validateAndFill copies them back with the same pairing.
        facilitatorRateCharge.setText(MaskUtils.format(rate.getFeeScale()));
        facilitatorRateBenefit.setText(MaskUtils.format(rate.getShareScale()));
    }

    /**
     * Left empty; nothing in this fragment reacts to this callback.
     */
    @Override
    public void onReady() {

    }

    /**
     * On success, returns the same Facilitator instance with all nine trimmed field strings
     * written into it. Returns null if the argument is null or if any rule fails. On failure the
     * object is left unchanged and a toast has already been shown. A null argument is rejected
     * before validation runs, so no toast appears in that case.
     */
    public Facilitator validateAndFill(Facilitator facilitator){
        if (facilitator==null) return null;
        initValidators();
        if (validator.validate()){
            facilitator.setCreditT1Rate(facilitatorRateCreditT1Et.getText().toString().trim());
            facilitator.setCreditD0Rate(facilitatorRateCreditD0Et.getText().toString().trim());
            facilitator.setDebitT1Rate(facilitatorRateDebitT1Et.getText().toString().trim());
            facilitator.setDebitD0Rate(facilitatorRateDebitD0Et.getText().toString().trim());
            facilitator.setDebitT1Cap(facilitatorRateDebitCappingEt.getText().toString().trim());
            facilitator.setOlpayT1Rate(facilitatorRateOlpayT1Et.getText().toString().trim());
            facilitator.setOlpayD0Rate(facilitatorRateOlpayD0Et.getText().toString().trim());
            // The benefit field maps to share scale and the charge field to fee scale, mirroring
            // showRate.
            facilitator.setShareScale(facilitatorRateBenefit.getText().toString().trim());
            facilitator.setFeeScale(facilitatorRateCharge.getText().toString().trim());
            return facilitator;
        }else
            return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitator_rate, null, false);
        ButterKnife.bind(this, view);
        // Created here, after the views are bound, so the presenter already exists when onStart
        // calls start().
        initPresenter();
        return view;
    }

    /**
     * Rebuilds the rules and validates before handing off the save; on failure only the toast
     * appears. The cast requires the host activity to be an AddFacilitatorActivity, otherwise
     * tapping the button throws a ClassCastException.
     */
    @OnClick(R.id.facilitator_rate_but)
    public void onFacilitatorRateButClicked() {
        initValidators();
        if(validator.validate())
            ((AddFacilitatorActivity)getActivity()).saveFacilitator();
    }
}
