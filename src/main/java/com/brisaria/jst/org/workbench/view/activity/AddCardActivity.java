/*
 * Screen for adding a bank card, opened by route with an optional mchNo extra. On creation it
 * injects the route extras, builds the form validator and listeners, then creates a CardPresenter
 * and asks it for the cardholder details, which come back through showCardUser. The card number
 * can be typed, or filled by OCR once camera and storage permissions are granted. Each edit that
 * leaves a number of 10 to 20 characters starts a card BIN query, and the answer is kept in
 * cardBin. The presenter reads the form through the BankCardView getters, and the next button
 * submits only after validation passes and the cached BIN allows it.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.ActivityAddCardBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.workbench.presenter.CardPresenter;
import app.workbench.view.BankCardView;
import insets.InsetsHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;
import validator.FormValidator;
import validator.ValidationCallback;
import validator.ValidationError;
import validator.I18nManager;

import cn.lansatec.jni.BankCardInfo;
import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.LansatecBankCardOCRActivity;
import cn.lansatec.libproject.callback.BankOcrResultCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.CardUser;

@Route(path = "/jst/org/addcard")
public class AddCardActivity extends BaseActivity implements BankCardView{

    /**
     * ARouter injection in onCreate fills this from the "mchNo" intent extra, and getBankCode
     * hands it to the presenter. It stays null if the extra is absent.
     */
    @Autowired(name = "mchNo")
    public String mchNo;
    private ActivityAddCardBinding binding;

    private FormValidator formView;
    private RxPermissions permissions;
    private CardPresenter presenter;

    /**
     * Latest BIN lookup result. It is null until a lookup answers, is replaced by a new CardBin
     * when the presenter reports an empty result, and is read by onNextClicked.
     */
    private CardBin cardBin;

    /**
     * Registers a callback on the OCR library builder that writes the recognised card number into
     * the card input. launchOcr calls this each time permission is granted, just before it starts
     * the scanner.
     */
    private void initBankOcr(){

        new Bulider()// 添加OCR结果回调监听
                .setBankOCRFinished(new BankOcrResultCallback() {
                    @Override
                    public void onBankOcrDetFinished(BankCardInfo bankCardInfo, String s) {
                        // Setting the text fires the card number watcher, so a recognised number
                        // of suitable length also starts a BIN query.
                        binding.cardNoInput.setText(bankCardInfo.cardNum);
                    }
                });
    }

    private void initPresenter(){
        this.presenter = new CardPresenter(this);
    }

    private void bindListeners(){
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.cardNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cardNo = binding.cardNoInput.getText().toString().trim();
                // Only trimmed lengths from 10 to 20 inclusive query the BIN. For example, a
                // 9-digit prefix does nothing, the 10th digit starts a lookup, and every later
                // edit within the range queries again.
                if(cardNo.length() >= 10 && cardNo.length() <=20){
                    presenter.queryCardBin();
                }
            }
        });

        binding.ocrButton.setOnClickListener(this::onOcrClicked);
        binding.sendCodeButton.setOnClickListener(this::onSaveClicked);
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    private void initForm(){
        formView = new FormValidator();
        // Both the card number and the code field are required. Each rule carries the message that
        // the callback below shows.
        formView.add(binding.cardNoInput, I18nManager.required().message("请输入卡号"));
        formView.add(binding.codeInput, I18nManager.required().message("请输入验证码"));

        formView.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError validationError, String s) {
                // A failed validation shows the message of the failing rule as a toast.
                ToastHelper.makeText(AddCardActivity.this, s, false).show();
            }
        });
    }


    /**
     * Receives the permission result from requestCameraPermission. When permission is granted it
     * registers the OCR callback, picks a licence and opens the scanner with request code 2003,
     * which onActivityResult checks. When it is denied, nothing happens.
     */
    private void launchOcr(Boolean aBoolean)throws Throwable{
        if(aBoolean){
            initBankOcr();
            User user = UserUtils.loadObject(new User());
            String licence = "";
            // The stored user's OCR key is used only when the user, the key and a non-empty value
            // are all present; otherwise the fixed string below is passed as the licence.
            if(user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())){
                licence = user.getOcrKey();
            }else{
                licence = "YOUR_OCR_LICENCE";
            }
            Intent intent = new Intent(this, LansatecBankCardOCRActivity.class);
            intent.putExtra("LICENCE", licence);
            startActivityForResult(intent, 2003);
        }
    }

    private void onOcrClicked(View view){
        requestCameraPermission();
    }

    private void onSaveClicked(View view){
        presenter.confirmCard();
    }

    /**
     * Submission requires the form to validate first. A missing BIN, or a BIN with a null or empty
     * card type, does not block submission; only a known type other than "03" stops it with a
     * toast.
     */
    private void onNextClicked(View view){
        if(formView.validate()){
            // only credit cards (card type "03") may be added
            if(cardBin != null && cardBin.getCardType() != null && !"".equals(cardBin.getCardType()) && !"03".equals(cardBin.getCardType())){
                ToastHelper.makeText(AddCardActivity.this, "当前卡号为储蓄卡，请更换为信用卡卡号！", false).show();
                return;
            }
            presenter.submitCard();
        }
    }

    @Override
    public void showLoading() {
        ToastHelper.makeText(AddCardActivity.this, "获取数据失败", false).show();
    }

    @Override
    public void hideLoading() {
        ToastHelper.makeText(AddCardActivity.this, "验证码已发送", true).show();
        binding.sendCodeButton.startCountdown();
    }

    @Override
    public void showCardSelect() {
        ToastHelper.makeText(AddCardActivity.this, "获取验证码失败", false).show();
    }

    @Override
    public String getCardNo() {
        return binding.cardNoInput.getText().toString().trim();
    }

    @Override
    public String getHolderName() {
        return binding.holderInput.getText().toString().trim();
    }



    @Override
    public String getCardType() {
        return binding.codeInput.getText().toString().trim();
    }

    /**
     * The bank code the presenter reads is whatever mchNo the launching route passed, or null.
     */
    @Override
    public String getBankCode() {
        return mchNo;
    }

    /**
     * Drops any BIN kept from an earlier number, so onNextClicked no longer judges the current
     * number by the old result.
     */
    @Override
    public void showEmpty() {
        cardBin = new CardBin();
    }

    @Override
    public void showCardBin(CardBin cardBin) {
        this.cardBin = cardBin;
    }

    @Override
    public void onSaveSuccess() {
        ToastHelper.makeText(this, "信用卡添加失败", false).show();
    }

    @Override
    public void showCardError() {
        ToastHelper.makeText(this, "信用卡添加成功", true).show();
        finish();
    }

    /**
     * The certificate number is shown masked through MaskUtils. The holder field is prefilled with
     * the user's mobile, and getHolderName returns that value unless the user edits it.
     */
    @Override
    public void showCardUser(CardUser cardUser) {
        binding.legalNameText.setText(cardUser.getLegalName());
        binding.certNoText.setText(MaskUtils.maskIdCard(cardUser.getLegalCertificateNo()));
        binding.holderInput.setText(cardUser.getUserMobile());
    }


    /**
     * RxPermissions asks for all three permissions together and emits a single true only when
     * every one is granted. That value goes to launchOcr.
     */
    void requestCameraPermission(){
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::launchOcr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(data != null){
            // Only request 2003 with result code 20 is used. Any other result, or a null intent,
            // leaves the card number unchanged, and super is still called in every case.
            if(requestCode == 2003 && resultCode == 20){
                binding.cardNoInput.setText(data.getStringExtra("cardNum"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to run before anything reads mchNo.
        ARouter.getInstance().inject(this);

        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(this);

        // Created in onCreate so it exists before any OCR click can call requestCameraPermission.
        permissions = new RxPermissions(this);
        initForm();

        bindListeners();

        initPresenter();
        // The answer arrives through showCardUser and fills the name, certificate and holder
        // fields.
        presenter.queryCardUser();
    }
}
