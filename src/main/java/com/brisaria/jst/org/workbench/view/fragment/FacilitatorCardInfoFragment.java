/*
 * Shows a facilitator's settlement bank account read-only, with the card number, ID number and
 * mobile masked, and opens the edit screen from its button. The bean can arrive before or after
 * the view exists: setFacilitator stores it and renders at once if views are bound, and
 * onCreateView renders any bean stored earlier, so either order ends with the screen filled.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

/**
 * 服务商结算账户显示界面
 */
public class FacilitatorCardInfoFragment extends BaseFragment {
    /**
     * Filled in when ButterKnife binds the inflated layout; null before onCreateView binds them.
     */
    TextView facilitatorCardInfoBankNum;
    TextView facilitatorCardInfoBankNameTv;
    TextView facilitatorCardInfoBankCityTv;
    TextView facilitatorCardInfoBankSubnameTv;
    TextView facilitatorCardInfoType;
    TextView facilitatorCardInfoAccountName;
    TextView facilitatorCardInfoAccountCardidTv;
    TextView facilitatorCardInfoAccountPhoneTv;
    /**
     * Holds the personal-only rows (settlement ID and mobile), hidden for corporate accounts.
     */
    LinearLayout facilitatorCardInfoAccountLl;

    private Facilitator facilitator;

    public static FacilitatorCardInfoFragment newInstance() {
        return new FacilitatorCardInfoFragment();
    }

    private void showCardInfo(){
        facilitatorCardInfoBankNum.setText(MaskUtils.maskBankNo(facilitator.getBankNo()));
        facilitatorCardInfoBankNameTv.setText(facilitator.getBankName());
        // Province and city are joined with no separator, e.g. 广东 and 深圳 give 广东深圳.
        facilitatorCardInfoBankCityTv.setText(facilitator.getBankProvinceName() + facilitator.getBankCityName());
        facilitatorCardInfoBankSubnameTv.setText(facilitator.getBranchName());
        facilitatorCardInfoAccountName.setText(facilitator.getAccountName());
        // Comparing from the constant side means a null account type does not throw; like any
        // value other than PUBLIC, it takes the personal branch.
        if ("PUBLIC".equals(facilitator.getAccountType())) {
            facilitatorCardInfoType.setText("对公");
            facilitatorCardInfoAccountLl.setVisibility(View.GONE);
        } else {
            facilitatorCardInfoType.setText("对私");
            facilitatorCardInfoAccountLl.setVisibility(View.VISIBLE);
            facilitatorCardInfoAccountCardidTv.setText(MaskUtils.maskIdNumber(facilitator.getSettleIdNumber()));
            facilitatorCardInfoAccountPhoneTv.setText(MaskUtils.maskMobile(facilitator.getSettleMobile()));
        }
    }

    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;
        // 视图尚未创建时忽略
        try {
            showCardInfo();
        }catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jst_fragment_facilitator_card_info, null, false);
        ButterKnife.bind(this, view);
        // Covers setFacilitator having been called before the view existed, when its render
        // attempt found no bound views.
        if (facilitator != null) {
            showCardInfo();
        }
        return view;
    }

    /**
     * Passes the current bean, which is still null if setFacilitator was never called.
     */
    public void onFacilitatorCardBtnClicked(){
        ARouter.getInstance().build("/jst/org/editfacilitatorcard")
                .withObject("facilitator", facilitator)
                .navigation();
    }
}
