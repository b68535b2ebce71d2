/*
 * Shows and collects merchant settlement rates for a step of the AuthenticationActivity flow. When
 * the page becomes visible it resolves the serial number and calls presenter.loadRate. showRate
 * fills the fields with percent text and then requests the unfinished step data.
 * showUnfinishedInfo may replace the shared rate with saved step data and chooses T1 or D0 from
 * the account type. The D0/T1 toggles keep rate's settle type and the D0 section in step, and
 * submit validates, copies the fields back into rate as fractions and calls presenter.submitRate.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.module.presenter.RatePresenter;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;
import com.brisaria.jst.org.workbench.view.fragment.contract.RateView;

import d.a.a.a_2;
import d.c.a.a.b_2;
import d.c.a.a.d_2;
import d.c.a.a.i;
import d.c.a.a.m;
import d.c.a.a.o;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class SetRateFragment extends BaseFragment implements RateView {
    /**
     * Both come from the fragment arguments in onCreate; serialNo may later be filled from the
     * stored user in setUserVisibleHint.
     */
    private String model;
    private String serialNo;
    private RatePresenter presenter;
    //布局绑定
    @BindView(R.id.rate_settlement_colsing_delayed_et)
    EditText rateSettlementDebitEt;            //借记卡
    @BindView(R.id.rate_settlement_capping_et)
    EditText rateSettlementCappingEt;          //封顶(元)
    @BindView(R.id.rate_settlement_credit_et)
    EditText rateSettlementCreditEt;           //贷记卡
    @BindView(R.id.rate_settlement_olpay_et)
    EditText rateSettlementOlpayEt;            //无卡
    @BindView(R.id.rate_settlement_debit_d0_et)
    EditText rateSettlementDebitD0Et;
    @BindView(R.id.rate_settlement_credit_d0_et)
    EditText rateSettlementCreditD0Et;
    @BindView(R.id.rate_settlement_olpay_d0_et)
    EditText rateSettlementOlpayD0Et;
    @BindView(R.id.rate_d0_ll)
    LinearLayout rateD0Ll;
    @BindView(R.id.settlement_btn)
    TextView settlementBtn;    //下一步
    @BindView(R.id.ll_rate_d0)
    LinearLayout llRateD0;      //T+0D布局
    @BindView(R.id.rate_settlement_debit_cost_d0_et)
    EditText rateSettlementDebitCostD0Et;      //贷记卡秒到费
    @BindView(R.id.rate_type_d0)
    LinearLayout rateTypeD0;    //T+0
    @BindView(R.id.rate_type_t1)
    LinearLayout rateTypeT1;    //T+1

    /**
     * Shared across the whole flow: showUnfinishedInfo may replace it, the toggles set its settle
     * type, settlementBtn writes the field values into it and toJson serialises it.
     */
    private Rate rate = new Rate();               //费率实体类
    /**
     * Rebuilt on every submit click by setupValidation, so it stays null until the first click.
     */
    private b_2 validator;             //校验
    /**
     * Starts as an empty object so getToken has something to read before showUnfinishedInfo stores
     * the loaded one.
     */
    private UnfinishedInfo unfinishedInfo = new UnfinishedInfo();
    private String accountType;    //商户类型

    private Unbinder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; key "no" carries the serial number, and either
        // value may be absent and stay null.
        model = getArguments().getString("model");
        serialNo = getArguments().getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the inflater does not apply the root view's layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_set_rate, null, false);
        binding = ButterKnife.bind(this, root);
        initPresenter();
        return root;
    }

    private void initPresenter() {
        presenter = new RatePresenter(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is set in onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        binding.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // A missing or empty serial number falls back to the unfinished id stored for the
            // user, and an empty stored id is turned into null so later code needs only a null
            // check.
            if (serialNo == null || "".equals(serialNo)) {

                User user = new User();
                serialNo = UserUtils.read(user).getUnfinishedId();
                if ("".equals(serialNo)) {
                    serialNo = null;
                }
            }
            // Runs on every change to visible, so rates are reloaded each time; presenter must
            // already exist, which needs onCreateView to have run.
            presenter.loadRate();
        }
    }

    /**
     * 校验设置
     */
    private void setupValidation() {
        // A fresh validator on each call means the registrations follow the toggle as it is at
        // click time, not at load time.
        validator = new b_2();
        //借记卡
        m debitRule = o.b();
        debitRule.a("请输入商户结算费率");
        validator.a(rateSettlementDebitEt, new m[]{debitRule});
        m cappingRule = o.b();
        cappingRule.a("请输入商户结算封顶费");
        validator.a(rateSettlementCappingEt, new m[]{cappingRule});
        m creditRule = o.b();
        creditRule.a("请输入商户结算费率");
        validator.a(rateSettlementCreditEt, new m[]{creditRule});
        m olpayRule = o.b();
        olpayRule.a("请输入无卡结算费率");
        validator.a(rateSettlementOlpayEt, new m[]{olpayRule});

        // The four D0 fields are registered only while the D0 toggle is selected, so a T1 submit
        // does not check them.
        if (rateTypeD0.isSelected()) {
            m debitD0Rule = o.b();
            debitD0Rule.a("请输入D0商户结算费率");
            validator.a(rateSettlementDebitD0Et, new m[]{debitD0Rule});
            m creditD0Rule = o.b();
            creditD0Rule.a("请输入D0商户结算费率");
            validator.a(rateSettlementCreditD0Et, new m[]{creditD0Rule});
            m olpayD0Rule = o.b();
            olpayD0Rule.a("请输入D0无卡结算费率");
            validator.a(rateSettlementOlpayD0Et, new m[]{olpayD0Rule});
            m debitCostD0Rule = o.b();
            debitCostD0Rule.a("请输入D0贷记卡秒到费");
            validator.a(rateSettlementDebitCostD0Et, new m[]{debitCostD0Rule});
        }
        // Each message passed in arrives here and is shown as a toast; the d_2 argument is not
        // used.
        validator.a_6(new i() {
            @Override
            public void a(d_2 validationError, String message) {
                ToastHelper.make(SetRateFragment.this.getContext(), message, false).show();
            }
        });
    }

    /**
     * The % suffix in the pattern makes DecimalFormat multiply by 100 and keep two or three
     * decimals; the trailing '%' is then cut off. Example: 0.005 formats as "0.50%" and returns
     * "0.50".
     */
    private String formatRate(double rates) {
        String s = new DecimalFormat("0.00#%").format(rates);
        return s.substring(0, s.length() - 1);
    }

    /**
     * Reverses formatRate: a '%' is appended and the percent parser divides by 100, so "0.5"
     * parses to 0.005 and returns "0.005". A whole result comes back as a Long, so "100" returns
     * "1". Text that does not parse, including an empty string, prints the stack trace and returns
     * null.
     */
    private String parsePercent(String a) {
        String pa = a + "%";   //把字符串转换为百分数形式
        NumberFormat nf = NumberFormat.getPercentInstance();
        try {
            String b = nf.parse(pa).toString();
            return b;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getToken() {
        return unfinishedInfo.getToken();
    }

    /**
     * Goes through toJson, which may null the D0 rates on the shared rate first, so calling this
     * changes rate.
     */
    @Override
    public String getRateJson() {
        return toJson(rate);                       //转换为json
    }

    /**
     * The host must be an AuthenticationActivity; otherwise the cast throws ClassCastException.
     */
    @Override
    public void onSubmitSuccess() {
        ToastHelper.make(getContext(), "信息已提交!", true).show();
        ((AuthenticationActivity) getActivity()).nextStep();
    }

    @Override
    public void onSubmitFailed() {
    }

    @Override
    public void showRate(Rate rate) {

        // These are default values: each stored rate goes through MaskUtils.parseDouble and then
        // formatRate, so a fraction such as 0.005 shows as "0.50".
        rateSettlementDebitEt.setText(formatRate(MaskUtils.parseDouble(rate.getDebitT1Rate())));
        rateSettlementCappingEt.setText("" + rate.getDebitCap());
        rateSettlementCreditEt.setText(formatRate(MaskUtils.parseDouble(rate.getCreditT1Rate())));
        rateSettlementOlpayEt.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayT1Rate())));

        rateSettlementDebitD0Et.setText(formatRate(MaskUtils.parseDouble(rate.getDebitD0Rate())));
        rateSettlementCreditD0Et.setText(formatRate(MaskUtils.parseDouble(rate.getCreditD0Rate())));
        rateSettlementOlpayD0Et.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayD0Rate())));
        rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee());

        // Requested only after the defaults are on screen, so the saved values that
        // showUnfinishedInfo writes overwrite them.
        presenter.loadUnfinishedInfo();

    }

    @Override
    public void showUnfinishedInfo(UnfinishedInfo unfinishedInfo) {
        // Stored so that getToken returns this token when the presenter submits.
        this.unfinishedInfo = unfinishedInfo;
        //获取公户和私户的类型
        accountType = ((AuthenticationActivity) getActivity()).getAccountType();
        String stepData = unfinishedInfo.getStepData();
        // With no saved step a blank Rate is started: PUBLIC accounts hide both D0 layouts and are
        // fixed to T1, and other accounts get D0 preselected. The EditTexts keep the defaults from
        // showRate, and submit reads them into this new Rate.
        if (stepData == null || "".equals(stepData)) {
            rate = new Rate();
            if ("PUBLIC".equals(accountType)) {
                llRateD0.setVisibility(View.GONE);
                rateD0Ll.setVisibility(View.GONE);
                rate.setSettleType("T1");
            } else {
                llRateD0.setVisibility(View.VISIBLE);
                rateTypeD0.setSelected(true);
                rateTypeT1.setSelected(false);
                rateD0Ll.setVisibility(View.VISIBLE);
                rate.setSettleType("D0");
            }
        } else {
            Gson gson = new GsonBuilder()
                    .create();
            // Saved step data is parsed with Gson into a Rate that replaces the shared one, and
            // its T1 values are formatted back into the fields.
            rate = gson.fromJson(unfinishedInfo.getStepData(), new TypeToken<Rate>() {
            }.getType());
            
            rateSettlementDebitEt.setText(formatRate(MaskUtils.parseDouble(rate.getDebitT1Rate())));
            rateSettlementCappingEt.setText(rate.getDebitT1Cap() + "");
            rateSettlementCreditEt.setText(formatRate(MaskUtils.parseDouble(rate.getCreditT1Rate())));
            rateSettlementOlpayEt.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayT1Rate())));

            // For PUBLIC accounts T1 replaces any saved settle type.
            if ("PUBLIC".equals(accountType)) {
                llRateD0.setVisibility(View.GONE);
                rateD0Ll.setVisibility(View.GONE);
                rate.setSettleType("T1");

            } else {
                llRateD0.setVisibility(View.VISIBLE);

                // For other accounts the saved settle type decides; any value other than "D0",
                // null included, selects T1 and hides the D0 rates.
                if ("D0".equals(rate.getSettleType())) {
                    rateTypeD0.setSelected(true);
                    rateTypeT1.setSelected(false);
                    rateD0Ll.setVisibility(View.VISIBLE);
                    rateSettlementDebitD0Et.setText(formatRate(MaskUtils.parseDouble(rate.getDebitD0Rate())));
                    rateSettlementCreditD0Et.setText(formatRate(MaskUtils.parseDouble(rate.getCreditD0Rate())));
                    rateSettlementOlpayD0Et.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayD0Rate())));
                    rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee());
                } else {
                    rateTypeD0.setSelected(false);
                    rateTypeT1.setSelected(true);
                    rateD0Ll.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getSerialNo() {
        return serialNo;
    }

    @OnClick(R.id.rate_type_d0)
    public void mchrateTypeD0() {

        // The settle type is set on every click, but the selection and visibility change only when
        // D0 was not already selected.
        rate.setSettleType("D0");
        if (!rateTypeD0.isSelected()) {
            //选中
            rateTypeD0.setSelected(true);
            rateTypeT1.setSelected(false);
            rateD0Ll.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rate_type_t1)
    public void mchrateTypeT1() {

        rate.setSettleType("T1");
        if (!rateTypeT1.isSelected()) {
            //选中
            rateTypeD0.setSelected(false);
            rateTypeT1.setSelected(true);
            rateD0Ll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.settlement_btn)
    public void settlementBtn() {
        // The validator is rebuilt first, so the D0 fields are checked only under the current
        // toggle.
        setupValidation();                                                            //校验
        // Fields are copied and submitted only when validator.a() returns true; otherwise rate is
        // left unchanged.
        if (validator.a()) {

            // Percent text becomes a fraction string again, for example "0.5" becomes "0.005";
            // text that fails to parse is stored as null.
            rate.setDebitT1Rate(parsePercent(rateSettlementDebitEt.getText().toString()));
            rate.setDebitT1Cap(rateSettlementCappingEt.getText().toString());
            rate.setCreditT1Rate(parsePercent(rateSettlementCreditEt.getText().toString()));
            rate.setOlpayT1Rate(parsePercent(rateSettlementOlpayEt.getText().toString()));
            // D0 values are copied only under D0; under T1 the earlier D0 values stay in rate
            // until toJson nulls the three rates.
            if (rateTypeD0.isSelected()) {
                rate.setDebitD0Rate(parsePercent(rateSettlementDebitD0Et.getText().toString()));
                rate.setCreditD0Rate(parsePercent(rateSettlementCreditD0Et.getText().toString()));
                rate.setOlpayD0Rate(parsePercent(rateSettlementOlpayD0Et.getText().toString()));
                rate.setCreditD0Fee(rateSettlementDebitCostD0Et.getText().toString().trim());
            }
            presenter.submitRate();
        }
    }

    @Override
    public int getFragmentType() {
        return 4;
    }

    /**
     * 转json
     */
    private String toJson(Rate rate) {
        // Under T1 the three D0 rates are nulled on the shared rate itself before a_2.a serialises
        // it; creditD0Fee is not touched.
        if (rateTypeT1.isSelected()) {
            rate.setDebitD0Rate(null);
            rate.setCreditD0Rate(null);
            rate.setOlpayD0Rate(null);
        }
        return a_2.a(rate);
    }
}
