/*
 * Collects a merchant's basic details into a BasicInfo and passes it to an
 * UnfinishedSubmitPresenter: legal person identity, one of two merchant types, business licence,
 * MCC, province and city, agreement start date and mobile. The pickers and the OCR camera are
 * started for a result, and onActivityResult writes each answer into both the views and basicInfo.
 * The shared address array holds the area, a random resource entry, the legal name and the MCC
 * category, and joinAddress concatenates them into the merchant name field when the rowTen type is
 * selected. submit validates the form, sends a rowTen merchant without an agreement photo through
 * the protocol screen first, and then fillBasicInfo copies the fields and asks the presenter to
 * submit. showUnfinishedInfo refills the whole form from a saved draft.
 */
package app.bankcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.binding.EditFormBinding4;
import com.brisaria.jst.org.common.widget.ToastHelper;
import json.JsonUtils;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;
import validator.ValidationRule;
import app.workbench.presenter.UnfinishedSubmitPresenter;
import com.brisaria.jst.org.common.utils.MaskUtils;
import app.bankcard.view.MerchantInfoView;

import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.OcrCameraActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.MCC;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.DatePickerDialog;
import com.brisaria.jst.org.workbench.model.bean.BasicInfo;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;
import com.brisaria.jst.org.workbench.view.activity.CityActivity;
import com.brisaria.jst.org.workbench.view.activity.MCCActivity;
import com.brisaria.jst.org.workbench.view.activity.ProtocolActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Merchant basic information form: legal person, business licence, MCC, area and agreement date.
 */
public class MerchantInfoFragment extends BaseFragment implements MerchantInfoView {


    private EditFormBinding4 binding;

    private DatePickerDialog datePickerDialog;

    private UnfinishedSubmitPresenter presenter;

    /**
     * Draft received in showUnfinishedInfo; getToken reads its token and returns null while this
     * is still null.
     */
    private UnfinishedInfo unfinishedInfo;
    /**
     * Starts as the "no" argument and is replaced by the number given to onMerchantNoSaved.
     */
    private String merchantNo;
    private String model;
    /**
     * Built in onCreate from the host activity and used by requestPermissions, which onCreateView
     * calls, so onCreate must have run first.
     */
    private RxPermissions permissionRequester;

    /**
     * Collects values as each picker or toggle fires and when fillBasicInfo runs;
     * showUnfinishedInfo replaces the whole object, which drops any picks made before the draft
     * arrived.
     */
    private BasicInfo basicInfo = new BasicInfo();
    /**
     * The "from" argument. initViews locks the MCC and area rows when it is "fail", but only if
     * setUserVisibleHint(true) set it before onCreateView ran.
     */
    private String source;
    /**
     * Last licence end date picked in this session; toggleLicenseLongTerm restores it when
     * long-term is switched off, and it is null if no date was picked.
     */
    private String licenseEnd;
    private String licenseBegin;
    // Parts of the generated merchant name: area, random word, legal name, MCC category name
    private String[] address = new String[4];


    /**
     * Called from setUserVisibleHint each time the page becomes visible, which replaces any
     * earlier presenter, and from onPermissionResult only when none exists yet.
     */
    private void createPresenter() {
        presenter = new UnfinishedSubmitPresenter(this);
    }

    /**
     * Rebuilt by validateForm on every submit, because which rules apply depends on the current
     * toggles.
     */
    private FormValidator validator;
    private DatePickerDialog datePickerDialog2;
    private DatePickerDialog datePickerDialog3;
    private DatePickerDialog datePickerDialog4;
    private DatePickerDialog datePickerDialog6;
    private String legalBegin;
    /**
     * Last picked identity end date; pickLegalBegin uses it as its upper bound and
     * toggleLegalLongTerm restores it.
     */
    private String legalEnd;
    private String startAgreement;

    // ==================== UI events ====================

    private void openMccPicker(View view) {
        // Request code 2001; onActivityResult reads the chosen MCC from the "mcc" extra.
        startActivityForResult(new Intent(getContext(), MCCActivity.class), 2001);
    }

    private void openCityPicker(View view) {
        hideKeyboard();
        Intent intent2 = new Intent(getContext(), CityActivity.class);
        intent2.putExtra("isFiltration", "Hide");
        // Request code 2004; onActivityResult reads the "provice" and "city" extras.
        startActivityForResult(intent2, 2004);
    }

    private void selectCompanyType(View view) {
        // Acts only when switching types: rowNine becomes selected and rowSeven is shown.
        // validateForm then adds the three licence rules, and fillBasicInfo sets category "AB".
        if (!binding.rowNine.isSelected()) {
            binding.rowNine.setSelected(true);
            binding.rowSeven.setVisibility(View.VISIBLE);
            binding.rowTen.setSelected(false);
        }
    }

    private void selectIndividualType(View view) {
        if (!binding.rowTen.isSelected()) {
            binding.rowNine.setSelected(false);
            // Hiding rowSeven leaves its licence values in the views, but validateForm skips them
            // and buildSubmitJson nulls them for category "CD".
            binding.rowSeven.setVisibility(View.GONE);
            binding.rowTen.setSelected(true);
        }
    }

    private void pickLicenseBegin(View view) {
        hideKeyboard();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(new Date());
        // The licence end label bounds the start date, so a start after the chosen end cannot be
        // picked; an empty label or the fixed long-term label string falls back to the far-future
        // bound.
        String licEnd = binding.labelFour.getText().toString().trim();
        if (licEnd == null || "".equals(licEnd) || "\u957f\u671f".equals(licEnd)) {
            licEnd = "2999-12-31";
        }
        // The picked date goes to the field, the label and basicInfo all at once, so later reads
        // of any of them agree.
        datePickerDialog3 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String date) {
                licenseBegin = date;
                binding.labelFive.setText(licenseBegin);
                basicInfo.setLicenseBegin(licenseBegin);
            }
        }, "1900-01-01", licEnd);
        datePickerDialog3.setCancelable(false);
        datePickerDialog3.setCanceledOnTouchOutside(false);
        datePickerDialog3.setTitle("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
        // Today's yyyy-MM-dd string from above is passed to show.
        datePickerDialog3.show(date);
    }

    private void pickLicenseEnd(View view) {
        hideKeyboard();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(new Date());
        // The licence start label bounds the end date from below; when it is empty, the earliest
        // fixed date is used.
        String licEnd = binding.labelFive.getText().toString().trim();
        if (licEnd == null || "".equals(licEnd)) {
            licEnd = "1900-01-01";
        }
        datePickerDialog4 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String date) {
                licenseEnd = date;
                binding.labelFour.setText(licenseEnd);
                basicInfo.setLicenseEnd(licenseEnd);
            }
        }, licEnd, "2999-12-31");
        datePickerDialog4.setCancelable(false);
        datePickerDialog4.setCanceledOnTouchOutside(false);
        datePickerDialog4.setTitle("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
        datePickerDialog4.show(date);
    }

    private void joinAddress(String[] array) {
        // Skips null and empty parts. For example, {"A", "W", null, "M"} gives "AWM", and an
        // all-empty array clears the merchant name field.
        String add = "";
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null && !"".equals(array[i])) {
                add += array[i];
            }
        }
        binding.inputThree.setText(add);
    }


    /**
     * Convert to JSON when the data is ready to submit.
     */
    private String buildSubmitJson(BasicInfo info) {
        // info is replaced by the object parsed back from its own JSON, so the setters below
        // change that object and leave basicInfo's display names in place for the form.
        info = JsonUtils.fromJson(JsonUtils.toJson(info), BasicInfo.class);
        // Clear display-only fields
        info.setMccName(null);
        info.setMchProvinceName(null);
        info.setMchCityName(null);
        // Category "CD" never sends licence data, even if the hidden licence views still hold
        // values.
        if ("CD".equals(info.getMchCategory())) {
            info.setLicenseNo(null);
            info.setLicenseBegin(null);
            info.setLicenseEnd(null);
        }
        return JsonUtils.toJson(info);
    }

    private void fillBasicInfo() {
        // The category code depends only on whether rowNine is selected, so the rowTen type maps
        // to "CD".
        if (binding.rowNine.isSelected()) {
            basicInfo.setMchCategory("AB");
        } else {
            basicInfo.setMchCategory("CD");
        }
        // Read from the label rather than startAgreement, so the default date that initViews set
        // counts even if the picker was never opened.
        String agreementBegin = binding.labelEight.getText().toString().trim();
        basicInfo.setAgreementBegin(agreementBegin);
        basicInfo.setLegalName(binding.inputFour.getText().toString());
        // Upper-cased so that, for example, a trailing "x" in the certificate number is sent as
        // "X".
        basicInfo.setLegalCertificateNo(binding.inputOne.getText().toString().toUpperCase());
        basicInfo.setMchName(binding.inputThree.getText().toString());
        basicInfo.setMchShortName(binding.inputSix.getText().toString());
        if (binding.rowNine.isSelected()) {
            // Without rowNine selected, licenseNo keeps any earlier value in basicInfo, and
            // buildSubmitJson then clears it for "CD".
            basicInfo.setLicenseNo(binding.inputTwo.getText().toString());
        }
        basicInfo.setUserMobile(binding.inputFive.getText().toString());
        // Called last so that basicInfo is complete before the presenter is asked to submit.
        presenter.submitUnfinished();
    }

    private void bindListeners() {
        binding.rowEleven.setOnClickListener(view -> openOcrCamera(view));
        binding.rowThree.setOnClickListener(view -> pickLegalBegin(view));
        binding.rowOne.setOnClickListener(view -> pickLegalEnd(view));
        binding.rowTwo.setOnClickListener(view -> toggleLegalLongTerm(view));

        binding.rowSix.setOnClickListener(view -> openMccPicker(view));
        binding.rowEight.setOnClickListener(view -> openCityPicker(view));
        binding.rowNine.setOnClickListener(view -> selectCompanyType(view));
        binding.rowTen.setOnClickListener(view -> selectIndividualType(view));
        binding.rowFive.setOnClickListener(view -> pickLicenseBegin(view));
        // labelFour opens the licence end picker, while rowFour next to it toggles the long-term
        // state.
        binding.labelFour.setOnClickListener(view -> pickLicenseEnd(view));
        binding.rowFour.setOnClickListener(view -> toggleLicenseLongTerm(view));
        binding.rowTwelve.setOnClickListener(view -> pickAgreementBegin(view));
        binding.labelOne.setOnClickListener(view -> submit(view));
    }

    private void initViews() {
        // Opens as the rowTen type, with the rowSeven licence section hidden.
        binding.rowTen.setSelected(true);
        binding.rowNine.setSelected(false);
        binding.rowSeven.setVisibility(View.GONE);
        // Today's date
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(new Date());
        // The agreement start defaults to today, so its required rule passes unless a draft clears
        // it.
        binding.labelEight.setText(date);
        binding.inputFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = binding.inputFour.getText().toString().trim();
                // Keeps address[2] equal to the trimmed legal name, so the name parts built from
                // MCC picks use the latest typing.
                address[2] = name;
            }
        });
        // MCC and area cannot be changed when opened from "fail"
        if ("fail".equals(source)) {
            binding.rowSix.setEnabled(false);
            binding.rowEight.setEnabled(false);
        } else {
            binding.rowSix.setEnabled(true);
            binding.rowEight.setEnabled(true);
        }
        // nextInt(n) gives 0 to n-1; with 5 entries any index from 0 to 4 can be chosen, and a new
        // pick is made each time the view is created.
        final String[] localCard = getResources().getStringArray(R.array.cardlocal);
        Random random = new Random();
        int position = random.nextInt(localCard.length);
        address[1] = localCard[position];
    }

    /** A yyyy-MM-dd date not before the given day. */
    private static ValidationRule notBefore(Date day) {
        // The bound is formatted once, when the rule is created.
        final String first = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day);
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                // Plain string comparison orders yyyy-MM-dd correctly because every part is
                // zero-padded to a fixed width: a month "03" sorts before "10" because '0' is less
                // than '1'. Null text fails.
                return text != null && text.compareTo(first) >= 0;
            }
        };
    }

    private void validateForm() {
        validator = new FormValidator();
        if (!binding.rowTwo.isSelected()) {
            // Only when the identity end is not long-term, because in that state labelTwo holds
            // the fixed long-term string instead of a date.
            validator.add(binding.labelTwo, notBefore(new Date()).message("\u8eab\u4efd\u8bc1\u5df2\u8fc7\u671f\uff01"));
        }
        validator.add(binding.inputThree, I18nManager.required().message("\u8bf7\u8f93\u5165\u5546\u6237\u540d\u79f0"));
        validator.add(binding.inputSix, I18nManager.required().message("\u8bf7\u8f93\u5165\u5546\u6237\u7b80\u79f0"));
        validator.add(binding.labelSix, I18nManager.required().message("\u8bf7\u9009\u62e9MCC\u7801"));
        validator.add(binding.labelSeven, I18nManager.required().message("\u8bf7\u9009\u62e9\u6240\u5c5e\u7701\u5e02"));
        validator.add(binding.labelEight, I18nManager.required().message("\u8bf7\u9009\u62e9\u534f\u8bae\u5f00\u59cb\u65e5\u671f"));
        validator.add(binding.inputFive, I18nManager.required().message("\u8bf7\u8f93\u5165\u624b\u673a\u53f7"));
        // The licence number and both licence dates are required only for the rowNine type.
        if (binding.rowNine.isSelected()) {
            validator.add(binding.inputTwo, I18nManager.required().message("\u8bf7\u8f93\u5165\u8425\u4e1a\u6267\u7167\u53f7"));
            validator.add(binding.labelFive, I18nManager.required().message("\u8bf7\u9009\u62e9\u8425\u4e1a\u6267\u7167\u6709\u6548\u671f"));
            validator.add(binding.labelFour, I18nManager.required().message("\u8bf7\u9009\u62e9\u8425\u4e1a\u6267\u7167\u6709\u6548\u671f"));
        }
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                // Each failed rule's own message is shown as a toast.
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    private void onPermissionResult(Boolean granted) throws Throwable {
        // RxPermissions emits true only when all three requested permissions are granted; on a
        // denial nothing happens and cities are not loaded.
        if (granted) {
            // All requested permissions are granted
            if (presenter == null) {
                // The permission answer can arrive before setUserVisibleHint has created a
                // presenter.
                createPresenter();
            }
            presenter.loadCities();
        }
    }

    // ==================== Callback implementations ====================

    /**
     * Keeps the saved merchant number and goes on in the host activity.
     */
    @Override
    public void onMerchantNoSaved(String mchNo) {
        merchantNo = mchNo;
        ((AuthenticationActivity) getActivity()).goNextPage();
    }

    /**
     * Display historical form drafts.
     */
    @Override
    public void showUnfinishedInfo(UnfinishedInfo info) {
        unfinishedInfo = info;
        // Restore the saved step data into the form
        Gson gson = new GsonBuilder().create();
        // The draft's stepData JSON becomes the new basicInfo; legalEnd and licenseEnd are not set
        // from it, so the long-term toggles can only restore dates picked later.
        basicInfo = gson.fromJson(info.getStepData(), new TypeToken<BasicInfo>() {
        }.getType());
        binding.inputFour.setText(basicInfo.getLegalName());
        binding.inputOne.setText(basicInfo.getLegalCertificateNo());
        binding.labelThree.setText(basicInfo.getLegalCertificateBegin());
        String idCardFront = basicInfo.getLegalCertificateEnd();
        // Either the far-future date or "00000000" counts as long-term; both turn the toggle on
        // and show the fixed long-term label.
        if ("2099-12-31".equals(idCardFront) || "00000000".equals(idCardFront)) {
            binding.rowTwo.setSelected(true);
            binding.labelTwo.setText("\u957f\u671f");
        } else {
            binding.rowTwo.setSelected(false);
            binding.labelTwo.setText(idCardFront);
        }
        //基本信息
        binding.inputThree.setText(basicInfo.getMchName());
        binding.inputSix.setText(basicInfo.getMchShortName());
        // Uses the same "name(code)" format that the MCC picker result uses.
        binding.labelSix.setText(basicInfo.getMccName() + "(" + basicInfo.getMccCode() + ")");
        binding.labelSeven.setText(basicInfo.getMchProvinceName() + basicInfo.getMchCityName());
        String region = basicInfo.getMchCategory();
        // The "CD" category hides the licence section and empties its views, so hidden values are
        // not carried over.
        if ("CD".equals(region)) {
            binding.rowNine.setSelected(false);
            binding.rowSeven.setVisibility(View.GONE);
            binding.rowFour.setSelected(false);
            binding.rowTen.setSelected(true);
            binding.inputTwo.setText(null);
            binding.labelFive.setText(null);
            binding.labelFour.setText(null);
        } else {
            binding.rowNine.setSelected(true);
            binding.rowSeven.setVisibility(View.VISIBLE);
            binding.rowTen.setSelected(false);
            //营业信息
            binding.inputTwo.setText(basicInfo.getLicenseNo());
            binding.labelFive.setText(basicInfo.getLicenseBegin());
            String date1 = basicInfo.getLicenseEnd();
            // Same long-term test as for the identity end date above.
            if ("2099-12-31".equals(date1) || "00000000".equals(date1)) {
                binding.rowFour.setSelected(true);
                binding.labelFour.setText("\u957f\u671f");
            } else {
                binding.rowFour.setSelected(false);
                binding.labelFour.setText(basicInfo.getLicenseEnd());
            }
        }
        binding.labelEight.setText(basicInfo.getAgreementBegin());
        binding.inputFive.setText(basicInfo.getUserMobile());
    }

    /**
     * Get the data ready for submission in JSON format.
     */
    @Override
    public String getSubmitJson() {
        // Reflects basicInfo as last filled; view edits reach it only through pickers, toggles or
        // fillBasicInfo.
        return buildSubmitJson(basicInfo);
    }

    @Override
    public String getToken() {
        if (unfinishedInfo == null) {
            return null;
        }
        return unfinishedInfo.getToken();
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getMerchantNo() {
        return merchantNo;
    }
    // ==================== Event click handlers ====================

    /**
     * Open the OCR camera to read the ID card.
     */
    private void openOcrCamera(View view) {
        // The OCR licence is the stored user's OCR key when it is present and non-empty, otherwise
        // a fixed string.
        User user = UserUtils.loadObject(new User());
        String licence;
        if (user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())) {
            licence = user.getOcrKey();
        } else {
            licence = "OCR_LICENCE_PLACEHOLDER";
        }
        // The licence is both set on Bulider's static field and passed as the "LICENCE" extra.
        Bulider.licence = licence;
        Intent intent = new Intent(getContext(), OcrCameraActivity.class);
        intent.putExtra("LICENCE", licence);
        intent.putExtra("ocr_flag", 1);
        // Request code 1000; onActivityResult fills the name and ID from the "name" and "id"
        // extras.
        startActivityForResult(intent, 1000);
    }

    /**
     * Open the identity card start date calendar.
     */
    private void pickLegalBegin(View view) {
        hideKeyboard();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(new Date());
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String date) {
                legalBegin = date;
                binding.labelThree.setText(legalBegin);
                basicInfo.setLegalCertificateBegin(legalBegin);
            }
        }, "1900-01-01", legalEnd != null && !"".equals(legalEnd) ? legalEnd : "2100-12-31");
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setTitle("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
        datePickerDialog.show(date);
    }

    /**
     * Toggle the identity card end date between long-term and the picked date.
     */
    private void toggleLegalLongTerm(View view) {
        if (binding.rowTwo.isSelected()) {
            binding.rowTwo.setSelected(false);
            // legalEnd is null when no end date was picked in this session, so both the label and
            // basicInfo are then cleared.
            binding.labelTwo.setText(legalEnd);
            basicInfo.setLegalCertificateEnd(legalEnd);
        } else {
            binding.rowTwo.setSelected(true);
            binding.labelTwo.setText("\u957f\u671f");
            // "00000000" marks a long-term validity
            basicInfo.setLegalCertificateEnd("00000000");
        }
    }

    /**
     * Open the agreement start date calendar.
     */
    private void pickAgreementBegin(View view) {
        hideKeyboard();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(new Date());
        datePickerDialog6 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String date) {
                startAgreement = date;
                binding.labelEight.setText(startAgreement);
                basicInfo.setAgreementBegin(startAgreement);
            }
        }, "1900-01-01", "2999-12-31");
        datePickerDialog6.setCancelable(false);
        datePickerDialog6.setCanceledOnTouchOutside(false);
        datePickerDialog6.setTitle("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
        datePickerDialog6.show(date);
    }

    /**
     * Toggle the business licence end date between long-term and the picked date.
     */
    private void toggleLicenseLongTerm(View view) {
        if (binding.rowFour.isSelected()) {
            binding.rowFour.setSelected(false);
            binding.labelFour.setText(licenseEnd);
            // As in toggleLegalLongTerm, licenseEnd may be null, which clears the label and the
            // value.
            basicInfo.setLicenseEnd(licenseEnd);
        } else {
            binding.rowFour.setSelected(true);
            binding.labelFour.setText("\u957f\u671f");
            // Same "00000000" long-term marker that toggleLegalLongTerm uses.
            basicInfo.setLicenseEnd("00000000");
        }
    }

    /**
     * Click to submit a new merchant form.
     */
    private void submit(View view) {
        // Form validation
        validateForm();
        // A rule failure has already been toasted by the callback, so nothing further is needed
        // here.
        if (validator.validate()) {
            if (binding.rowTen.isSelected() && MaskUtils.isEmpty(basicInfo.getAgreementPhoto())) {
                // Individual merchant without an agreement photo signs the agreement first
                openProtocol();
            } else {
                fillBasicInfo();
            }
        }
    }

    /**
     * Open the identity card end date calendar.
     */
    private void pickLegalEnd(View view) {
        hideKeyboard();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = sf.format(new Date());
        datePickerDialog2 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String date) {
                // Stored in legalEnd so that pickLegalBegin's upper bound and toggleLegalLongTerm
                // both see it.
                legalEnd = date;
                binding.labelTwo.setText(legalEnd);
                basicInfo.setLegalCertificateEnd(legalEnd);
            }
        }, legalBegin != null && !"".equals(legalEnd) ? legalBegin : date, "2100-12-31");
        datePickerDialog2.setCancelable(false);
        datePickerDialog2.setCanceledOnTouchOutside(false);
        datePickerDialog2.setTitle("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
        datePickerDialog2.show(date);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Request location and phone state permissions.
     */
    void requestPermissions() {
        // Asks for coarse and fine location and phone state together; the single combined result
        // goes to onPermissionResult.
        permissionRequester
                .request(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.READ_PHONE_STATE
                )
                .subscribe(
                        this::onPermissionResult
                );
    }

    /**
     * Hide the soft keyboard.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor yet, and in that case nothing
        // is hidden.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Activity result callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every branch here checks only that the intent is non-null, never resultCode.
        if (requestCode == 1000) { // OCR result, fill in the ID data
            if (intent != null) {
                String name = binding.inputFour.getText().toString().trim();
                // OCR fills the name and ID only when they are empty, so typed values are kept.
                if (name == null || "".equals(name)) {
                    binding.inputFour.setText(intent.getStringExtra("name"));
                }
                String id = binding.inputOne.getText().toString().trim();
                if (id == null || "".equals(id)) {
                    binding.inputOne.setText(intent.getStringExtra("id"));
                }
                // Set from the OCR name even when the typed name was kept, until the next edit of
                // the name field overwrites it.
                address[2] = intent.getStringExtra("name");
            }
        } else if (requestCode == 1002) { // Merchant agreement url
            if (intent != null) {
                String agreementPhoto = intent.getStringExtra("customerAgreements");
                basicInfo.setAgreementPhoto(agreementPhoto);
                // Fill in the form data and submit
                fillBasicInfo();
            } else {
                // A null result leaves the agreement photo unset and submits nothing.
                ToastHelper.makeText(getContext(), "\u7528\u6237\u53d6\u6d88", false).show();
            }
        } else if (requestCode == 2001) { // MCC
            if (intent != null) {
                MCC result = (MCC) intent.getSerializableExtra("mcc");
                binding.labelSix.setText(result.getMccName() + "(" + result.getMccCode() + ")");
                basicInfo.setMccCode(result.getMccCode());
                basicInfo.setMccName(result.getMccName());
                // The short name is rebuilt from a fixed prefix plus the legal name, overwriting
                // anything typed.
                binding.inputSix.setText("\u4e2a\u4f53\u6237" + (address[2] == null ? "" : address[2]));
                address[3] = result.getClsExtName();
                if (binding.rowTen.isSelected()) {
                    // The full merchant name is rebuilt only for the rowTen type; otherwise
                    // address[3] just waits for a later join.
                    joinAddress(address);
                }
            }
        } else if (requestCode == 2004) {
            if (intent != null) {
                City province = (City) intent.getSerializableExtra("provice");
                City city = (City) intent.getSerializableExtra("city");
                binding.labelSeven.setText(province.getName() + city.getName());
                basicInfo.setMchProvinceCode(province.getCode());
                basicInfo.setMchProvinceName(province.getName());
                basicInfo.setMchCityCode(city.getCode());
                basicInfo.setMchCityName(city.getName());
                String temp = "";
                // For example, province "X" with city "X" gives "X", while province "P" with city
                // "C" gives "PC".
                if (province.getName().equals(city.getName())) {
                    temp = city.getName();
                } else {
                    temp = province.getName() + city.getName();
                }
                address[0] = temp;
                if (binding.rowTen.isSelected()) {
                    joinAddress(address);
                }
            }
        }
        // Called after the branches, so super sees the same intent once the form has been updated.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RxPermissions needs the activity, which is available by the time onCreate runs.
        permissionRequester = new RxPermissions(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditFormBinding4.inflate(inflater, container, false);
        // Initialize view content
        initViews();
        bindListeners();
        requestPermissions();
        return binding.getRoot();
    }

    /**
     * Creates the presenter and reads the arguments when the page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, a fresh presenter is created and the arguments are
        // read again.
        if (isVisibleToUser) {
            createPresenter();
            model = getArguments().getString("model");
            merchantNo = getArguments().getString("no");
            source = getArguments().getString("from");
            // A draft is loaded only when the "no" argument is present.
            if (merchantNo != null) {
                presenter.loadUnfinishedInfo();
            }
        }
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    @Override
    public int getMobileSysVersion() {
        // Always reports 1.
        return 1;
    }

    /**
     * Preselects the current province and city from one location fix.
     */
    @Override
    public void locateCurrentCity(List<City> list) {
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(getContext());
        // Asks for one fresh location and delivers it on the main looper, so the views below are
        // touched on the UI thread.
        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                String province = location.getProvince();
                String city = location.getCity();
                for (City provinceItem : list) {
                    String name = provinceItem.getName();
                    // Names must match exactly, first the province and then a city within it.
                    if (name.equals(province)) {
                        for (City cityItem : provinceItem.getCityList()) {
                            if (cityItem.getName().equals(city)) {
                                binding.labelSeven.setText(provinceItem.getName() + cityItem.getName());
                                basicInfo.setMchProvinceCode(provinceItem.getCode());
                                basicInfo.setMchProvinceName(provinceItem.getName());
                                basicInfo.setMchCityCode(cityItem.getCode());
                                basicInfo.setMchCityName(cityItem.getName());
                                String temp = "";
                                if (provinceItem.getName().equals(cityItem.getName())) {
                                    temp = cityItem.getName();
                                } else {
                                    temp = provinceItem.getName() + cityItem.getName();
                                }
                                // Only address[0] is updated here; joinAddress is not called, so
                                // the merchant name field changes only after a later MCC or area
                                // pick.
                                address[0] = temp;
                                // Leaves only the city loop; the province loop keeps going through
                                // the remaining items.
                                break;
                            }
                        }
                    }
                }
            }
            @Override
            public void onStatusUpdate(String s, int i, String s1) {
            }
        }, Looper.getMainLooper());
    }

    @Override
    public void onReset() {

    }

    public void openProtocol() {
        String name = binding.inputThree.getText().toString().trim();
        String address = binding.labelSeven.getText().toString().trim();
        // The merchant name and the area must both be filled in, because they are passed to the
        // protocol screen as "mchName" and "mchAddress".
        if (name == null || "".equals(name)) {
            ToastHelper.makeText(getContext(), "\u8bf7\u5148\u586b\u5199\u5546\u6237\u540d\u79f0", false).show();
        } else if (address == null || "".equals(address)) {
            ToastHelper.makeText(getContext(), "\u8bf7\u5148\u586b\u5199\u7ecf\u8425\u5730\u5740", false).show();
        } else {
            Intent intent = new Intent(getContext(), ProtocolActivity.class);
            intent.putExtra("mchName", binding.inputThree.getText().toString().trim());
            intent.putExtra("mchAddress", binding.labelSeven.getText().toString().trim());
            // Request code 1002; a non-null result stores "customerAgreements" as the agreement
            // photo and submits.
            startActivityForResult(intent, 1002);
        }
    }


}
