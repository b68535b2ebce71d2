/*
 * Read-only display of a merchant's basic info step. Once the fragment has a view and is visible
 * to the user, loadData reads the model name and order number from the arguments and asks a new
 * BasicInfoPresenter to load. The result comes back through showBasicInfo, which parses the step's
 * JSON and fills the bound text views, masks the ID number and phone, and hides the license row
 * for category CD. ButterKnife assigns the view fields in onCreateView, and onDestroyView clears
 * them.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.mvp.presenter.BasicInfoPresenter;
import com.brisaria.jst.org.workbench.model.bean.BasicInfo;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.fragment.contract.BasicInfoView;

public class SeeBasicInfoFragment extends BaseFragment implements BasicInfoView {

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls every view field
     * below.
     */
    Unbinder unbinder;
    TextView seebasicinfoName;
    TextView seebasicinfoCardId;
    TextView seebasicinfoCardStatrDateTv;
    TextView seebasicinfoCardEndDateTv;
    TextView seebasicinfoMchname;
    TextView seebasicinfoShortMchname;
    TextView seebasicinfoMccTv;
    TextView seebasicinfoMchAddressTv;
    TextView seebasicinfoMchLicense;
    TextView seebasicinfoLicenseStartDateTv;
    TextView seebasicinfoLicenseEndDateTv;
    LinearLayout seebasicinfoMchLicenseLl;
    TextView seebasicinfoProtocolDateTv;
    TextView seebasicinfoMchAddressEt;
    TextView seebasicinfoPhone;
    TextView seebasicinfoMchType;

    private BasicInfoPresenter presenter;
    private String orderNo;//工单号
    private String modelName;

    /**
     * Called from every loadData, so each load uses a fresh presenter bound to this view.
     */
    private void initPresenter() {
        presenter = new BasicInfoPresenter(this);
    }

    @Override
    public int getStepIndex() {
        // Fixed step number that this screen reports.
        return 1;
    }

    @Override
    public void showBasicInfo(UnfinishedInfo data) {
        // Covers a result that arrives after the view is gone, when the bound fields below may
        // already be null.
        if (getView() == null) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        // getStepData must hold a JSON object matching BasicInfo; if it is null, Gson returns null
        // and the setters below throw.
        BasicInfo basicInfo = gson.fromJson(data.getStepData(), new TypeToken<BasicInfo>() {
        }.getType());
        seebasicinfoName.setText(basicInfo.getLegalName());//姓名
        seebasicinfoCardId.setText(MaskUtils.maskCertificateNo(basicInfo.getLegalCertificateNo()));//身份证号码
        seebasicinfoCardStatrDateTv.setText(basicInfo.getLegalCertificateBegin());//有效期开始日期
        seebasicinfoCardEndDateTv.setText(basicInfo.getLegalCertificateEnd());//有效期止
        seebasicinfoMchname.setText(basicInfo.getMchName());//商户名称
        seebasicinfoShortMchname.setText(basicInfo.getMchShortName());//商户简称
        seebasicinfoMccTv.setText(basicInfo.getMccName());//MCC
        // Province and city names are joined without a separator, e.g. Guangdong and Shenzhen show
        // as GuangdongShenzhen.
        seebasicinfoMchAddressTv.setText(basicInfo.getMchProvinceName() + basicInfo.getMchCityName());
        // The constant comes first, so a null category takes the else branch and is shown as AB
        // with the license row visible.
        if ("CD".equals(basicInfo.getMchCategory())) {//商户类型CD不显示营业执照
            seebasicinfoMchType.setText("CD");
            seebasicinfoMchLicenseLl.setVisibility(View.GONE);
        } else {
            seebasicinfoMchType.setText("AB");
            seebasicinfoMchLicenseLl.setVisibility(View.VISIBLE);
            seebasicinfoMchLicense.setText(basicInfo.getLicenseNo());//营业执照号码
            seebasicinfoLicenseStartDateTv.setText(basicInfo.getLicenseBegin());//营业执照开始日期
            // Only this far-future end date is replaced by a fixed label; any other value, null
            // included, is shown as it is.
            if ("2099-12-31".equals(basicInfo.getLicenseEnd())) {
                seebasicinfoLicenseEndDateTv.setText("长期");//营业执照结束日期
            } else {
                seebasicinfoLicenseEndDateTv.setText(basicInfo.getLicenseEnd());//营业执照结束日期
            }
        }

        seebasicinfoProtocolDateTv.setText(basicInfo.getAgreementBegin());//协议生效日期
        seebasicinfoMchAddressEt.setText(basicInfo.getBusinessAddress());//商户地址
        seebasicinfoPhone.setText(MaskUtils.maskPhone(basicInfo.getUserMobile()));//登录手机

    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public String getModelName() {
        return modelName;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root.
        View root = inflater.inflate(R.layout.seebasicinfo_item, null, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads here only if the fragment is already marked visible; otherwise setUserVisibleHint
        // starts the load later.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    /**
     * getArguments() must be non-null. orderNo and modelName are set before loadBasicInfo, so
     * getOrderNo and getModelName already return them while the load runs.
     */
    private void loadData() {
        initPresenter();
        modelName = getArguments().getString("model");
        orderNo = getArguments().getString("no");
        presenter.loadBasicInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check skips calls made before onCreateView; every later switch to visible
        // reloads the data.
        if (isVisibleToUser && getView() != null) {
            loadData();
        }
    }
}
