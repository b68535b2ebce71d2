/*
 * Collects a merchant's basic registration data: the legal person's name and ID with its validity
 * dates, the merchant category (AB with a business licence, or CD with a signed e-agreement), MCC,
 * province and city, business address and phone. Click handlers and activity results write both to
 * the bound views and to a BasicInfo object. When the fragment becomes visible with a process
 * number, the presenter loads saved step data and showUnfinishedInfo refills every view from it.
 * The next button builds the field rules, copies the text fields into basicInfo and calls the
 * presenter's save; setNo then moves the host activity on. For CD merchants, the merchant name is
 * rebuilt from addressParts whenever the region or MCC changes.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.OcrCameraActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.addresschoose.AddressChooseListener;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.MCC;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.DatePicker;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.BasicInfoPresenter2;
import com.brisaria.jst.org.workbench.model.bean.BasicInfo;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;
import com.brisaria.jst.org.workbench.view.activity.MCCActivity;
import com.brisaria.jst.org.workbench.view.activity.ProtocolActivity;
import com.brisaria.jst.org.workbench.view.fragment.contract.StepView;

import d.c.a.a.b_2;
import d.c.a.a.d_2;
import d.c.a.a.i;
import d.c.a.a.m;
import d.c.a.a.o;
import d.c.a.a.s;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Serves as step type 1 in the StepView flow; getModel, getNo and getToken expose the values the
 * presenter needs.
 */
public class BasicInfoFragment extends BaseFragment implements StepView {

    @BindView(R.id.basicinfo_name)
    EditText basicinfoName;
    @BindView(R.id.basicinfo_card_id)
    EditText basicinfoCardId;
    @BindView(R.id.basicinfo_card_statr_date_tv)
    TextView basicinfoCardStatrDateTv;
    @BindView(R.id.basicinfo_card_end_date_tv)
    TextView basicinfoCardEndDateTv;
    @BindView(R.id.basicinfo_card_long)
    LinearLayout basicinfoCardLong;
    @BindView(R.id.basicinfo_mch_type_ab)
    LinearLayout basicinfoMchTypeAb;
    @BindView(R.id.basicinfo_mch_type_cd)
    LinearLayout basicinfoMchTypeCd;
    @BindView(R.id.basicinfo_mcc)
    LinearLayout basicinfoMcc;
    @BindView(R.id.basicinfo_mchname)
    EditText basicinfoMchname;
    @BindView(R.id.basicinfo_short_mchname)
    EditText basicinfoShortMchname;
    @BindView(R.id.basicinfo_mcc_tv)
    TextView basicinfoMccTv;
    @BindView(R.id.basicinfo_mch_address)
    LinearLayout basicinfoMchAddress;
    @BindView(R.id.basicinfo_mch_address_tv)
    TextView basicinfoMchAddressTv;
    @BindView(R.id.basicinfo_protocol_date_tv)
    TextView basicinfoProtocolDateTv;
    @BindView(R.id.basicinfo_protocol_tv)
    TextView basicinfoProtocolTv;
    @BindView(R.id.basicinfo_protocol)
    LinearLayout basicinfoProtocol;
    @BindView(R.id.basicinfo_mch_ab_ll)
    LinearLayout basicinfoMchAbLl;
    @BindView(R.id.basicinfo_mch_license)
    EditText basicinfoMchLicense;
    @BindView(R.id.basicinfo_license_start_date_tv)
    TextView basicinfoLicenseStartDateTv;
    @BindView(R.id.basicinfo_license_end_date_tv)
    TextView basicinfoLicenseEndDateTv;
    @BindView(R.id.basicinfo_license_long)
    LinearLayout basicinfoLicenseLong;
    @BindView(R.id.basicinfo_mch_address_et)
    EditText basicinfoMchAddressEt;
    @BindView(R.id.basicinfo_phone)
    EditText basicinfoPhone;
    private DatePicker cardStartPicker;
    private DatePicker cardEndPicker;
    private DatePicker protocolDatePicker;
    /**
     * Last ID start date picked; getting a value here moves the lower date passed to the ID end
     * picker off today's date.
     */
    private String cardBeginDate;
    /**
     * Last ID end date picked; it bounds the start picker and is restored when "长期" is switched
     * off, so it may be null if no date was ever picked.
     */
    private String cardEndDate;
    private DatePicker licenseStartPicker;
    private String licenseBeginDate;
    private DatePicker licenseEndPicker;
    /**
     * Last licence end date picked, restored when licence "长期" is switched off.
     */
    private String licenseEndDate;
    private Unbinder unbinder;
    private BasicInfoPresenter2 presenter;
    /**
     * Rebuilt from scratch on each press of the next button, so rules from an earlier press (for
     * example AB-only licence rules) never carry over.
     */
    private b_2 validator;
    /**
     * Accumulates every value sent to the presenter; showUnfinishedInfo replaces it wholesale with
     * the parsed saved data.
     */
    private BasicInfo basicInfo = new BasicInfo();
    /**
     * Stays null until saved data arrives, and until then getToken returns null.
     */
    private UnfinishedInfo unfinishedInfo;
    private String model;
    private String processNo;
    /**
     * Parts joined into the CD merchant name in index order: 0 region name, 1 a random entry from
     * cls_ext_name, 2 the legal person's name, 3 the MCC's clsExtName.
     */
    private String[] addressParts = new String[4];
    /**
     * When this is "fail", the MCC and region pickers are disabled in initViews.
     */
    private String from;
    private String protocolBeginDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent so that ButterKnife can bind the fields before initViews
        // touches them; initViews needs the bindings to exist.
        View view = inflater.inflate(R.layout.fragment_basicinfo, null, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Arguments are read only once the page is shown, so getModel and getNo return null before
        // that; a non-null process number means a saved step exists and should be loaded.
        if (isVisibleToUser) {
            //创建presenter
            initPresenter();
            // Assumes arguments were set; getArguments() returning null would throw here.
            model = getArguments().getString("model");
            processNo = getArguments().getString("no");
            from = getArguments().getString("from");
            if (processNo != null) {
                presenter.getUnfinishedInfo();
            }
        }
    }

    /**
     * Runs on every visible call, so each time the page is shown it gets a new presenter;
     * saveBasicInfo must not run before the first call.
     */
    private void initPresenter() {
        presenter = new BasicInfoPresenter2(this);
    }

    private void initViews() {
        // Starts in CD mode: the agreement row is shown and the AB licence block is hidden,
        // matching what basicinfoMchTypeCd() sets.
        basicinfoMchTypeCd.setSelected(true);
        basicinfoProtocol.setVisibility(View.VISIBLE);
        basicinfoMchTypeAb.setSelected(false);
        basicinfoMchAbLl.setVisibility(View.GONE);
        //初始化今天日期
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        basicinfoProtocolDateTv.setText(today);
        basicinfoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps addressParts[2] in step with the typed legal name so that a later region
                // or MCC change puts it into the CD merchant name.
                String name = basicinfoName.getText().toString().trim();
                addressParts[2] = name;
            }
        });
        // When from is "fail", the MCC and region rows are locked so those values can't be
        // changed.
        if ("fail".equals(from)) {
            basicinfoMcc.setEnabled(false);
            basicinfoMchAddress.setEnabled(false);
        } else {
            basicinfoMcc.setEnabled(true);
            basicinfoMchAddress.setEnabled(true);
        }
        String[] clsExtName = getResources().getStringArray(R.array.cls_ext_name);
        //随机取第一项之后的一项
        int idx = new Random().nextInt(clsExtName.length - 1) + 1;
        addressParts[1] = clsExtName[idx];
    }

    private void validateForm() {
        validator = new b_2();
        //长期有效时不做过期校验
        if (!basicinfoCardLong.isSelected()) {
            // Built with today's date through s.a and given the "ID expired" message, then
            // attached to the end date view alone.
            m expiryRule = s.a(new Date());
            expiryRule.a("身份证已过期！");
            validator.a(basicinfoCardEndDateTv, new m[]{expiryRule});
        }
        m mchNameRule = o.b();
        mchNameRule.a("请输入商户名称");
        validator.a(basicinfoMchname, new m[]{mchNameRule});
        m shortMchNameRule = o.b();
        shortMchNameRule.a("请输入商户简称");
        validator.a(basicinfoShortMchname, new m[]{shortMchNameRule});
        m mccRule = o.b();
        mccRule.a("请选择MCC码");
        validator.a(basicinfoMccTv, new m[]{mccRule});
        m addressRule = o.b();
        addressRule.a("请选择所属省市");
        validator.a(basicinfoMchAddressTv, new m[]{addressRule});
        m protocolDateRule = o.b();
        protocolDateRule.a("请选择协议开始日期");
        validator.a(basicinfoProtocolDateTv, new m[]{protocolDateRule});
        m businessAddressRule = o.b();
        businessAddressRule.a("请输入经营地址");
        validator.a(basicinfoMchAddressEt, new m[]{businessAddressRule});
        m phoneRule = o.b();
        phoneRule.a("请输入手机号");
        validator.a(basicinfoPhone, new m[]{phoneRule});
        // Licence number and both licence dates are required only for AB merchants; CD merchants
        // submit without them.
        if (basicinfoMchTypeAb.isSelected()) {
            m licenseRule = o.b();
            licenseRule.a("请输入营业执照号");
            validator.a(basicinfoMchLicense, new m[]{licenseRule});
            m licenseStartRule = o.b();
            licenseStartRule.a("请选择营业执照有效期");
            validator.a(basicinfoLicenseStartDateTv, new m[]{licenseStartRule});
            m licenseEndRule = o.b();
            licenseEndRule.a("请选择营业执照有效期");
            validator.a(basicinfoLicenseEndDateTv, new m[]{licenseEndRule});
        }
        // Any failing field's message is shown as a toast through this callback.
        validator.a_6(new i() {
            @Override
            public void a(d_2 input, String errorMsg) {
                ToastHelper.makeText(getContext(), errorMsg, false).show();
            }
        });
    }

    @Override
    public String getToken() {
        if (unfinishedInfo == null) return null;
        return unfinishedInfo.getToken();
    }

    public void hideKeyboard() {
        // If the window has no decor view yet, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onStepEnter() {

    }

    @Override
    public void onStepLeave() {

    }

    @Override
    public int getStepType() {
        // Fixed step type 1, which identifies this page to the StepView flow.
        return 1;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public String getStepJson() {
        // The conversion clears fields on this same basicInfo object, so display names are gone
        // from it after each call.
        return toJson(basicInfo);
    }

    @OnClick(R.id.basicinfo_next)
    public void basicinfoBtn() {
        // The rules depend on the current AB/CD and "长期" state, so they are rebuilt just before
        // they are checked.
        validateForm();
        // 表单校验
        if (validator.a()) {
            //判断是否有协议文件
            if (basicinfoMchTypeCd.isSelected() && (basicInfo.getAgreementPhoto() == null || "".equals(basicInfo.getAgreementPhoto()))) {
                ToastHelper.makeText(getContext(), "请查看并签署电子协议", false).show();
                return;
            }
            //准备参数
            basicInfo.setMchCategory(basicinfoMchTypeAb.isSelected() ? "AB" : "CD");
            basicInfo.setAgreementBegin(basicinfoProtocolDateTv.getText().toString().trim());
            basicInfo.setLegalName(basicinfoName.getText().toString());
            // Upper-cased so that, for example, an ID typed with a trailing "x" is stored with
            // "X".
            basicInfo.setLegalCertificateNo(basicinfoCardId.getText().toString().toUpperCase());
            basicInfo.setMchName(basicinfoMchname.getText().toString());
            basicInfo.setMchShortName(basicinfoShortMchname.getText().toString());
            // The licence number is copied only for AB; toJson also clears the licence fields for
            // CD.
            if (basicinfoMchTypeAb.isSelected()) {
                basicInfo.setLicenseNo(basicinfoMchLicense.getText().toString());
            }
            basicInfo.setBusinessAddress(basicinfoMchAddressEt.getText().toString());
            basicInfo.setUserMobile(basicinfoPhone.getText().toString());
            //保存
            presenter.saveBasicInfo();
        }
    }

    @OnClick(R.id.basicinfo_card_end_date)
    public void basicinfoCardEndDate() {
        hideKeyboard();
        // Today's date in yyyy-MM-dd form, the same format the pickers and saved data use.
        String defaultDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        cardEndPicker = new DatePicker(getContext(), new DatePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                cardEndDate = date;
                basicinfoCardEndDateTv.setText(cardEndDate);
                basicInfo.setLegalCertificateEnd(cardEndDate);
            }
        }, cardBeginDate == null || "".equals(cardEndDate) ? defaultDate : cardBeginDate, "2100-12-31");
        cardEndPicker.setCancelable(false);
        cardEndPicker.setCyclic(false);
        cardEndPicker.setTitle("请选择结束时间");
        cardEndPicker.setSelectedDate(defaultDate);
    }

    @OnClick(R.id.basicinfo_card_statr_date)
    public void basicinfoCardStatrDate() {
        hideKeyboard();
        String defaultDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        cardStartPicker = new DatePicker(getContext(), new DatePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                cardBeginDate = date;
                basicinfoCardStatrDateTv.setText(cardBeginDate);
                basicInfo.setLegalCertificateBegin(cardBeginDate);
            }
        }, "1900-01-01", cardEndDate == null || "".equals(cardEndDate) ? "2100-12-31" : cardEndDate);
        cardStartPicker.setCancelable(false);
        cardStartPicker.setCyclic(false);
        cardStartPicker.setTitle("请选择开始时间");
        cardStartPicker.setSelectedDate(defaultDate);

    }

    @OnClick(R.id.basicinfo_card_long)
    public void onBasicinfoCardLongClicked() {
        // Toggles long-term validity. Turning it on stores "00000000" as the end and shows "长期";
        // turning it off restores the last picked end date, which may be null.
        if (basicinfoCardLong.isSelected()) {
            basicinfoCardLong.setSelected(false);
            basicinfoCardEndDateTv.setText(cardEndDate);
            basicInfo.setLegalCertificateEnd(cardEndDate);
        } else {
            basicinfoCardLong.setSelected(true);
            basicinfoCardEndDateTv.setText("长期");
            basicInfo.setLegalCertificateEnd("00000000");
        }
    }

    @OnClick(R.id.basicinfo_license_start_date_tv)
    public void basicinfoLicenseStartDate() {
        hideKeyboard();
        String defaultDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The licence end view's text becomes the upper date, unless it is empty or shows "长期", in
        // which case 2999-12-31 is used.
        String value = basicinfoLicenseEndDateTv.getText().toString().trim();
        if (value == null || "".equals(value)) value = "2999-12-31";
        if ("长期".equals(value)) value = "2999-12-31";
        licenseStartPicker = new DatePicker(getContext(), new DatePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                licenseBeginDate = date;
                basicinfoLicenseStartDateTv.setText(licenseBeginDate);
                basicInfo.setLicenseBegin(licenseBeginDate);
            }
        }, "1900-01-01", value);
        licenseStartPicker.setCancelable(false);
        licenseStartPicker.setCyclic(false);
        licenseStartPicker.setTitle("请选择开始时间");
        licenseStartPicker.setSelectedDate(defaultDate);
    }

    @OnClick(R.id.basicinfo_license_end_date_tv)
    public void basicinfoLicenseEndDate() {
        hideKeyboard();
        String defaultDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The licence start view's text becomes the lower date, or 1900-01-01 when nothing has
        // been picked yet.
        String value = basicinfoLicenseStartDateTv.getText().toString().trim();
        if (value == null || "".equals(value)) value = "1900-01-01";
        licenseEndPicker = new DatePicker(getContext(), new DatePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                licenseEndDate = date;
                basicinfoLicenseEndDateTv.setText(licenseEndDate);
                basicInfo.setLicenseEnd(licenseEndDate);
            }
        }, value, "2999-12-31");
        licenseEndPicker.setCancelable(false);
        licenseEndPicker.setCyclic(false);
        licenseEndPicker.setTitle("请选择结束时间");
        licenseEndPicker.setSelectedDate(defaultDate);
    }

    @OnClick(R.id.basicinfo_license_long)
    public void basicinfoLicenseLong() {
        // Same toggle as the ID card one: "00000000" with "长期" when turned on, and the last picked
        // licence end date when turned off.
        if (basicinfoLicenseLong.isSelected()) {
            basicinfoLicenseLong.setSelected(false);
            basicinfoLicenseEndDateTv.setText(licenseEndDate);
            basicInfo.setLicenseEnd(licenseEndDate);
        } else {
            basicinfoLicenseLong.setSelected(true);
            basicinfoLicenseEndDateTv.setText("长期");
            basicInfo.setLicenseEnd("00000000");
        }
    }

    @OnClick(R.id.basicinfo_mch_type_ab)
    public void basicinfoMchTypeAb() {
        // Tapping the type that is already selected does nothing. Otherwise AB shows the licence
        // block and hides the agreement row, and CD does the opposite.
        if (!basicinfoMchTypeAb.isSelected()) {
            basicinfoMchTypeAb.setSelected(true);
            basicinfoMchAbLl.setVisibility(View.VISIBLE);
            basicinfoMchTypeCd.setSelected(false);
            basicinfoProtocol.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.basicinfo_mch_type_cd)
    public void basicinfoMchTypeCd() {
        if (!basicinfoMchTypeCd.isSelected()) {
            basicinfoMchTypeAb.setSelected(false);
            basicinfoMchAbLl.setVisibility(View.GONE);
            basicinfoMchTypeCd.setSelected(true);
            basicinfoProtocol.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.basicinfo_mcc)
    public void basicinfoMcc(View v) {
        Intent intent = new Intent(getContext(), MCCActivity.class);
        // The reply comes back in onActivityResult with request code 2001.
        startActivityForResult(intent, 2001);
    }

    @OnClick(R.id.basicinfo_mch_address)
    public void basicinfoMchAddress(View v) {
        hideKeyboard();
        (new AddressChooser(getContext(), new AddressChooseListener() {
            @Override
            public void onAddressChosen(City province, City city) {
                // The label always shows province plus city, even when both names match; only
                // addressParts[0] drops the repeat.
                basicinfoMchAddressTv.setText(province.getName() + city.getName());
                basicInfo.setMchProvinceCode(province.getCode());
                basicInfo.setMchProvinceName(province.getName());
                basicInfo.setMchCityCode(city.getCode());
                basicInfo.setMchCityName(city.getName());
                //更新商户名称
                String city_name = "";
                // Avoids repeating the name when province and city are equal: "A" and "A" give
                // "A", while "A" and "B" give "AB".
                if (province.getName().equals(city.getName())) {
                    city_name = city.getName();
                } else {
                    city_name = province.getName() + city.getName();
                }
                addressParts[0] = city_name;
                // Only CD merchants get an auto-built merchant name; AB merchants keep what they
                // typed.
                if (basicinfoMchTypeCd.isSelected()) {
                    updateMchName(addressParts);
                }
            }
        })).show(v);
    }

    @OnClick(R.id.basicinfo_name_scan)
    public void basicinfoNameScan() {
        User temp = UserUtils.load(new User());
        // Uses the OCR key stored on the loaded User when it is present and non-empty, and
        // otherwise falls back to a fixed string; the value is also kept in the static
        // Bulider.licence.
        if (temp != null && temp.getOcrKey() != null && !"".equals(temp.getOcrKey())) {
            Bulider.licence = temp.getOcrKey();
        } else {
            Bulider.licence = "YOUR_OCR_LICENCE_KEY";
        }
        //启动身份证识别
        Intent intent = new Intent(getContext(), OcrCameraActivity.class);
        intent.putExtra("LICENCE", Bulider.licence);
        intent.putExtra("ocr_flag", 1);
        // The result comes back in onActivityResult with request code 1000.
        startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.basicinfo_protocol)
    public void basicinfoProtocol() {
        String name = basicinfoMchname.getText().toString().trim();
        String mchAddress = basicinfoMchAddressEt.getText().toString().trim();
        // The agreement needs the merchant name and business address, so ProtocolActivity is not
        // started until both are filled in.
        if (name == null || "".equals(name)) {
            ToastHelper.makeText(getContext(), "请先填写商户名称", false).show();
            return;
        }
        if (mchAddress == null || "".equals(mchAddress)) {
            ToastHelper.makeText(getContext(), "请先填写经营地址", false).show();
            return;
        }
        Intent intent = new Intent(getContext(), ProtocolActivity.class);
        intent.putExtra("mchName", basicinfoMchname.getText().toString().trim());
        intent.putExtra("mchAddress", basicinfoMchAddressEt.getText().toString().trim());
        intent.putExtra("name", basicinfoName.getText().toString().trim());
        // The signed result comes back with request code 1002.
        startActivityForResult(intent, 1002);
    }

    @OnClick(R.id.basicinfo_protocol_date)
    public void basicinfoProtocolDate() {
        hideKeyboard();
        String defaultDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Unlike the ID and licence pickers, the agreement date has fixed bounds and does not
        // depend on any other field.
        protocolDatePicker = new DatePicker(getContext(), new DatePicker.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                protocolBeginDate = date;
                basicinfoProtocolDateTv.setText(protocolBeginDate);
                basicInfo.setAgreementBegin(protocolBeginDate);
            }
        }, "1900-01-01", "2999-12-31");
        protocolDatePicker.setCancelable(false);
        protocolDatePicker.setCyclic(false);
        protocolDatePicker.setTitle("请选择开始时间");
        protocolDatePicker.setSelectedDate(defaultDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; any callback that touches the bound views after this
        // point can't reach them.
        unbinder.unbind();
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return processNo;
    }

    @Override
    public void setNo(String no) {
        this.processNo = no;
        ((AuthenticationActivity) getActivity()).goNextStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (data != null) {
                // OCR results fill the name and ID only when they are empty, so typed values are
                // kept.
                String name = basicinfoName.getText().toString().trim();
                if (name == null || "".equals(name)) {
                    basicinfoName.setText(data.getStringExtra("name"));
                }

                String value = basicinfoCardId.getText().toString().trim();
                if (value == null || "".equals(value)) {
                    basicinfoCardId.setText(data.getStringExtra("id"));
                }
                // Unlike the name field, addressParts[2] always takes the scanned name, even when
                // the typed name was kept.
                addressParts[2] = data.getStringExtra("name");
            }
        } else if (requestCode == 1002) {
            // A null intent means the agreement screen was left without a result; the stored
            // agreement stays as it was and a "user cancelled" toast is shown.
            if (data != null) {
                String result = data.getStringExtra("customerAgreements");
                //商户签署的协议
                basicInfo.setAgreementPhoto(result);
                // The bold "查看已签署电子协议" label marks an agreement as present; showUnfinishedInfo
                // sets the same look for saved data.
                basicinfoProtocolTv.setText("查看已签署电子协议");
                basicinfoProtocolTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ToastHelper.makeText(getContext(), "用户取消", false).show();
            }
        } else if (requestCode == 2001) {
            if (data != null) {
                MCC mcc = (MCC) data.getSerializableExtra("mcc");
                basicinfoMccTv.setText(mcc.getMccName() + "(" + mcc.getMccCode() + ")");
                basicInfo.setMccCode(mcc.getMccCode());
                basicInfo.setMccName(mcc.getMccName());
                // Each MCC pick resets the short name to "个体户" plus the legal name, or to "个体户"
                // alone when no name is known yet, replacing any typed short name.
                basicinfoShortMchname.setText("个体户" + (addressParts[2] == null ? "" : addressParts[2]));
                addressParts[3] = mcc.getClsExtName();
                // For CD the merchant name is rebuilt with the new MCC part, for example parts
                // {"A", "B", "C", "D"} give "ABCD".
                if (basicinfoMchTypeCd.isSelected()) {
                    updateMchName(addressParts);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showUnfinishedInfo(UnfinishedInfo info) {
        unfinishedInfo = info;
        Type type = new TypeToken<BasicInfo>() {
        }.getType();
        Gson gson = new GsonBuilder().create();
        // The parsed object replaces basicInfo, so values held only in the old object (for example
        // a picked date not yet saved) are lost.
        basicInfo = gson.fromJson(info.getStepData(), type);

        basicinfoName.setText(basicInfo.getLegalName());
        basicinfoCardId.setText(basicInfo.getLegalCertificateNo());
        basicinfoCardStatrDateTv.setText(basicInfo.getLegalCertificateBegin());
        String certificateEnd = basicInfo.getLegalCertificateEnd();
        // Both "2099-12-31" and "00000000" count as long-term and show "长期"; any other value is
        // shown as it is.
        if ("2099-12-31".equals(certificateEnd) || "00000000".equals(certificateEnd)) {
            basicinfoCardLong.setSelected(true);
            basicinfoCardEndDateTv.setText("长期");
        } else {
            basicinfoCardLong.setSelected(false);
            basicinfoCardEndDateTv.setText(certificateEnd);
        }

        basicinfoMchname.setText(basicInfo.getMchName());
        basicinfoShortMchname.setText(basicInfo.getMchShortName());
        basicinfoMccTv.setText(basicInfo.getMccName() + "(" + basicInfo.getMccCode() + ")");
        basicinfoMchAddressTv.setText(basicInfo.getMchProvinceName() + basicInfo.getMchCityName());

        if (basicInfo.getAgreementPhoto() != null && !"".equals(basicInfo.getAgreementPhoto())) {
            basicinfoProtocolTv.setText("查看已签署电子协议");
            basicinfoProtocolTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Any category other than "CD", including null, restores the AB layout with the licence
        // fields.
        if ("CD".equals(basicInfo.getMchCategory())) {
            basicinfoMchTypeAb.setSelected(false);
            basicinfoMchAbLl.setVisibility(View.GONE);
            basicinfoLicenseLong.setSelected(false);

            basicinfoMchTypeCd.setSelected(true);
            basicinfoProtocol.setVisibility(View.VISIBLE);
            // The licence inputs are cleared so that values left from an earlier AB state don't
            // stay on screen.
            basicinfoMchLicense.setText(null);
            basicinfoLicenseStartDateTv.setText(null);
            basicinfoLicenseEndDateTv.setText(null);
        } else {
            basicinfoMchTypeAb.setSelected(true);
            basicinfoMchAbLl.setVisibility(View.VISIBLE);
            basicinfoMchTypeCd.setSelected(false);
            basicinfoProtocol.setVisibility(View.GONE);
            basicinfoMchLicense.setText(basicInfo.getLicenseNo());
            basicinfoLicenseStartDateTv.setText(basicInfo.getLicenseBegin());

            String licenseEnd = basicInfo.getLicenseEnd();
            if ("2099-12-31".equals(licenseEnd) || "00000000".equals(licenseEnd)) {
                basicinfoLicenseLong.setSelected(true);
                basicinfoLicenseEndDateTv.setText("长期");
            } else {
                basicinfoLicenseLong.setSelected(false);
                basicinfoLicenseEndDateTv.setText(basicInfo.getLicenseEnd());
            }
        }
        // Replaces the today default set in initViews with the saved agreement date.
        basicinfoProtocolDateTv.setText(basicInfo.getAgreementBegin());
        basicinfoMchAddressEt.setText(basicInfo.getBusinessAddress());
        basicinfoPhone.setText(basicInfo.getUserMobile());
    }

    private String toJson(BasicInfo basicInfo) {
        // Display-only names are removed before conversion, leaving just the MCC, province and
        // city codes.
        basicInfo.setMccName(null);
        basicInfo.setMchProvinceName(null);
        basicInfo.setMchCityName(null);
        // CD merchants have no licence, so the licence number and both dates are cleared even if
        // they were filled in earlier.
        if ("CD".equals(basicInfo.getMchCategory())) {
            basicInfo.setLicenseNo(null);
            basicInfo.setLicenseBegin(null);
            basicInfo.setLicenseEnd(null);
        }
        // Returns what d.a.a.a_2.a gives for the pruned object.
        return d.a.a.a_2.a(basicInfo);
    }

    private void updateMchName(String[] addressParts) {
        String merchantName = "";
        // Empty and null parts are skipped, so {"A", "B", null, ""} gives "AB" and four empty
        // parts give "".
        for (String s : addressParts) {
            if (s != null && !"".equals(s)) merchantName += s;
        }
        // Overwrites whatever the user typed into the merchant name.
        basicinfoMchname.setText(merchantName);
    }
}
