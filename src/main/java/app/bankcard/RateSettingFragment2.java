/*
 * Edit form for a merchant's settlement type and rates, shown as a page of a custom view pager.
 * Loading runs in two steps: onStart asks for the rate, showRate fills every field and then asks
 * for the merchant, and showMerchantInfo overwrites the T1 fields, plus the D0 fields for D0
 * merchants, and picks the D0 or T1 tab. Rates are shown as percent numbers without the sign and
 * returned by the getters as fractions, so "0.60" on screen becomes "0.006". Submission goes
 * through a confirm dialog, and a success reloads the merchant.
 */
package app.bankcard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.EditFormBinding2;
import app.dialog.MessageDialog;
import app.workbench.presenter.MerchantRatePresenter;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.workbench.model.bean.Merchant;
import com.brisaria.jst.org.workbench.model.bean.Rate;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import app.workbench.view.MerchantRateView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;

/**
 * 商户费率修改表单
 */
public class RateSettingFragment2 extends BaseFragment implements MerchantRateView {

    /**
     * These three fields are set through setArguments before the view is created; with no pager
     * the root is only returned from onCreateView.
     */
    private CustomScrollViewPager viewPager;
    private int position;
    private String title;
    private EditFormBinding2 binding;
    private MerchantRatePresenter presenter;


    private void selectD0Tab(View v) {
        // rowThree is the D0 tab and rowFour the T1 tab, with exactly one selected; rowTwo is
        // visible only while D0 is selected. Tapping the tab that is already selected changes
        // nothing.
        if (!binding.rowThree.isSelected()) {
            binding.rowThree.setSelected(true);
            binding.rowFour.setSelected(false);
            binding.rowTwo.setVisibility(View.VISIBLE);
        }
    }

    private void selectT1Tab(View v) {
        if (!binding.rowFour.isSelected()) {
            binding.rowThree.setSelected(false);
            binding.rowFour.setSelected(true);
            binding.rowTwo.setVisibility(View.GONE);
        }
    }

    private void showSubmitConfirm(View v) {
        new MessageDialog(getContext(), R.style.message_dialog, "是否提交修改", 1, new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // Only confirmation starts the update and closes the dialog.
                if (confirm) {
                    presenter.updateRate();
                    dialog.dismiss();
                }
            }
        })
                .setCancelText("取消").setConfirmText("提交")
                .show();
    }

    private String parsePercent(String num) {
        // Appending "%" lets the default-locale percent format divide by 100, e.g. "0.6" becomes
        // "0.6%" and parses to 0.006. Empty or unparseable text prints the trace and yields null.
        num += "%";
        NumberFormat percent = NumberFormat.getPercentInstance();
        try {
            return percent.parse(num).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String formatRate(double rate) {
        // The percent pattern multiplies by 100 and keeps two or three decimals, e.g. 0.006 gives
        // "0.60%"; cutting the last character drops the sign and leaves "0.60".
        DecimalFormat df = new DecimalFormat("0.00#%");
        String r = df.format(rate);
        // 排除%
        return r.substring(0, r.length() - 1);
    }

    private void initViews() {
        // The form starts on the D0 tab until loaded data says otherwise. The presenter is created
        // here, so onStart, which uses it, relies on onCreateView having run.
        binding.rowThree.setSelected(true);
        binding.rowFour.setSelected(false);
        binding.rowTwo.setVisibility(View.VISIBLE);
        presenter = new MerchantRatePresenter(this);
        binding.fieldOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        binding.rowThree.setOnClickListener(v -> selectD0Tab(v));
        binding.rowFour.setOnClickListener(v -> selectT1Tab(v));
        binding.footerText.setOnClickListener(v -> showSubmitConfirm(v));
    }

    public void setArguments(CustomScrollViewPager pager, int position, String title) {
        this.viewPager = pager;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditFormBinding2.inflate(inflater, container, false);
        // The root is also added to the pager at the given position when setArguments supplied
        // one.
        if (viewPager != null) {
            viewPager.addPage(binding.getRoot(), position);
        }
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so a return to the page refreshes the values.
        presenter.loadRate();
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onModifyFailed() {
        ToastHelper.makeText(getContext(), "修改失败", false).show();
    }

    @Override
    public void onLoadFailed() {
        ToastHelper.makeText(getContext(), "获取数据失败", false).show();
    }

    @Override
    public void showMerchantInfo(Merchant merchant) {
        // The T1 rates and the debit cap come from the merchant; the cap is shown in its plain
        // string form.
        binding.fieldSix.setText(formatRate(merchant.getDebitT1Rate()));
        binding.fieldOne.setText(merchant.getDebitT1Cap() + "");
        binding.fieldThree.setText(formatRate(merchant.getCreditT1Rate()));
        binding.fieldEight.setText(formatRate(merchant.getOlpayT1Rate()));
        // A "PUBLIC" account hides rowOne and is put on the T1 tab, whatever its settle type.
        if ("PUBLIC".equals(merchant.getAccountType())) {
            // 对公账户
            binding.rowOne.setVisibility(View.GONE);
            binding.rowThree.setSelected(false);
            binding.rowFour.setSelected(true);
            binding.rowTwo.setVisibility(View.GONE);
        } else {
            binding.rowOne.setVisibility(View.VISIBLE);
            if ("D0".equals(merchant.getSettleType())) {
                binding.rowThree.setSelected(true);
                binding.rowFour.setSelected(false);
                binding.rowTwo.setVisibility(View.VISIBLE);
                binding.fieldFive.setText(formatRate(merchant.getDebitD0Rate()));
                binding.fieldTwo.setText(formatRate(merchant.getCreditD0Rate()));
                binding.fieldSeven.setText(formatRate(merchant.getOlpayD0Rate()));
                binding.fieldFour.setText(merchant.getCreditD0Fee());
            } else {
                binding.rowThree.setSelected(false);
                binding.rowFour.setSelected(true);
                binding.rowTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示费率，然后加载商户信息
     */
    @Override
    public void showRate(Rate rate) {
        // MaskUtils.parseDouble turns the string rates into numbers for formatRate; the cap and
        // the D0 fee are shown as given.
        binding.fieldSix.setText(formatRate(MaskUtils.parseDouble(rate.getDebitT1Rate())));
        binding.fieldOne.setText(rate.getDebitCap() + "");
        binding.fieldThree.setText(formatRate(MaskUtils.parseDouble(rate.getCreditT1Rate())));
        binding.fieldEight.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayT1Rate())));
        binding.fieldFive.setText(formatRate(MaskUtils.parseDouble(rate.getDebitD0Rate())));
        binding.fieldTwo.setText(formatRate(MaskUtils.parseDouble(rate.getCreditD0Rate())));
        binding.fieldSeven.setText(formatRate(MaskUtils.parseDouble(rate.getOlpayD0Rate())));
        binding.fieldFour.setText(rate.getCreditD0Fee());
        presenter.loadMerchant();
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.makeText(getContext(), "信息已提交", true).show();
        // Reloading the merchant shows the values as they stand after the update.
        presenter.loadMerchant();
    }

    @Override
    public String getSettleType() {
        // D0 when rowThree is selected, T1 otherwise.
        return binding.rowThree.isSelected() ? "D0" : "T1";
    }

    @Override
    public String getDebitCap() {
        // Returned trimmed but not converted.
        return binding.fieldOne.getText().toString().trim();
    }

    @Override
    public String getCreditD0Rate() {
        // Each rate getter turns the shown percent back into a fraction, e.g. "0.60" gives
        // "0.006", or null when the text can't be parsed.
        return parsePercent(binding.fieldTwo.getText().toString().trim());
    }

    @Override
    public String getCreditT1Rate() {
        return parsePercent(binding.fieldThree.getText().toString().trim());
    }

    @Override
    public String getCreditD0Fee() {
        // Returned as typed, with no trimming or percent parsing.
        return binding.fieldFour.getText().toString();
    }

    @Override
    public String getDebitD0Rate() {
        return parsePercent(binding.fieldFive.getText().toString().trim());
    }

    @Override
    public String getDebitT1Rate() {
        return parsePercent(binding.fieldSix.getText().toString().trim());
    }

    @Override
    public String getOlpayD0Rate() {
        return parsePercent(binding.fieldSeven.getText().toString().trim());
    }

    @Override
    public String getOlpayT1Rate() {
        return parsePercent(binding.fieldEight.getText().toString().trim());
    }

    @Override
    public String getTitle() {
        return title;
    }
}
