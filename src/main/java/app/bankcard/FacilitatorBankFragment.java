/*
 * Read-only page showing a facilitator's bank settlement details. The facilitator can be passed in
 * through setFacilitator either before or after the view exists. If it arrives first, onCreateView
 * renders it. The edit button routes through ARouter to the card edit page and carries the current
 * facilitator object.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import app.binding.TextListBinding;
import com.brisaria.jst.org.common.utils.MaskUtils;

import java.util.Objects;

/**
 * 服务商银行卡信息Fragment.
 */
public class FacilitatorBankFragment extends BaseFragment {
    private TextListBinding binding;
    private Facilitator facilitator;

    private void onFacilitatorEditClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jst/org/editfacilitatorcard").withObject("facilitator", facilitator).navigation();
    }

    private void showBankInfo() {
        // The bank number is shown only in masked form.
        binding.fifthText.setText(MaskUtils.maskBankNo(facilitator.getBankNo()));
        binding.fourthText.setText(facilitator.getBankName());
        // Objects.toString with "" prints a missing part as blank instead of "null"; with no
        // province and city "X" the text is just "X".
        binding.thirdText.setText(Objects.toString(facilitator.getBankProvinceName(), "") + Objects.toString(facilitator.getBankCityName(), ""));
        binding.sixthText.setText(facilitator.getBranchName());
        binding.firstText.setText(facilitator.getAccountName());
        // A PUBLIC account shows the corporate label and hides the list section. Any other type is
        // treated as a private account and shows the masked settlement ID number and mobile.
        if ("PUBLIC".equals(facilitator.getAccountType())) {
            binding.footerText.setText("对公");
            binding.listLayout.setVisibility(View.GONE);
        } else {
            binding.footerText.setText("对私");
            binding.listLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(MaskUtils.maskIdNumber(facilitator.getSettleIdNumber()));
            binding.secondText.setText(MaskUtils.maskMobile(facilitator.getSettleMobile()));
        }
        // The edit button is wired only once data is displayed, so it cannot route without a
        // facilitator.
        binding.actionButton.setOnClickListener(view -> onFacilitatorEditClick(view));
    }

    public static FacilitatorBankFragment newInstance() {
        return new FacilitatorBankFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TextListBinding.inflate(inflater, container, false);
        // Covers the case where setFacilitator ran before the binding existed.
        if (facilitator != null) {
            showBankInfo();
        }
        return binding.getRoot();
    }

    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;

        try {
            showBankInfo();
        } catch (Exception e) {
            // the view may not be created yet
        }
    }
}
