/*
 * Shows a merchant's settlement rates read-only: showInfo parses the loaded record's step data
 * JSON into a Rate and fills the bound text views. Loading starts in onCreateView if the page is
 * already user-visible, or in setUserVisibleHint once the presenter exists. The D0 row is shown
 * only for settle type "D0"; otherwise it is hidden and its fields keep their previous text.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.mvp.presenter.RatePresenter;
import com.brisaria.jst.org.workbench.model.bean.Rate;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.fragment.contract.RateView;

import java.text.DecimalFormat;

public class SeeRateFragment extends BaseFragment implements RateView {

    TextView rateSettlementDebitEt;
    TextView rateSettlementCappingEt;
    TextView rateSettlementCreditEt;
    TextView rateSw;


    TextView rateSettlementDebitD0Et;
    TextView rateSettlementCreditD0Et;
    LinearLayout rateD0Ll;
    //闪付渠道费率
    TextView rateSettlementOlpayEt;
    //闪付渠道D0费率
    TextView rateSettlementOlpayD0Et;

    //贷记卡代付单笔成本
    TextView rateSettlementDebitCostD0Et;
    private RatePresenter presenter;
    private Rate rate;
    Unbinder unbinder;


    private String model;

    private String no;

    private void initPresenter() {
        presenter = new RatePresenter(this);
    }
    /**
     * Turns a fraction into a percent figure without the sign. The % suffix multiplies by 100 and
     * keeps two to three decimals, so 0.0038 becomes "0.38%" and then "0.38", and 0.00385 becomes
     * "0.385". Only the last character is cut, so the pattern must keep the percent sign at its
     * end.
     */
    private String formatRate(double rate) {
        // 创建DecimalFormat对象，至少保留两位小数
        DecimalFormat df = new DecimalFormat("0.00#%");

        // 格式化百分比
        String formattedPercentage = df.format(rate);

        // 去掉末尾的百分号
        return formattedPercentage.substring(0,formattedPercentage.length()-1);
    }

    @Override
    public void showInfo(UnfinishedInfo unfinishedInfo) {
        // The bound views are nulled in onDestroyView, so a result arriving after that must not
        // touch them.
        if (getView() == null) {
            return;
        }

        // Rates pass through MaskUtils.parseRate and then formatRate, while the cap and the D0 fee
        // are shown exactly as stored.
        rate = new GsonBuilder().create().fromJson(unfinishedInfo.getStepData(), new TypeToken<Rate>(){}.getType());
        //借记卡费率
        rateSettlementDebitEt.setText(formatRate(MaskUtils.parseRate(rate.getDebitT1Rate())));

        //借记卡封顶
        rateSettlementCappingEt.setText(rate.getDebitT1Cap()+"");
        //贷记卡费率
        rateSettlementCreditEt.setText(formatRate(MaskUtils.parseRate(rate.getCreditT1Rate())));
        //闪付费率
        rateSettlementOlpayEt.setText(formatRate(MaskUtils.parseRate(rate.getOlpayT1Rate())));
        // Only the exact, case-sensitive "D0" shows "是" (yes) and the D0 row; any other value,
        // null included, shows "否" (no).
        if ("D0".equals(rate.getSettleType())){

            rateSw.setText("是");
            rateD0Ll.setVisibility(View.VISIBLE);
            //D0借记卡费率
            rateSettlementDebitD0Et.setText(formatRate(MaskUtils.parseRate(rate.getDebitD0Rate())));
            //D0贷记卡费率
            rateSettlementCreditD0Et.setText(formatRate(MaskUtils.parseRate(rate.getCreditD0Rate())));
            //D0闪付费率
            rateSettlementOlpayD0Et.setText(formatRate(MaskUtils.parseRate(rate.getOlpayD0Rate())));
            rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee());
        }else {
            rateSw.setText("否");
            rateD0Ll.setVisibility(View.GONE);
        }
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
    public void onRetry() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set, with "model" and "no", before onCreate runs.
        model = getArguments().getString("model");
        no = getArguments().getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.org_fragment_see_rate, null, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        if (getUserVisibleHint()){
            presenter.loadInfo();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter is null until onCreateView runs; an earlier hint leaves the load to
        // onCreateView.
        if (isVisibleToUser && presenter != null){
            presenter.loadInfo();
        }

    }

    @Override
    public int getType() {
        return 4;
    }
}
