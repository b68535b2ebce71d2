/*
 * Edits a merchant's settlement fee rates on one pager page and serves the form to
 * MchRatePresenter through the MchRateView methods. The host calls setup first so that
 * onCreateView can add the inflated page to the pager. onCreateView then binds the views and
 * creates the presenter, and onStart asks the presenter to load data. Loaded rates arrive as
 * fractions and formatRate shows them as percent text, while the getters turn typed percent text
 * back into fractions with formatPercent. The selected state of the D0 and T1 type layouts is the
 * settlement switch: initView, showMerchantRate and the click handlers always select one and clear
 * the other, and show the D0 rate panel only with D0.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.dialog.ConfirmDialog;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.MchRatePresenter;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.view.fragment.contract.MchRateView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * 商户-设置商户费率
 */
public class MchSetRateFragment extends BaseFragment implements MchRateView {

    /**
     * The bound view fields are filled from the layout when onCreateView binds the page and set
     * back to null on unbind, so a getter called after onDestroyView has no view to read.
     */
    EditText mchrateSettlementDebitEt;//借记卡费率T1
    EditText mchrateSettlementCappingEt;//借记卡封顶T1
    EditText mchrateSettlementCreditEt;//贷记卡费率T1
    EditText mchrateSettlementDebitD0Et;//借记卡费率D0
    EditText mchrateSettlementCreditD0Et;//贷记卡费率D0
    /**
     * Panel with the D0 rate fields; it is visible only while D0 is the selected type.
     */
    LinearLayout mchrateD0Ll;
    EditText mchrateSettlementOlpayEt;//线上支付费率T1
    EditText mchrateSettlementOlpayD0Et;//线上支付费率D0
    EditText mchrateSettlementDebitCostD0Et;
    /**
     * The selected flag on these two layouts stores the chosen settlement type that getSettleType
     * reads.
     */
    LinearLayout mchrateTypeD0;
    LinearLayout mchrateTypeT1;
    /**
     * Hidden for PUBLIC accounts in showMerchantRate and shown for any other account type.
     */
    LinearLayout llMchrateD0;
    /**
     * Holds the binding returned in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Set by setup and handed to the presenter through getMerchantId.
     */
    private String merchantId;
    private CustomScrollViewPager viewPager;
    private int viewPagerPosition;
    private MchRatePresenter presenter;

    // Formats a fraction as percent text without the trailing "%"
    private String formatRate(double rate) {
        // The pattern multiplies by 100 and keeps two or three decimals: 0.0055 gives "0.55%" and
        // 0.00385 gives "0.385%". Extra digits are rounded with DecimalFormat's default half-even
        // mode.
        DecimalFormat df = new DecimalFormat("0.00#%");
        String result = df.format(rate);
        // Dropping the trailing sign leaves only the number in the field, so "0.55%" is shown as
        // "0.55".
        return result.substring(0, result.length() - 1);
    }

    // Parses percent text back into a fraction; null if it cannot be parsed
    private String formatPercent(String rateStr) {
        // Putting the sign back lets the percent parser divide by 100: "0.55" becomes "0.55%",
        // which parses to 0.0055 and is returned as "0.0055".
        String rateS = rateStr + "%";
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        try {
            // A whole-number result comes back as a Long, so "100" yields "1". Empty text becomes
            // just "%", which has no digits and ends in the catch with a null result.
            Number rate = numberFormat.parse(rateS);
            return rate.toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void initView() {
        // The page starts with D0 selected and its panel shown until showMerchantRate applies the
        // loaded type.
        mchrateTypeD0.setSelected(true);
        mchrateTypeT1.setSelected(false);
        mchrateD0Ll.setVisibility(View.VISIBLE);

        // The presenter is created here, inside onCreateView, so onStart's loadData and the later
        // submit and refresh calls rely on the view having been created first.
        presenter = new MchRatePresenter(this);
        mchrateSettlementCappingEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
    }

    /**
     * Must run before onCreateView; without it viewPager is null and the page is never added to
     * the pager.
     */
    public void setup(CustomScrollViewPager pager, int position, String merchantId) {
        this.viewPager = pager;
        this.viewPagerPosition = position;
        this.merchantId = merchantId;
    }

    @Override
    public String getDebitT1Rate() {
        // Each rate getter returns the fraction as a string, or null when the text does not parse
        // as a percent.
        return formatPercent(mchrateSettlementDebitEt.getText().toString().trim());
    }

    @Override
    public String getCappingAmount() {
        // The capping amount is passed on trimmed, without percent conversion.
        return mchrateSettlementCappingEt.getText().toString().trim();
    }

    @Override
    public String getCreditT1Rate() {
        return formatPercent(mchrateSettlementCreditEt.getText().toString().trim());
    }

    @Override
    public String getDebitD0Rate() {
        return formatPercent(mchrateSettlementDebitD0Et.getText().toString().trim());
    }

    @Override
    public String getCreditD0Rate() {
        return formatPercent(mchrateSettlementCreditD0Et.getText().toString().trim());
    }

    @Override
    public String getOlpayT1Rate() {
        return formatPercent(mchrateSettlementOlpayEt.getText().toString().trim());
    }

    @Override
    public String getOlpayD0Rate() {
        return formatPercent(mchrateSettlementOlpayD0Et.getText().toString().trim());
    }

    @Override
    public String getDebitCostD0() {
        // The fee is passed on as raw text rather than as a percent.
        return mchrateSettlementDebitCostD0Et.getText().toString();
    }

    @Override
    public String getSettleType() {
        return mchrateTypeD0.isSelected() ? "D0" : "T1";
    }

    @Override
    public void showMerchantRate(Merchant mchRate) {
        // T1 fields are filled for every merchant; the D0 fields are filled only when the merchant
        // settles D0.
        mchrateSettlementDebitEt.setText(formatRate(mchRate.getDebitT1Rate()));
        mchrateSettlementCappingEt.setText("" + mchRate.getDebitT1Cap());
        mchrateSettlementCreditEt.setText(formatRate(mchRate.getCreditT1Rate()));
        mchrateSettlementOlpayEt.setText(formatRate(mchRate.getOlpayT1Rate()));
        // A PUBLIC account hides the D0 option and forces T1, whatever settle type is stored.
        if ("PUBLIC".equals(mchRate.getAccountType())) {
            llMchrateD0.setVisibility(View.GONE);
            mchrateTypeD0.setSelected(false);
            mchrateTypeT1.setSelected(true);
            mchrateD0Ll.setVisibility(View.GONE);
        } else {
            llMchrateD0.setVisibility(View.VISIBLE);
            // Any settle type other than "D0", including null, selects T1 and leaves the D0 fields
            // as they were.
            if ("D0".equals(mchRate.getSettleType())) {
                mchrateTypeD0.setSelected(true);
                mchrateTypeT1.setSelected(false);
                mchrateD0Ll.setVisibility(View.VISIBLE);
                mchrateSettlementDebitD0Et.setText(formatRate(mchRate.getDebitD0Rate()));
                mchrateSettlementCreditD0Et.setText(formatRate(mchRate.getCreditD0Rate()));
                mchrateSettlementOlpayD0Et.setText(formatRate(mchRate.getOlpayD0Rate()));
                mchrateSettlementDebitCostD0Et.setText(mchRate.getCreditD0Fee());
            } else {
                mchrateTypeD0.setSelected(false);
                mchrateTypeT1.setSelected(true);
                mchrateD0Ll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRate(Rate rate) {
        // Unlike the Merchant values, these rates pass through MaskUtils.parseRate before
        // formatting. All six rate fields and both amount fields are filled, whatever type is
        // selected.
        mchrateSettlementDebitEt.setText(formatRate(MaskUtils.parseRate(rate.getDebitT1Rate())));
        mchrateSettlementCappingEt.setText("" + rate.getDebitCap());
        mchrateSettlementCreditEt.setText(formatRate(MaskUtils.parseRate(rate.getCreditT1Rate())));
        mchrateSettlementOlpayEt.setText(formatRate(MaskUtils.parseRate(rate.getOlpayT1Rate())));

        mchrateSettlementDebitD0Et.setText(formatRate(MaskUtils.parseRate(rate.getDebitD0Rate())));
        mchrateSettlementCreditD0Et.setText(formatRate(MaskUtils.parseRate(rate.getCreditD0Rate())));
        mchrateSettlementOlpayD0Et.setText(formatRate(MaskUtils.parseRate(rate.getOlpayD0Rate())));
        mchrateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee());
        presenter.refresh();
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public void showLoadFailed() {
        ToastHelper.makeText(getContext(), "获取数据失败", false).show();
    }

    @Override
    public void showModifyFailed() {
        ToastHelper.makeText(getContext(), "修改失败", false).show();
    }

    @Override
    public void showSubmitSuccess() {
        ToastHelper.makeText(getContext(), "信息已提交", true).show();
        presenter.refresh();
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is inflated without a parent; when setup supplied a pager, the page is handed
        // to it at the stored position.
        View page = inflater.inflate(2131493053, null, false);
        if (viewPager != null) {
            viewPager.addPage(page, viewPagerPosition);
        }
        // Binding has to come before initView, because initView uses the bound layouts.
        unbinder = ButterKnife.bind(this, page);
        initView();
        return page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; a second unbind would throw from the
        // binding.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the data is loaded again each time the fragment starts.
        presenter.loadData();
    }

    public void mchrateTypeD0() {
        // Nothing happens when D0 is already selected; otherwise D0 is selected, T1 is cleared and
        // the D0 panel is shown.
        if (!mchrateTypeD0.isSelected()) {
            mchrateTypeD0.setSelected(true);
            mchrateTypeT1.setSelected(false);
            mchrateD0Ll.setVisibility(View.VISIBLE);
        }
    }

    public void mchrateTypeT1() {
        // Same toggle for T1: the D0 panel is hidden, but the text in its fields is kept.
        if (!mchrateTypeT1.isSelected()) {
            mchrateTypeD0.setSelected(false);
            mchrateTypeT1.setSelected(true);
            mchrateD0Ll.setVisibility(View.GONE);
        }
    }

    public void settlementBtn() {
        // Submission waits for a confirmation. Only a confirmed choice calls presenter.submit and
        // then dismisses the dialog; any other outcome is left to ConfirmDialog.
        ConfirmDialog dialog = new ConfirmDialog(getContext(), 2131755615, "是否提交修改", 1, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirmed) {
                if (confirmed) {
                    presenter.submit();
                    dialog.dismiss();
                }
            }
        });
        dialog.setNegativeText("取消");
        dialog.setPositiveText("提交");
        dialog.show();
    }
}
