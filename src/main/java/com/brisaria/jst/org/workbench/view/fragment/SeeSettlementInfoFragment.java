/*
 * Shows a merchant's bank settlement details read-only. showInfo keeps the loaded record in
 * unfinishedInfo, parses its step data JSON into a Settlement and then calls renderSettlement,
 * which reads both, so both must be set first. Loading starts in onCreateView when the page is
 * already user-visible, or in setUserVisibleHint once the presenter exists. Which rows appear
 * depends on the merchant category, the account type and whether the settlement ID number equals
 * the legal person's certificate number; each image URL is a fixed prefix joined with a stored
 * relative path.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.d.d_2;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.mvp.presenter.SettlementPresenter;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.fragment.contract.SettlementView;

public class SeeSettlementInfoFragment extends BaseFragment implements SettlementView {

    ImageView seesettlementBankFront;
    TextView seesettlementBankNum;
    TextView seesettlementBankNameTv;
    TextView seesettlementBankCityTv;
    TextView seesettlementBankSubnameTv;
    TextView seesettlementTypeTv;
    LinearLayout seesettlementTypeLl;
    TextView seesettlementAccountName;
    TextView seesettlementAccountPhoneEt;
    TextView seesettlementAccountCardidEt;
    LinearLayout seesettlementAccountLl;
    TextView seesettlementRemarkEt;
    ImageView seesettlementCardFrontIv;
    QMUILinearLayout seesettlementCardFrontQl;
    ImageView seesettlementCardBackIv;
    QMUILinearLayout seesettlementCardBackQl;


    private SettlementPresenter presenter;
    Unbinder unbinder;

    //业务类型
    private String model;
    //业务单号
    private String no;

    //商户状态信息
    private UnfinishedInfo unfinishedInfo;

    //商户结算信息
    private Settlement settlement;

    ImageView seesettlementAuthorizationIv;
    QMUILinearLayout seesettlementAuthorizationQl;
    ImageView seesettlementOthersIv;
    QMUILinearLayout seesettlementOthersQl;
    TextView qualificationTv;
    RelativeLayout seesettlementImgRl;

    /**
     * Does nothing when settlement is null. Category "AB" with account type "PUBLIC" shows "是" and
     * hides the account block; "AB" with any other type shows "否" and the account block; any other
     * category hides the type row and shows the legal person's details.
     */
    private void renderSettlement(){
        if (settlement !=null){
            // The prefix and the stored path are joined with no separator added, so the path
            // supplies any slash between them.
            ImageLoader.load("https://files.example/file"+settlement.getBankCardFrontPath(), R.drawable.ic_bak_example, seesettlementBankFront);
            // The masked card number and the bank name replace the raw card number and bank code
            // that showInfo wrote.
            seesettlementBankNum.setText(MaskUtils.maskBankCard(settlement.getBankCardNo()));
            seesettlementBankNameTv.setText(settlement.getBankName());
            seesettlementBankCityTv.setText(settlement.getBankProvinceName()+settlement.getBankCityName());
            seesettlementBankSubnameTv.setText(settlement.getBranchName());
            if ("AB".equals(unfinishedInfo.getMchCategory())){
                seesettlementTypeLl.setVisibility(View.VISIBLE);
                seesettlementAccountName.setText(unfinishedInfo.getLegalName());
                if ("PUBLIC".equals(settlement.getAccountType())){
                    seesettlementTypeTv.setText("是");
                    seesettlementAccountLl.setVisibility(View.GONE);

                }else {
                    seesettlementTypeTv.setText("否");
                    seesettlementAccountLl.setVisibility(View.VISIBLE);

                    // A matching ID shows the legal person's ID and mobile; otherwise the
                    // settlement person's own ID, mobile and ID photos are loaded. Both branches
                    // hide the image area and enable the ID field.
                    if (unfinishedInfo.getLegalCertificateNo().equals(settlement.getSettleIdNumber())) {
                        seesettlementImgRl.setVisibility(View.GONE);
                        seesettlementAccountCardidEt.setEnabled(true);
                        seesettlementAccountCardidEt.setText(MaskUtils.maskIdCard(unfinishedInfo.getLegalCertificateNo()));
                        seesettlementAccountPhoneEt.setText(MaskUtils.maskPhone(unfinishedInfo.getUserMobile()));
                    } else {
                        seesettlementImgRl.setVisibility(View.GONE);
                        seesettlementAccountCardidEt.setEnabled(true);
                        seesettlementAccountCardidEt.setText(MaskUtils.maskIdCard(settlement.getSettleIdNumber()));
                        seesettlementAccountPhoneEt.setText(MaskUtils.maskPhone(settlement.getSettleMobile()));
                        ImageLoader.load("https://files.example/file" + settlement.getSettleIdFrontPath(), R.drawable.icon_uploadid_front, seesettlementCardFrontIv);
                        ImageLoader.load("https://files.example/file" + settlement.getSettleIdReversePath(), R.drawable.icon_uploadid_back, seesettlementCardBackIv);
                        String noLegalAuthPath = settlement.getNoLegalAuthPath();
                        // The two authorization images are optional: a null or empty path skips
                        // the load and leaves that view as it was.
                        if (noLegalAuthPath != null && !"".equals(noLegalAuthPath)) {
                            ImageLoader.load("https://files.example/file" + noLegalAuthPath, R.drawable.icon_uploadid_authorize, seesettlementAuthorizationIv);
                        }
                        String settleAuthPath = settlement.getSettleAuthPath();
                        if (settleAuthPath != null && !"".equals(settleAuthPath)) {
                            ImageLoader.load("https://files.example/file" + settleAuthPath, R.drawable.icon_uploadid_others, seesettlementOthersIv);
                        }
                    }
                }
            }else {
                // Any other category, null included, shows the legal person's name, masked ID and
                // masked mobile, with the name and ID fields disabled.
                seesettlementTypeLl.setVisibility(View.GONE);
                seesettlementAccountLl.setVisibility(View.VISIBLE);
                seesettlementAccountName.setEnabled(false);
                seesettlementAccountName.setText(unfinishedInfo.getLegalName());
                seesettlementAccountCardidEt.setEnabled(false);
                seesettlementAccountCardidEt.setText(MaskUtils.maskIdCard(unfinishedInfo.getLegalCertificateNo()));
                seesettlementAccountPhoneEt.setText(MaskUtils.maskPhone(unfinishedInfo.getUserMobile()));
            }
        }
    }

    private void initPresenter() {
        presenter = new SettlementPresenter(this);
    }
    /**
     * Gives the four photo frames the same corners and shadow from d_2.a's results for 10 and 8,
     * with 0.45f as the last argument. It uses bound views, so onCreateView calls it after
     * ButterKnife.bind.
     */
    private void initCardRadius() {
        int radius10 = d_2.a(getContext(), 10);
        int radius8 = d_2.a(getContext(), 8);
        seesettlementCardFrontQl.setRadiusAndShadow(radius10, radius8, 0.45f);
        seesettlementCardBackQl.setRadiusAndShadow(radius10, radius8, 0.45f);
        seesettlementAuthorizationQl.setRadiusAndShadow(radius10, radius8, 0.45f);
        seesettlementOthersQl.setRadiusAndShadow(radius10, radius8, 0.45f);
    }

    @Override
    public void showInfo(UnfinishedInfo unfinishedInfo) {
        // The bound views are nulled in onDestroyView, so a result arriving after that must not
        // touch them.
        if (getView() == null) {
            return;
        }
        this.unfinishedInfo = unfinishedInfo;
        settlement = new GsonBuilder().create().fromJson(unfinishedInfo.getStepData(), new TypeToken<Settlement>(){}.getType());
        seesettlementBankNum.setText(settlement.getBankCardNo());
        seesettlementBankNameTv.setText(settlement.getBankCode());
        seesettlementBankCityTv.setText(settlement.getBankProvinceName()+settlement.getBankCityName());
        seesettlementBankSubnameTv.setText(settlement.getBranchName());
        renderSettlement();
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
        // getArguments() must carry "model" and "no"; the presenter holds this SettlementView and
        // can read them through getModel and getNo.
        model = getArguments().getString("model");
        no = getArguments().getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound, then styled, then the presenter is made, so any load
        // starts only after the fields are set.
        View view = inflater.inflate(R.layout.org_fragment_see_settlement_info_, null, false);
        unbinder = ButterKnife.bind(this, view);
        initCardRadius();
        initPresenter();
        if (getUserVisibleHint()) {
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
        return 2;
    }
}
