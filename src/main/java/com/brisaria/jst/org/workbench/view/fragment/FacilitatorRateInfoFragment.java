/*
 * Shows a facilitator's rates read-only in nine text views, with a button that opens the edit
 * screen. The Facilitator can be handed in before or after the view exists. setFacilitator stores
 * it and tries to render it at once, and onCreateView renders it again once the views are bound.
 * The button passes the stored object to the edit route through ARouter.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

public class FacilitatorRateInfoFragment extends BaseFragment {
    /**
     * Set only through setFacilitator. While it is null, nothing is rendered when the view is
     * created, and the edit route receives null.
     */
    private Facilitator facilitator;
    public static FacilitatorRateInfoFragment newInstance() {
        return new FacilitatorRateInfoFragment();
    }

    @BindView(R.id.facilitator_rate_credit_t1_tv)
    TextView facilitatorRateCreditT1Tv;
    @BindView(R.id.facilitator_rate_credit_d0_tv)
    TextView facilitatorRateCreditD0Tv;
    @BindView(R.id.facilitator_rate_debit_t1_tv)
    TextView facilitatorRateDebitT1Tv;
    @BindView(R.id.facilitator_rate_debit_d0_tv)
    TextView facilitatorRateDebitD0Tv;
    @BindView(R.id.facilitator_rate_debit_capping_tv)
    TextView facilitatorRateDebitCappingTv;
    @BindView(R.id.facilitator_rate_olpay_t1_tv)
    TextView facilitatorRateOlpayT1Tv;
    @BindView(R.id.facilitator_rate_olpay_d0_et)
    TextView facilitatorRateOlpayD0Et;
    @BindView(R.id.facilitator_rate_benefit)
    TextView facilitatorRateBenefit;
    @BindView(R.id.facilitator_rate_charge)
    TextView facilitatorRateCharge;

    /**
     * Copies each rate string as it is. It needs bound views and a non-null facilitator; otherwise
     * it throws a NullPointerException. The debit cap is the only value converted by string
     * concatenation.
     */
    private void showFacilitator() {
        facilitatorRateCreditT1Tv.setText(facilitator.getCreditT1Rate());
        facilitatorRateCreditD0Tv.setText(facilitator.getCreditD0Rate());
        facilitatorRateDebitT1Tv.setText(facilitator.getDebitT1Rate());
        facilitatorRateDebitD0Tv.setText(facilitator.getDebitD0Rate());
        facilitatorRateDebitCappingTv.setText(facilitator.getDebitT1Cap()+"");
        facilitatorRateOlpayT1Tv.setText(facilitator.getOlpayT1Rate());
        facilitatorRateOlpayD0Et.setText(facilitator.getOlpayD0Rate());
        facilitatorRateBenefit.setText(facilitator.getShareScale());
        facilitatorRateCharge.setText(facilitator.getFeeScale());

    }

    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;
        // If this runs before onCreateView, the views are still null; the exception is swallowed
        // here and the stored object is shown later by onCreateView. The same catch also hides any
        // failure that happens while the view exists.
        try {
            showFacilitator();
        }catch (Exception e){
            // errors while filling the views are ignored
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitator_rate_info, null, false);
        ButterKnife.bind(this, view);
        // Covers the case where setFacilitator was called before the view was bound.
        if (facilitator != null) {
            showFacilitator();
        }
        return view;
    }

    @OnClick(R.id.facilitator_rate_but)
    public void onFacilitatorRateButClicked() {
        // Sends the current object under the key "facilitator" to the edit route; the value is
        // null if setFacilitator was never called.
        ARouter.getInstance().build("/jst/org/editfacilitatorrate").withObject("facilitator",facilitator).navigation();
    }
}
