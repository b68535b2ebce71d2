/*
 * Shows step 2 of an unfinished record, its settlement card information. Its lifecycle follows the
 * rate step: arguments are read in onCreate, and the presenter is created in onCreateView, which
 * loads at once if the fragment is already visible. After that, each visible transition reloads.
 * showSettlement stores the UnfinishedInfo and parses its JSON step data into a Settlement, then
 * fillSettlement draws the card and the holder section, which depends on the merchant category.
 * fillSettlement reads both fields, so it must run after showSettlement has set them.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.jst.org.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import java.lang.reflect.Type;

import app.binding.ProfileCardBinding;
import contract.SettlementStep;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import app.workbench.presenter.UnfinishedStatusPresenter;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.MaskUtils;

import java.util.Objects;

/**
 * 结算卡信息界面
 */
public class SettlementFragment extends BaseFragment implements SettlementStep {

    private ProfileCardBinding binding;

    /**
     * Parsed from the step data in showSettlement; null until then, or when the payload is null or
     * empty.
     */
    private Settlement settlement;

    private UnfinishedStatusPresenter presenter;

    private String model;
    private String number;

    /**
     * The whole record, kept so fillSettlement can read the category and the legal-person fields.
     * Those fields come from the record itself, not from the step data.
     */
    private UnfinishedInfo info;

    /**
     * Converts 10 dp and 8 dp to pixels for the current display density. It gives the same pair
     * and the 0.45 factor to all four card layouts so they look alike.
     */
    private void applyImageRadius() {
        int primaryRadius = QMUIDisplayHelper.dp2px(getContext(), 10);
        int secondaryRadius = QMUIDisplayHelper.dp2px(getContext(), 8);
        float percent = 0.45f;

        binding.actionLayout.setRadiusAndShadow(primaryRadius, secondaryRadius, percent);
        binding.badgeLayout.setRadiusAndShadow(primaryRadius, secondaryRadius, percent);
        binding.itemLayout.setRadiusAndShadow(primaryRadius, secondaryRadius, percent);
        binding.bannerCard.setRadiusAndShadow(primaryRadius, secondaryRadius, percent);
    }

    /**
     * Does nothing until a Settlement has been parsed. It also needs info to be non-null, because
     * every branch reads it.
     */
    private void fillSettlement() {
        if (this.settlement != null) {
            // Loads the card front image into the icon, with a placeholder drawable.
            ImageLoader.load(settlement.getBankCardFrontPath(), R.drawable.workbench_photo_placeholder, binding.arrowIcon);
            // Overwrites the raw card number and bank code written by showSettlement with the
            // masked number and the bank name.
            binding.countView.setText(MaskUtils.maskBankNo(settlement.getBankCardNo()));
            binding.priceView.setText(settlement.getBankName());
            // Objects.toString with "" keeps a missing province or city from showing as "null".
            binding.subtitleView.setText(Objects.toString(settlement.getBankProvinceName(), "") + Objects.toString(settlement.getBankCityName(), ""));
            binding.dateView.setText(settlement.getBranchName());

            // Only category "AB" shows the account-type footer. Every other category, null
            // included, takes the else branch and shows the legal person as holder.
            if ("AB".equals(info.getMchCategory())) {
                binding.footerLayout.setVisibility(View.VISIBLE);

                binding.nameView.setText(info.getLegalName());

                // A "PUBLIC" account hides the holder details. Any other account type shows them.
                if ("PUBLIC".equals(settlement.getAccountType())) {
                    binding.footerView.setText("是");
                    binding.detailLayout.setVisibility(View.GONE);
                } else {
                    binding.footerView.setText("否");
                    binding.detailLayout.setVisibility(View.VISIBLE);

                    // When the settlement ID number equals the legal person's certificate number,
                    // the holder is the legal person, so only the legal person's masked ID and
                    // mobile are shown. A null certificate number always takes the else branch.
                    if (info.getLegalCertificateNo() != null && info.getLegalCertificateNo().equals(settlement.getSettleIdNumber())) {
                        binding.hintLayout.setVisibility(View.GONE);

                        binding.titleView.setEnabled(true);
                        binding.titleView.setText(MaskUtils.maskIdCard(info.getLegalCertificateNo()));
                        binding.valueView.setText(MaskUtils.maskMobile(info.getUserMobile()));
                    } else {
                        // 显示结算人信息
                        binding.hintLayout.setVisibility(View.GONE);
                        binding.titleView.setEnabled(true);
                        binding.titleView.setText(MaskUtils.maskIdCard(settlement.getSettleIdNumber()));
                        binding.valueView.setText(MaskUtils.maskMobile(settlement.getSettleMobile()));
                        ImageLoader.load(settlement.getSettleIdFrontPath(), R.drawable.mch_id_front_placeholder, binding.actionIcon);
                        ImageLoader.load(settlement.getSettleIdReversePath(), R.drawable.mch_id_back_placeholder, binding.badgeIcon);

                        // The two authorisation images load only when a path is present; otherwise
                        // their views keep what they already showed.
                        String noLegalAuthPath = settlement.getNoLegalAuthPath();
                        if (noLegalAuthPath != null && !"".equals(noLegalAuthPath)) {
                            ImageLoader.load(noLegalAuthPath, R.drawable.mch_no_legal_auth_placeholder, binding.iconView);
                        }

                        String settleAuthPath = settlement.getSettleAuthPath();
                        if (settleAuthPath != null && !"".equals(settleAuthPath)) {
                            ImageLoader.load(settleAuthPath, R.drawable.mch_settle_auth_placeholder, binding.bannerIcon);
                        }
                    }
                }

            } else {
                // In this branch the legal person's name and ID fields are disabled, so they show
                // as not editable.
                binding.footerLayout.setVisibility(View.GONE);

                binding.detailLayout.setVisibility(View.VISIBLE);

                // 显示法人代表人信息
                binding.nameView.setEnabled(false);
                binding.nameView.setText(info.getLegalName());
                binding.titleView.setEnabled(false);
                binding.titleView.setText(MaskUtils.maskIdCard(info.getLegalCertificateNo()));
                binding.valueView.setText(MaskUtils.maskMobile(info.getUserMobile()));
            }
        }
    }

    private void initPresenter() {
        presenter = new UnfinishedStatusPresenter(this);
    }

    /**
     * 更新界面显示的结算卡信息数据
     */
    @Override
    public void showSettlement(UnfinishedInfo info) {
        // Stored before parsing, so fillSettlement can read the record's fields.
        this.info = info;

        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<Settlement>() {
        }.getType();
        this.settlement = gson.fromJson(info.getStepData(), type);
        if (settlement == null) {
            return;
        }

        // These writes are visible only briefly: fillSettlement runs right after and replaces the
        // card number, bank text, region and branch fields.
        binding.countView.setText(settlement.getBankCardNo());
        binding.priceView.setText(settlement.getBankCode());
        binding.subtitleView.setText(Objects.toString(settlement.getBankProvinceName(), "") + Objects.toString(settlement.getBankCityName(), ""));
        binding.dateView.setText(settlement.getBranchName());

        fillSettlement();
    }

    @Override
    public void reset() {

    }

    @Override
    public int getStepType() {
        // Identifies this fragment as step 2.
        return 2;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here.
        model = getArguments().getString("model");
        number = getArguments().getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ProfileCardBinding.inflate(inflater, container, false);

        // Run after inflation because it styles layouts from the binding.
        applyImageRadius();

        initPresenter();

        // Loads now if visible. An earlier setUserVisibleHint(true) skipped loading because the
        // presenter was still null.
        if (getUserVisibleHint()) {
            presenter.loadUnfinishedInfo();
        }

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The presenter exists only after onCreateView, so visibility changes before that do not
        // load anything.
        if (visible && presenter != null) {
            presenter.loadUnfinishedInfo();
        }
    }

}
