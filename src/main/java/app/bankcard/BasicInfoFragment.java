/*
 * Shows step 1 of an unfinished record, its basic information, as read-only text. Each time the
 * fragment becomes visible, it reads the "model" and "no" arguments, builds an
 * UnfinishedInfoPresenter with this fragment as its view and asks it to load. showBasicInfo, the
 * BasicInfoStep callback, parses the record's JSON step data into a BasicInfo and fills the
 * binding. getModel and getNo expose the argument values.
 */
package app.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.model.bean.BasicInfo;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;

import java.lang.reflect.Type;

import app.binding.DetailInfoBinding;
import contract.BasicInfoStep;
import app.workbench.presenter.UnfinishedInfoPresenter;
import com.brisaria.jst.org.common.utils.MaskUtils;

/**
 * 基本信息界面
 */
public class BasicInfoFragment extends BaseFragment implements BasicInfoStep {

    /**
     * Both stay null until the fragment has first been made visible, so getModel and getNo return
     * null before then.
     */
    private String model;
    private String number;

    private DetailInfoBinding binding;

    private UnfinishedInfoPresenter presenter;

    /**
     * Called on every visible transition, so a new presenter replaces the previous one each time.
     */
    private void initPresenter() {
        presenter = new UnfinishedInfoPresenter(this);
    }

    /**
     * 更新界面显示的基本信息数据
     */
    @Override
    public void showBasicInfo(UnfinishedInfo info) {
        // Gson returns null for a null or empty payload, so the setText calls below need a
        // non-empty stepData.
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<BasicInfo>() {
        }.getType();
        BasicInfo basicInfo = gson.fromJson(info.getStepData(), type);

        binding.amountText.setText(basicInfo.getLegalName());
        // The certificate number and, further down, the user mobile are shown masked; the other
        // fields are shown as received.
        binding.phoneText.setText(MaskUtils.maskIdCard(basicInfo.getLegalCertificateNo()));
        binding.addressText.setText(basicInfo.getLegalCertificateBegin());
        binding.nameText.setText(basicInfo.getLegalCertificateEnd());
        binding.remarkText.setText(basicInfo.getMchName());
        binding.summaryText.setText(basicInfo.getMchShortName());
        binding.statusText.setText(basicInfo.getMccName());
        // Province and city are joined with no separator. String concatenation turns a null part
        // into the text "null".
        binding.priceText.setText(basicInfo.getMchProvinceName() + basicInfo.getMchCityName());

        // Category "CD" hides the licence block. Any other category, null included, is labelled
        // "AB" and shows the licence fields.
        if ("CD".equals(basicInfo.getMchCategory())) {
            binding.noteText.setText("CD");
            binding.detailLayout.setVisibility(View.GONE);
        } else {
            binding.noteText.setText("AB");
            binding.detailLayout.setVisibility(View.VISIBLE);
            binding.countText.setText(basicInfo.getLicenseNo());
            binding.dateText.setText(basicInfo.getLicenseBegin());
            // An end date of exactly "2099-12-31" is shown as the long-term label instead of the
            // date.
            if ("2099-12-31".equals(basicInfo.getLicenseEnd())) {
                binding.emailText.setText("长期");
            } else {
                binding.emailText.setText(basicInfo.getLicenseEnd());
            }
        }

        binding.totalText.setText(basicInfo.getAgreementBegin());
        binding.typeText.setText(basicInfo.getBusinessAddress());
        binding.quantityText.setText(MaskUtils.maskMobile(basicInfo.getUserMobile()));
    }

    @Override
    public void reset() {

    }

    @Override
    public int getStepType() {
        // Identifies this fragment as step 1.
        return 1;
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DetailInfoBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Loads only when visible, and again on every later visible transition. getArguments()
        // must be non-null here. The binding is created in onCreateView, so the view must exist
        // before the loaded data reaches showBasicInfo.
        if (visible) {
            initPresenter();

            // 界面可见时才加载数据，这是Fragment中的懒加载模式
            model = getArguments().getString("model");
            number = getArguments().getString("no");
            presenter.loadUnfinishedInfo();
        }
    }

}
