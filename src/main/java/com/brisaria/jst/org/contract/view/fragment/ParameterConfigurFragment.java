/*
 * Read-only step of a confirmation flow that shows rate parameters taken from a ConfirmInfo. The
 * host passes the data through setObject, which forwards a non-null ConfirmInfo to showParameters.
 * showParameters reads the step-3 ParameterConfigur and hides the share section for users whose
 * saved app type is "ORG". It then fills the text views with formatted rates. onViewClicked hands
 * control back to the hosting ConfirmInfoActivity.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.contract.model.bean.ConfirmInfo;
import com.brisaria.jst.org.contract.model.bean.ParameterConfigur;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;

public class ParameterConfigurFragment extends BaseFragment {

    TextView paramShareCreditT1;
    TextView paramShareCreditD0;
    TextView paramShareDebitT1;
    TextView paramShareDebitD0;
    TextView paramShareCapping;
    TextView paramShareOlpayT1;
    TextView paramShareOlpayD0;
    TextView paramShareRate;
    TextView paramRebateCreditT1;
    TextView paramRebateCreditD0;
    TextView paramRebateOlpayT1;
    TextView paramRebateOlpayD0;
    TextView paramRebateRate;
    private Unbinder unbinder;
    LinearLayout paramShareLl;
    LinearLayout paramRebateLl;

    /**
     * Requires bound views, so callers must wait until onCreateView has run.
     */
    public void showParameters(ConfirmInfo info){
        ParameterConfigur step3 = info.getStep3();

        // The app type comes from the locally stored User, not from the ConfirmInfo.
        User user = UserUtils.loadObject(new User());

        // For "ORG", the share values are not filled, only hidden. The rebate block below is
        // filled for every app type.
        if ("ORG".equals(user.getAppType())){
            paramShareLl.setVisibility(View.GONE);
        } else {
            paramShareLl.setVisibility(View.VISIBLE);

            // Each rate goes through formatRate and has a percent sign appended.
            paramShareCreditT1.setText(MaskUtils.formatRate(step3.getShareCreditT1Rate())+"%");
            paramShareCreditD0.setText(MaskUtils.formatRate(step3.getShareCreditD0Rate())+"%");
            paramShareDebitT1.setText(MaskUtils.formatRate(step3.getShareDebitT1Rate())+"%");
            paramShareDebitD0.setText(MaskUtils.formatRate(step3.getShareDebitD0Rate())+"%");
            // The cap is concatenated as-is with a yuan suffix and is not passed through rate
            // formatting.
            paramShareCapping.setText(step3.getShareDebitT1Cap()+"元");
            paramShareOlpayT1.setText(MaskUtils.formatRate(step3.getShareOlpayT1Rate())+"%");
            paramShareOlpayD0.setText(MaskUtils.formatRate(step3.getShareOlpayD0Rate())+"%");
            // The share scale is passed to formatDecimal with 0 as its second argument before the
            // percent sign is added.
            paramShareRate.setText(MaskUtils.formatDecimal(step3.getShareScale(),0)+"%");
        }

        // Rebate rates use the same formatting as the share rates above.
        paramRebateCreditT1.setText(MaskUtils.formatRate(step3.getRebateCreditT1Rate())+"%");
        paramRebateCreditD0.setText(MaskUtils.formatRate(step3.getRebateCreditD0Rate())+"%");
        paramRebateOlpayT1.setText(MaskUtils.formatRate(step3.getRebateOlpayT1Rate())+"%");
        paramRebateOlpayD0.setText(MaskUtils.formatRate(step3.getRebateOlpayD0Rate())+"%");
        paramRebateRate.setText(MaskUtils.formatDecimal(step3.getRebateScale(),0)+"%");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter_configur,null,false);
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Casts the host to ConfirmInfoActivity, so under any other host activity this throws
     * ClassCastException.
     */
    public void onViewClicked() {
        ((ConfirmInfoActivity)getActivity()).goNext();
    }

    @Override
    public void setObject(Object obj) {
        // A null object passes the cast and is then ignored; an object of any type other than
        // ConfirmInfo throws at this cast.
        ConfirmInfo confirmInfo = (ConfirmInfo) obj;
        if(confirmInfo != null){
            showParameters(confirmInfo);
        }
    }
}
