/*
 * Shows a Facilitator's details as read-only text, masking the phone numbers and the identity card
 * number, and opens the editor route carrying the same object. showFacilitator can be called
 * before or after the view exists: it always stores the object, and onCreateView draws it once the
 * binding is inflated.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import app.binding.StatsGridBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.common.utils.MaskUtils;

/**
 * 服务商的个人信息界面
 */
public class FacilitatorDetailFragment extends BaseFragment {

    private StatsGridBinding binding;

    /**
     * Last object passed to showFacilitator; kept so onCreateView can draw it later and openEditor
     * can pass it on.
     */
    private Facilitator facilitator;

    public static FacilitatorDetailFragment newInstance() {
        FacilitatorDetailFragment fragment = new FacilitatorDetailFragment();
        return fragment;
    }

    /**
     * The three legal-person fields fall back to the "not filled in" text when null or empty.
     * Agent name, account and mobile are written without that fallback.
     */
    private void fillViews() {
        binding.valueText4.setText(facilitator.getAgentName());

        String legalPerson = facilitator.getLegalPerson();
        if (legalPerson != null && !"".equals(legalPerson)) {
            binding.valueText2.setText(legalPerson);
        } else {
            binding.valueText2.setText("未填写");
        }

        String legalPhone = facilitator.getLegalMobile();
        if (legalPhone != null && !"".equals(legalPhone)) {
            binding.valueText1.setText(MaskUtils.maskMobile(legalPhone));
        } else {
            binding.valueText1.setText("未填写");
        }

        String identityno = facilitator.getLegalIdentityCard();
        if (identityno != null && !"".equals(identityno)) {
            binding.valueText3.setText(MaskUtils.maskIdCard(identityno));
        } else {
            binding.valueText3.setText("未填写");
        }

        binding.titleText.setText(facilitator.getAccount());
        binding.valueText5.setText(MaskUtils.maskMobile(facilitator.getMobile()));

        binding.actionButton.setOnClickListener(this::openEditor);
    }

    private void openEditor(View view) {
        // Navigates by route path and passes the current facilitator as an object extra under the
        // key "facilitator".
        ARouter.getInstance().build("/jst/org/editfacilitator")
                .withObject("facilitator", facilitator)
                .navigation();
    }

    public void showFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;

        // Any exception from fillViews is discarded, including the NullPointerException when the
        // binding does not exist yet. In that case the stored object is drawn later by
        // onCreateView.
        try {
            fillViews();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = StatsGridBinding.inflate(inflater, container, false);
        // Draws an object that arrived before the view was created.
        if (facilitator != null) {
            showFacilitator(facilitator);
        }

        return binding.getRoot();
    }

}
