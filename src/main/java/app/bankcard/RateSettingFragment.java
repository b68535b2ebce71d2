/*
 * Collects a merchant's settlement rates as step 4 of the authentication flow and submits them
 * through UnfinishedCheckPresenter. When the page becomes visible it resolves the record number
 * and calls loadRate. showRate fills the fields and then calls loadUnfinishedInfo, and
 * showUnfinishedInfo applies any saved step data or falls back to defaults chosen by merchant
 * type. Rates are typed as percentages, stored as fractions and shown again as percent text. The
 * D0 or T1 choice decides whether the D0 row is visible, validated and sent.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;

import app.binding.MultiInputBinding;
import json.JsonUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;
import app.view.RateView;
import app.workbench.presenter.UnfinishedCheckPresenter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * 费率配置
 *
 */
public class RateSettingFragment extends BaseFragment implements RateView {

    private MultiInputBinding binding;
    private UnfinishedCheckPresenter presenter;
    private String model;
    /**
     * Record number from the arguments; it is replaced from the stored user when empty.
     */
    private String no;
    private String merchantType;
    private FormValidator inputFormData;
    /**
     * Built up between clicks and loads, then serialized by getRateJson.
     */
    private Rate rate = new Rate();
    private UnfinishedInfo unfinishedInfo = new UnfinishedInfo();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getString("model");
        no = getArguments().getString("no");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MultiInputBinding.inflate(inflater, container, false);
        bindListeners();
        initPresenter();
        // The visibility hint may arrive before the view exists, while presenter is still null and
        // no load happens; calling it again here starts the load.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return binding.getRoot();
    }

    private void initPresenter() {
        presenter = new UnfinishedCheckPresenter(this);
    }

    private void bindListeners() {
        // 结算周期设置
       binding.rowNine.setOnClickListener(this::onD0Click);
       binding.rowTen.setOnClickListener(this::onT1Click);
        // 提交
       binding.noteView.setOnClickListener(this::onSubmitClick);
    }

    private void initRateHints() {
        // Rebuilt on every submit so the required D0 fields follow the current choice.
        inputFormData = new FormValidator();
        inputFormData.add(binding.fieldSix, I18nManager.required().message("请输入商户结算费率"));
        inputFormData.add(binding.fieldOne, I18nManager.required().message("请输入商户结算封顶费"));
        inputFormData.add(binding.fieldThree, I18nManager.required().message("请输入商户结算费率"));
        inputFormData.add(binding.fieldEight, I18nManager.required().message("请输入无卡结算费率"));
        // The four D0 fields are required only while D0 is selected.
        if (binding.rowNine.isSelected()) {
            inputFormData.add(binding.fieldFive, I18nManager.required().message("请输入D0商户结算费率"));
            inputFormData.add(binding.fieldTwo, I18nManager.required().message("请输入D0商户结算费率"));
            inputFormData.add(binding.fieldSeven, I18nManager.required().message("请输入D0无卡结算费率"));
            inputFormData.add(binding.fieldFour, I18nManager.required().message("请输入D0贷记卡秒到费"));
        }
        // 设置数据校验回调
        inputFormData.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError errorType, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    private void onD0Click(View view) {
        // The settle type is recorded even when D0 was already selected; the rows change only on a
        // switch.
        rate.setSettleType("D0");
        if (!binding.rowNine.isSelected()) {
            binding.rowNine.setSelected(true);
            binding.rowTen.setSelected(false);
            binding.rowTwo.setVisibility(View.VISIBLE);
        }


    }

    private void onT1Click(View view) {
        rate.setSettleType("T1");
        if (!binding.rowTen.isSelected()) {
            binding.rowNine.setSelected(false);
            binding.rowTen.setSelected(true);
            // GONE removes the D0 row from the layout entirely.
            binding.rowTwo.setVisibility(View.GONE);
        }

    }

    private void onSubmitClick(View v) {
        initRateHints();
        if (inputFormData.validate()) {
            // Stays disabled until onSubmitSuccess or onSubmitFailed enables it again.
            binding.noteView.setEnabled(false);
            rate.setDebitT1Rate(toPercentValue(binding.fieldSix.getText().toString()));
            // The cap is sent as typed, with no percent conversion.
            rate.setDebitT1Cap(binding.fieldOne.getText().toString());
            rate.setCreditT1Rate(toPercentValue(binding.fieldThree.getText().toString()));
            rate.setOlpayT1Rate(toPercentValue(binding.fieldEight.getText().toString()));

            if (binding.rowNine.isSelected()) {
                rate.setDebitD0Rate(toPercentValue(binding.fieldFive.getText().toString()));
                rate.setCreditD0Rate(toPercentValue(binding.fieldTwo.getText().toString()));
                rate.setOlpayD0Rate(toPercentValue(binding.fieldSeven.getText().toString()));
                rate.setCreditD0Fee(binding.fieldFour.getText().toString().trim());
            }
            presenter.submitUnfinished();
        }
    }

    private String toPercentValue(String value) {
        // Appending '%' makes the percent parser divide by 100: "0.6" becomes "0.6%", parses to
        // 0.006 and returns "0.006". Text that cannot be parsed returns null.
        String num = value + '%';
        // Uses the default locale, so the decimal separator must match the device settings.
        NumberFormat nf = NumberFormat.getPercentInstance();// 创建格式化对象 百分比
        try {
            String rate = nf.parse(num).toString();// 根据格式化对象解析百分比
            return rate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String toJson(Rate rate) {
        // With T1 selected, the three D0 rates are cleared on the shared rate object before
        // serializing.
        if (binding.rowTen.isSelected()) {
            rate.setDebitD0Rate(null);
            rate.setCreditD0Rate(null);
            rate.setOlpayD0Rate(null);
        }

        return JsonUtils.toJson(rate);
    }

    private String formatRate(double rate) {
        // Multiplies by 100 and keeps two to three decimals before the trailing % is cut: 0.006
        // gives "0.60%" then "0.60", and 0.00625 gives "0.625".
        DecimalFormat df = new DecimalFormat("0.00#%");// 将格式化对象格式化百分比
        String format = df.format(rate); // 将一个百分比表示的字符串返回
        return format.substring(0, format.length() - 1);
    }

    @Override
    public String getRateJson() {
        return toJson(rate);
    }

    @Override
    public String getToken() {
        return unfinishedInfo.getToken();
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return no;
    }

    @Override
    public void showUnfinishedInfo(UnfinishedInfo info) {
        unfinishedInfo = info;
        // Requires the host to be AuthenticationActivity; otherwise the cast throws.
        merchantType = ((AuthenticationActivity) getActivity()).getMerchantType();
        String stepData = info.getStepData();
        // Without saved step data the form starts from defaults: PUBLIC merchants get T1 with both
        // rows hidden, and others get D0 with the D0 row shown.
        if (stepData == null || "".equals(stepData)) {
            rate = new Rate();
            if ("PUBLIC".equals(merchantType)) {
                binding.rowOne.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.GONE);
                rate.setSettleType("T1");
            } else {
                binding.rowOne.setVisibility(View.VISIBLE);

                binding.rowNine.setSelected(true);
                binding.rowTen.setSelected(false);
                binding.rowTwo.setVisibility(View.VISIBLE);
                rate.setSettleType("D0");
            }
        } else {
            Gson gson = new GsonBuilder().create();
            // The saved JSON replaces the rate object, and its fractions are shown as percent
            // text.
            rate = gson.fromJson(info.getStepData(), new TypeToken<Rate>() {
            }.getType());
            binding.fieldSix.setText(formatRate(MaskUtils.parseDouble(rate.getDebitT1Rate())));
            binding.fieldOne.setText(rate.getDebitT1Cap() + "");
            binding.fieldThree.setText(formatRate(MaskUtils.parseDouble(rate.getCreditT1Rate())));
            binding.fieldEight.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayT1Rate())));

            // PUBLIC merchants are forced to T1 whatever type was saved.
            if ("PUBLIC".equals(merchantType)) {
                binding.rowOne.setVisibility(View.GONE);
                binding.rowTwo.setVisibility(View.GONE);
                rate.setSettleType("T1");
            } else {
                binding.rowOne.setVisibility(View.VISIBLE);
                // Only a saved "D0" shows and fills the D0 fields; any other or missing type falls
                // back to T1.
                if ("D0".equals(rate.getSettleType())) {
                    binding.rowNine.setSelected(true);
                    binding.rowTen.setSelected(false);
                    binding.rowTwo.setVisibility(View.VISIBLE);

                    binding.fieldFive.setText(formatRate(MaskUtils.parseDouble(rate.getDebitD0Rate())));
                    binding.fieldTwo.setText(formatRate(MaskUtils.parseDouble(rate.getCreditD0Rate())));
                    binding.fieldSeven.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayD0Rate())));
                    binding.fieldFour.setText(rate.getCreditD0Fee());
                } else {
                    binding.rowNine.setSelected(false);
                    binding.rowTen.setSelected(true);
                    binding.rowTwo.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.makeText(getContext(), "信息已提交!", true).show();
        ((AuthenticationActivity) getActivity()).findActivities();
        binding.noteView.setEnabled(true);
    }

    @Override
    public void onSubmitFailed() {
        binding.noteView.setEnabled(true);
    }

    @Override
    public void showRate(Rate rate) {
        binding.fieldSix.setText(formatRate(MaskUtils.parseDouble(rate.getDebitT1Rate())));
        binding.fieldOne.setText(rate.getDebitCap() + "");
        binding.fieldThree.setText(formatRate(MaskUtils.parseDouble(rate.getCreditT1Rate())));
        binding.fieldEight.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayT1Rate())));

        binding.fieldFive.setText(formatRate(MaskUtils.parseDouble(rate.getDebitD0Rate())));
        binding.fieldTwo.setText(formatRate(MaskUtils.parseDouble(rate.getCreditD0Rate())));
        binding.fieldSeven.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayD0Rate())));
        binding.fieldFour.setText(rate.getCreditD0Fee());
        // Saved step data is requested only after the rates are shown, so saved values can
        // overwrite them.
        presenter.loadUnfinishedInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Falls back to the stored user's unfinished id when no record number was passed; an
            // empty id leaves no as null.
            String un = no;
            if (un == null || "".equals(un)) {
                User user = UserUtils.loadObject(new User());
                un = user.getUnfinishedId();
                if (un == null || "".equals(un)) {
                    this.no = null;
                } else {
                    this.no = un;
                }
            }
            // presenter is null until onCreateView, so an early hint only resolves no, and the
            // load then starts from onCreateView.
            if (presenter != null) {
                presenter.loadRate();
            }
        }
    }

    /**
     * A failed rate load leaves the form as it is and does not request step data.
     */
    @Override
    public void onRateLoadFailed() {
    }

    @Override
    public int getStep() {
        // Identifies this form as step 4.
        return 4;
    }

    /**
     * A failed load leaves the current fields and rate object untouched.
     */
    @Override
    public void onUnfinishedInfoLoadFailed() {
    }

}
