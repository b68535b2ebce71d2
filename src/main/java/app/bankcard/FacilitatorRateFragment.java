/*
 * Read-only grid of a facilitator's rates with an edit button. setFacilitator stores the
 * facilitator and tries to render at once; onCreateView renders later if the view did not exist
 * yet. The edit button routes through ARouter to the rate edit page, passing the facilitator.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import app.binding.TextGridBinding;

/**
 * 服务商费率信息Fragment.
 */
public class FacilitatorRateFragment extends BaseFragment {
    private TextGridBinding binding;
    private Facilitator facilitator;

    private void showRates() {
        // Field-to-rate mapping matches the edit form: text3/text2 credit T1/D0, text6/text5 debit
        // T1/D0, text8/text7 no-card T1/D0, titleText share scale, text1 fee scale.
        binding.text3.setText(facilitator.getCreditT1Rate());
        binding.text2.setText(facilitator.getCreditD0Rate());
        binding.text6.setText(facilitator.getDebitT1Rate());
        binding.text5.setText(facilitator.getDebitD0Rate());
        // The cap is converted to text by concatenation rather than shown as a rate.
        binding.text4.setText(facilitator.getDebitT1Cap() + "");
        binding.text8.setText(facilitator.getOlpayT1Rate());
        binding.text7.setText(facilitator.getOlpayD0Rate());
        binding.titleText.setText(facilitator.getShareScale());
        binding.text1.setText(facilitator.getFeeScale());
        // The listener is attached only after data is shown, so the edit button does nothing
        // before a facilitator arrives.
        binding.actionButton.setOnClickListener(view -> onFacilitatorEditClick(view));
    }

    private void onFacilitatorEditClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jst/org/editfacilitatorrate").withObject("facilitator", facilitator).navigation();
    }

    public static FacilitatorRateFragment newInstance() {
        return new FacilitatorRateFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TextGridBinding.inflate(inflater, container, false);
        // Renders a facilitator that was set before the view was created.
        if (facilitator != null) {
            showRates();
        }
        return binding.getRoot();
    }

    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;

        try {
            showRates();
        } catch (Exception e) {
            // the view may not be created yet
        }
    }
}
