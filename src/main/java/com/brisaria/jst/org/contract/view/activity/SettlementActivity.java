/*
 * Collects a merchant's settlement bank account, its supporting photos and optional
 * daily-settlement entrust signatures, then hands them to SettlementPresenter for submission. Text
 * fields, pickers and upload callbacks all write into one Settlem bean, which the presenter reads
 * back as a map through buildSettlementParams. Image uploads rely on pendingImageType, set by the
 * tapped slot before the picker opens, to decide which slot an upload result or deletion belongs
 * to. Bank, sub-branch, OCR and contract-signing screens are opened for results and dispatched by
 * request code in onActivityResult. Submitting validates the form, then either submits at once or
 * first walks through up to three contract-signing screens in a fixed order.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lansatec.libproject.LansatecBankCardOCRActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.contract.presenter.SettlementPresenter;
import com.brisaria.jst.org.common.addresschoose.AddressChooseListener;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import app.dialog.MenuPopup;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.BeanMapUtils;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.PhotoPicker;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.contract.model.bean.Settlem;
import com.brisaria.jst.org.contract.view.activity.view.SettlementView;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.brisaria.jst.org.workbench.view.activity.BankActivity;
import com.brisaria.jst.org.workbench.view.activity.SubBankActivity;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;
import validator.ValidationRule;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/jst/org/settlement")
@RuntimePermissions
public class SettlementActivity extends BaseActivity implements SettlementView {

    EditText settlementBankNum;
    TextView settlementBankNameTv;
    TextView settlementBankCityTv;
    TextView settlementBankSubnameTv;
    EditText settlementAccountName;
    EditText settlementAccountPhoneEt;
    EditText settlementAccountCardidEt;
    EditText settlementAccountLicenseEt;
    /**
     * The selected states of settlementRebate and settlementShareIv drive the cash and share daily
     * flags, and if either is selected at submit the contract-signing chain runs first.
     */
    ImageView settlementRebate;
    ImageView settlementShareIv;
    ImageView settlementCertificateFrontIv;
    ImageView settlementCertificateBackIv;
    ImageView settlementBankcardIv;
    ImageView settlementAccountIv;

    /**
     * Its selected state marks a public account, and submit checks it to decide whether the photo
     * rule and licence number apply.
     */
    LinearLayout settlementTypePublic;

    LinearLayout settlementAccountPublicLl;
    LinearLayout settlementTypeLl;
    LinearLayout settlementDaily;
    HeadView settlementHead;

    private PhotoPicker cameraHelper;
    private FormValidator formValidator;
    private SettlementPresenter settlementPresenter;
    /**
     * The single bean holding everything that is submitted; the presenter sees only what has been
     * written here by the time it calls buildSettlementParams.
     */
    private Settlem settlement = new Settlem();
    /**
     * Local path of the most recent image to upload; onActivityResult sets it before calling
     * uploadImage, and the presenter reads it through getUrl.
     */
    private String imageUrl;
    /**
     * Slot codes used by the click handlers: 1 bank card front, 3 certificate front, 4 certificate
     * back, 5 basic account photo; the default 0 matches no case, so results arriving before any
     * slot is tapped are dropped.
     */
    private int pendingImageType;
    /**
     * bankId, provinceCode and cityCode gate and parameterise the sub-branch picker; agreeNo comes
     * from the presenter and is forwarded to the contract screens.
     */
    private String provinceCode,agreeNo,cityCode,bankId;

    /**
     * Stays null until setBanks runs, and while it is null onCardBinResult does nothing.
     */
    private List<Bank> banks;

    /**
     * Builds the picker, wires its scan and delete callbacks, then starts it; every slot click
     * handler uses cameraHelper, so this must run during onCreate.
     */
    private void initCameraHelper() {
        //1. init
        cameraHelper = new PhotoPicker(this);
        //2. for scan card, supply a license
        cameraHelper.setCallback(new PhotoPicker.CameraHelperCallback() {
            @Override
            public void onScanRequested() {
                // Uses the logged-in user's OCR key when it is non-empty, otherwise a fixed
                // embedded string; the scan result comes back under request code 2003.
                User user = UserUtils.loadObject(new User());
                String ocrKey;
                if (user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())) {
                    ocrKey = user.getOcrKey();
                } else {
                    ocrKey = "MjkxMTE3bm9kZXZpY2Vjd2F1dGhvcml6Zbfl4ubm5+Tk/+Tn4OXn5uL35+Tm5uDm4JHl5ubr5ebmouvl5ubr5ebE5uvl5ubr5cjm5uvl5ubgq+bn6+fr5+vX5+Dn6+fr597r5+fk5uTm/+Y=";
                }

                Intent intent = new Intent(SettlementActivity.this, LansatecBankCardOCRActivity.class);
                intent.putExtra("LICENCE", ocrKey);
                startActivityForResult(intent, 2003);
            }
        });
        //3. set listener
        cameraHelper.setListener(new PhotoPicker.CameraHelperListener() {

            @Override
            public void onImageDeleted() {
                // Resets the slot's image to the placeholder and clears both its id and its path,
                // so the next tap offers only capture options and the submit checks treat the slot
                // as empty again.
                switch (pendingImageType) {
                    case 1://银行卡正面照
                        ImageLoader.load("https://images.example/file", R.drawable.default_image, settlementBankcardIv);
                        settlement.setBankCardFront(null);
                        settlement.setBankCardFrontPath(null);
                        break;
                    case 3://证书正面
                        ImageLoader.load("https://images.example/file", R.drawable.default_image, settlementCertificateFrontIv);
                        settlement.setSettleIdFront(null);
                        settlement.setSettleIdFrontPath(null);
                        break;
                    case 4://证书背面
                        ImageLoader.load("https://images.example/file", R.drawable.default_image, settlementCertificateBackIv);
                        settlement.setSettleIdReverse(null);
                        settlement.setSettleIdReversePath(null);
                        break;
                    case 5://基础存款账户信息照
                        ImageLoader.load("https://images.example/file", R.drawable.default_image, settlementAccountIv);
                        settlement.setBasicAccountImg(null);
                        settlement.setBasicAccountPath(null);
                        break;
                }
            }
        });
        //5. start
        cameraHelper.start();
    }

    /**
     * 初始化操作
     */
    private void initPresenter() {
        // The presenter takes this activity as its view and calls back into the SettlementView
        // methods below.
        settlementPresenter = new SettlementPresenter(this);
    }

    /**
     * 初始化View 控件
     */
    private void initViews() {
        // The camera helper is created first so that it exists before any click can reach a slot
        // handler.
        initCameraHelper();

        // The header back button leaves for the login screen and finishes this one, matching the
        // hardware back key in onKeyDown.
        settlementHead.setLeftClickListener(v -> {
            ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
            finish();
        }).build();

        settlementBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a trimmed length of 10 to 20 triggers a card-bin check: a 16-digit card
                // number does, 9 or 21 characters do not, and each edit within range fires a new
                // check whose answer arrives in onCardBinResult.
                String trim = settlementBankNum.getText().toString().trim();
                if (trim.length() >= 10 && trim.length() <= 20) {
                    settlementPresenter.checkBankNo();
                }
            }
        });

        User user = UserUtils.loadObject(new User());
        // ORG users never see the daily-settlement section; all other app types do.
        if ("ORG".equals(user.getAppType())) {
            settlementDaily.setVisibility(View.GONE);
        } else {
            settlementDaily.setVisibility(View.VISIBLE);
        }
        // Public is the starting account type, so the selected state, the bean's account type and
        // the visible public section must all agree from the first frame.
        settlementTypePublic.setSelected(true);
        settlement.setAccountType("PUBLIC");
        settlementAccountPublicLl.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化表单验证
     */
    private void initFormValidation() {
        // Every field gets a required rule with its own message, and each error the validator
        // reports is shown as a toast.
        formValidator = new FormValidator();
        ValidationRule bankNumRule = I18nManager.required();
        bankNumRule.message("请输入结算卡卡号");
        formValidator.add(settlementBankNum, bankNumRule);
        ValidationRule bankNameRule = I18nManager.required();
        bankNameRule.message("请选择银行");
        formValidator.add(settlementBankNameTv, bankNameRule);
        ValidationRule bankCityRule = I18nManager.required();
        bankCityRule.message("请选择省市区");
        formValidator.add(settlementBankCityTv, bankCityRule);
        ValidationRule bankSubnameRule = I18nManager.required();
        bankSubnameRule.message("请选择支行");
        formValidator.add(settlementBankSubnameTv, bankSubnameRule);
        ValidationRule accountNameRule = I18nManager.required();
        accountNameRule.message("请输入账号名");
        formValidator.add(settlementAccountName, accountNameRule);
        ValidationRule licenseRule = I18nManager.required();
        licenseRule.message("请输入社会信用代码");
        formValidator.add(settlementAccountLicenseEt, licenseRule);
        formValidator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(SettlementActivity.this, message, false).show();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, in which case the
        // keyboard is left as it is.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void setAgreeNo(String agreeNo) {
        // Stored for the contract flow: the DAILY_APPLY and DAILY_ENTRUST screens receive it.
        this.agreeNo = agreeNo;
    }

    @Override
    public Map<String, Object> buildSettlementParams() {
        // Converts the bean into the submission map at the moment the presenter asks, so fields
        // set later are not included.
        return BeanMapUtils.toMap(settlement);
    }

    @Override
    public String getBankNo() {
        // The presenter reads the trimmed card number here when checkBankNo runs.
        return settlementBankNum.getText().toString().trim();
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }

    /**
     * 基础信息提交
     */
    @Override
    public void submitSettlement() {
        settlementPresenter.submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and before initViews touches any widget;
        // validation is set up last because it registers those same widgets.
        setContentView(R.layout.activity_settlement);

        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);

        statusBarHelper.apply();

        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Registration pairs with the unregister in onDestroy and lets onGetMessage receive
        // SubBank events.
        EventBus.getDefault().register(this);
        // Asks for camera and storage access up front; the rationale handler proceeds straight
        // away.
        SettlementActivityPermissionsDispatcher.requestCameraPermissionWithPermissionCheck(this);
        initViews();
        initPresenter();
        initFormValidation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A sub-branch posted on the bus has the same effect as a 2001 result: it fills the branch
     * name and code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank subBank) {
        settlementBankSubnameTv.setText(subBank.getBankName());
        settlement.setBranchName(subBank.getBankName());
        settlement.setBranchCode(subBank.getPayBankNo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, such as a cancelled pick, skips every branch, though the call still
        // reaches super.
        if (data != null) {
            if (requestCode == 1001) {//camera Picker result back
                // A picked image is compressed to a file first; a null result shows a toast and
                // stops without uploading.
                imageUrl = ImageFileUtils.compressUriToFile(this, data.getData());
                if (imageUrl == null) {
                    ToastHelper.makeText(SettlementActivity.this,"图片压缩错误",false).show();
                    return;
                }
                settlementPresenter.uploadImage();
            } else if (requestCode == 1000) {//result back when preview activity back
                // The preview screen returns a path in "url", which is uploaded as is.
                String path = data.getStringExtra("url");
                imageUrl = path;
                settlementPresenter.uploadImage();
            } else if (requestCode == 2000) {//银行列表选择
                // A new head bank clears the sub-branch, which belonged to the previous bank, and
                // stores bankId so the sub-branch picker can open.
                if (settlement != null) {
                    Bank bank = (Bank) data.getSerializableExtra("bank");
                    settlementBankNameTv.setText(bank.getBankName());
                    settlement.setBankCode(bank.getBankId());
                    settlement.setBankName(bank.getBankName());
                    settlementBankSubnameTv.setText("");
                    settlement.setBranchCode(null);
                    settlement.setBranchName(null);
                    bankId = bank.getBankId();
                }
            } else if (requestCode == 2001) {//支行列表选择
                if (settlement != null) {
                    SubBank subBank = (SubBank) data.getSerializableExtra("subBank");
                    settlementBankSubnameTv.setText(subBank.getBankName());
                    settlement.setBranchName(subBank.getBankName());
                    settlement.setBranchCode(subBank.getPayBankNo());
                }
            } else if (requestCode == 2003) {
                // Result code 20 marks a recognised card: the number is filled in, which also runs
                // the length check and card-bin lookup, and the card image is uploaded into slot
                // 1, the only slot that offers scanning.
                if (resultCode == 20) {
                    settlementBankNum.setText(data.getStringExtra("cardNum"));
                    imageUrl = data.getStringExtra("cardPath");
                    settlementPresenter.uploadImage();
                }
            } else if (requestCode == 20000) {
                if (resultCode == 20001) {
                    settlement.setDailyApplyImg(data.getStringExtra("imageId"));
                    settlement.setDailyApplyPath(data.getStringExtra("imagePath"));
                    ARouter.getInstance().build("/jst/org/contract")
                            .withString("templateType", "DAILY_ENTRUST")
                            .withString("agreeNo", agreeNo)
                            .navigation(this, 20001);
                }
            } else if (requestCode == 20001) {
                if (resultCode == 20001) {
                    settlement.setDailyEntrustImg(data.getStringExtra("imageId"));
                    settlement.setDailyEntrustPath(data.getStringExtra("imagePath"));
                    // Unlike the earlier steps, the PAY_ENTRUST screen gets no agreeNo.
                    ARouter.getInstance().build("/jst/org/contract")
                            .withString("templateType", "PAY_ENTRUST")
                            .navigation(this, 20002);
                }
            } else if (requestCode == 20002) {
                if (resultCode == 20001) {
                    settlement.setPayEntrustImg(data.getStringExtra("imageId"));
                    settlement.setPayEntrustPath(data.getStringExtra("imagePath"));
                    settlementPresenter.submitContract();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBankListLoaded() {
    }

    @Override
    public void onBankCardRecognized() {
    }

    @Override
    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    @Override
    public void onCardBinResult(CardBin cardBin) {
        // The card-bin result carries the issuing bank id in getIsSusers, and it is matched
        // against the loaded bank list.
        String bankId = cardBin.getIsSusers();
        if (banks == null) return;
        for (Bank bank : banks) {
            // A null or empty id matches no bank, so the loop runs out without changing anything.
            if (bankId == null || "".equals(bankId) || !bank.getBankId().equals(bankId)) {
                continue;
            }
            // The bank changes only when none is set or a different one is set; for example, with
            // bank A and a branch chosen, a bin reporting B switches to B and clears the branch,
            // while a bin reporting A leaves both alone.
            if (settlement.getBankCode() == null) {
                settlementBankNameTv.setText(bank.getBankName());
                settlement.setBankCode(bank.getBankId());
                settlement.setBankName(bank.getBankName());
                settlementBankSubnameTv.setText("");
                settlement.setBranchCode(null);
                settlement.setBranchName(null);
                this.bankId = bank.getBankId();
            } else if (!settlement.getBankCode().equals(bankId)) {
                settlementBankNameTv.setText(bank.getBankName());
                settlement.setBankCode(bank.getBankId());
                settlement.setBankName(bank.getBankName());
                settlementBankSubnameTv.setText("");
                settlement.setBranchCode(null);
                settlement.setBranchName(null);
                this.bankId = bank.getBankId();
            }
            break;
        }
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onSubmitFailed() {
    }

    @Override
    public void onUploadStarted() {
    }

    @Override
    public void onUploadResult(BaseResponse<String> baseResponse) {
        // getData is the stored path, appended to the image base URL for display and kept as the
        // path; getOthers is kept as the image id, and the slot comes from pendingImageType.
        switch (pendingImageType) {
            case 1://银行卡正面照
                ImageLoader.load("https://images.example/file" + baseResponse.getData(), R.drawable.icon_bankcard_1, settlementBankcardIv);
                settlement.setBankCardFront(baseResponse.getOthers());
                settlement.setBankCardFrontPath(baseResponse.getData());
                break;
            case 3://证书正面
                ImageLoader.load("https://images.example/file" + baseResponse.getData(), R.drawable.icon_idcard_1, settlementCertificateFrontIv);
                settlement.setSettleIdFront(baseResponse.getOthers());
                settlement.setSettleIdFrontPath(baseResponse.getData());
                break;
            case 4://证书背面
                ImageLoader.load("https://images.example/file" + baseResponse.getData(), R.drawable.icon_idcard_2, settlementCertificateBackIv);
                settlement.setSettleIdReverse(baseResponse.getOthers());
                settlement.setSettleIdReversePath(baseResponse.getData());
                break;
            case 5://基础存款账户信息照
                ImageLoader.load("https://images.example/file" + baseResponse.getData(), R.drawable.icon_account_licence, settlementAccountIv);
                settlement.setBasicAccountImg(baseResponse.getOthers());
                settlement.setBasicAccountPath(baseResponse.getData());
                break;
        }
    }

    @Override
    public void onUploadFailed() {
    }

    @Override
    public void onAuthResult(AuthCompany authCompany) {
        // CONTRACT_SUC goes to the home screen for the user's role, AGENT to main and every other
        // app type to orgmain; COMPANY_AUTH and CONTRACT open the agreement page with the returned
        // URL; any other type leaves this screen open.
        if ("CONTRACT_SUC".equals(authCompany.getOperateType())) {
            if ("AGENT".equals(UserUtils.loadObject(new User()).getAppType())) {
                ARouter.getInstance().build("/jst/org/main").navigation();
            } else {
                ARouter.getInstance().build("/jst/org/orgmain").navigation();
            }
            finish();
        } else if ("COMPANY_AUTH".equals(authCompany.getOperateType()) || "CONTRACT".equals(authCompany.getOperateType())) {
            ARouter.getInstance().build("/jst/org/agreement")
                    .withString("url", authCompany.getOperateData())
                    .withString("type", authCompany.getOperateType())
                    .navigation();
            finish();
        }
    }

    @Override
    public String getUserRole() {
        // Any app type other than AGENT or ORG, including null, maps to "sales".
        User user = UserUtils.loadObject(new User());
        if ("AGENT".equals(user.getAppType())) {//代理商
            return "agent";
        } else if ("ORG".equals(user.getAppType())) {//机构
            return "org";
        } else {//销售
            return "sales";
        }
    }

    @SuppressWarnings("unused")
    @OnShowRationale(value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionRationale(final PermissionRequest request) {
        // Proceeds without showing any explanation, so the system dialog appears at once.
        request.proceed();
    }

    /**
     * The body is empty: the request exists only so the permission check runs, and nothing further
     * happens once access is granted.
     */
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void requestCameraPermission() {
    }

    @OnNeverAskAgain(value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {
    }

    /**
     * Sets the type to PUBLIC on every tap, but only shows the public section and rebuilds the
     * validator when the option was not already selected.
     */
    public void onSettlementTypePublicClicked() {
        settlement.setAccountType("PUBLIC");
        if (!settlementTypePublic.isSelected()) {
            settlementTypePublic.setSelected(true);
            settlementAccountPublicLl.setVisibility(View.VISIBLE);
            initFormValidation();
        }
    }

    /**
     * 银行卡正面照
     */
    public void onSettlementBankcardRlClicked(View view) {
        // The bank card photo and the basic account photo exclude each other, so one slot is
        // blocked while the other holds an uploaded id; submit enforces the same rule.
        if (!MaskUtils.isEmpty(settlement.getBasicAccountImg())) {
            ToastHelper.makeText(SettlementActivity.this,"请先删除基础存款账户信息照",false).show();
            return;
        }
        // The slot code is set before the picker opens so the later upload or deletion lands in
        // this slot; an existing path adds delete and preview to scan and album.
        pendingImageType = 1;
        if (settlement != null) {
            String imagePath = settlement.getBankCardFrontPath();
            if (imagePath != null && !"".equals(imagePath)) {
                cameraHelper.setImagePath(imagePath);
                cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.SCAN, MenuPopup.OptionSlot.ALBUM,
                        MenuPopup.OptionSlot.DELETE, MenuPopup.OptionSlot.PREVIEW);
            } else {
                cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.SCAN, MenuPopup.OptionSlot.ALBUM);
            }
        } else {
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.SCAN, MenuPopup.OptionSlot.ALBUM);
        }
        openCameraPicker(view);
    }

    /**
     * 基础存款账户信息照
     */
    public void onSettlementAccountRlClicked(View view) {
        if (!MaskUtils.isEmpty(settlement.getBankCardFront())) {
            ToastHelper.makeText(SettlementActivity.this,"请先删除银行卡正面照",false).show();
            return;
        }
        // Same flow as the bank card slot, but offers the camera instead of scanning.
        pendingImageType = 5;
        String imagePath = settlement.getBasicAccountPath();
        if (imagePath != null && !"".equals(imagePath)) {
            cameraHelper.setImagePath(imagePath);
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.DELETE, MenuPopup.OptionSlot.PREVIEW);
        } else {
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        }
        openCameraPicker(view);
    }

    /**
     * 代结算
     */
    public void onSettlementRebateClicked() {
        // Each tap flips the selection and writes ON or OFF to match; the same pattern applies to
        // the share toggle below.
        if (settlementRebate.isSelected()) {
            settlementRebate.setSelected(false);
            settlement.setCashDailyStatus("OFF");
        } else {
            settlementRebate.setSelected(true);
            settlement.setCashDailyStatus("ON");
        }
    }

    /**
     * 代分润
     */
    public void onSettlementShareIvClicked() {
        if (settlementShareIv.isSelected()) {
            settlementShareIv.setSelected(false);
            settlement.setShareDailyStatus("OFF");
        } else {
            settlementShareIv.setSelected(true);
            settlement.setShareDailyStatus("ON");
        }
    }

    public void onSettlementBankCityLlClicked(View view) {
        hideKeyboard();
        // Picking a province and city shows their names joined together and clears the sub-branch,
        // since the branch list depends on the city.
        new AddressChooser(this, new AddressChooseListener() {
            @Override
            public void onAddressChosen(City province, City city) {
                String area = province.getName() + city.getName();
                provinceCode = province.getCode();
                settlement.setBankProvinceName(province.getName());
                settlement.setBankProvinceCode(province.getCode());
                cityCode = city.getCode();
                settlement.setBankCityName(city.getName());
                settlement.setBankCityCode(city.getCode());

                settlementBankCityTv.setText(area);

                settlementBankSubnameTv.setText("");
                settlement.setBranchName(null);
                settlement.setBranchCode(null);
            }
        }).show(view);
    }

    public void onSettlementBankNameLlClicked() {
        Intent intent = new Intent(this, BankActivity.class);
        startActivityForResult(intent, 2000);
    }

    public void onSettlementBankSubnameLlClicked() {

        // The sub-branch picker needs both a head bank and a province and city, because all three
        // codes are passed to SubBankActivity.
        if (bankId == null || "".equals(bankId)) {
            ToastHelper.makeText(SettlementActivity.this,"请选择总行",false).show();
            return;
        }
        if (provinceCode == null || "".equals(provinceCode) || cityCode == null || "".equals(cityCode)) {
            ToastHelper.makeText(SettlementActivity.this,"请选择省市",false).show();
            return;
        }
        Intent intent2 = new Intent(this, SubBankActivity.class);
        intent2.putExtra("bankCode", bankId);
        intent2.putExtra("provinceCode", provinceCode);
        intent2.putExtra("cityCode", cityCode);
        startActivityForResult(intent2, 2001);
    }

    public void onSettlementBtnClicked() {
        // The photo rule and licence number apply only to public accounts, which need exactly one
        // of the bank card and basic account photos: neither or both shows a toast and stops.
        if (formValidator.validate()) {
            if (settlementTypePublic.isSelected()) {
                if (MaskUtils.isEmpty(settlement.getBankCardFront()) && MaskUtils.isEmpty(settlement.getBasicAccountImg())) {
                    ToastHelper.makeText(SettlementActivity.this,"请上传银行卡正面或基础存储账户照",false).show();
                    return;
                } else if (!MaskUtils.isEmpty(settlement.getBankCardFront()) && !MaskUtils.isEmpty(settlement.getBasicAccountImg())) {
                    ToastHelper.makeText(SettlementActivity.this,"银行卡正面照和基本存款账户信息照仅支持上传其他一张",false).show();
                    return;
                }
                settlement.setLicenseNo(settlementAccountLicenseEt.getText().toString().trim());
            }
            // Account fields are copied into the bean just before submitting, so edits made up to
            // this tap are included.
            collectAccount(settlement, settlementBankNum, settlementAccountName, settlementAccountCardidEt, settlementAccountPhoneEt);
            // Either daily toggle sends the user through the signing chain starting at 20000;
            // otherwise the contract is submitted straight away.
            if (settlementShareIv.isSelected() || settlementRebate.isSelected()) {
                ARouter.getInstance().build("/jst/org/contract")
                        .withString("templateType", "DAILY_APPLY")
                        .withString("agreeNo", agreeNo)
                        .navigation(this, 20000);
            } else {
                settlementPresenter.submitContract();
            }
        }
    }

    /** Copies the typed account fields into the settlement (EditSettlementActivity sends the same form). */
    static void collectAccount(Settlem settlement, TextView bankNum, TextView accountName, TextView cardId, TextView phone) {
        settlement.setBankNo(bankNum.getText().toString().trim());
        settlement.setAccountName(accountName.getText().toString().trim());
        settlement.setSettleIdNumber(cardId.getText().toString().trim());
        settlement.setSettleMobile(phone.getText().toString().trim());
    }

    public void onSettlementCertificateFrontRlClicked(View view) {
        // Certificate slots offer delete but not preview once an image exists; the back side below
        // works the same way.
        pendingImageType = 3;
        String imagePath = settlement.getSettleIdFrontPath();
        if (imagePath != null && !"".equals(imagePath)) {
            cameraHelper.setImagePath(imagePath);
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.DELETE);
        } else {
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        }

        openCameraPicker(view);
    }

    public void onSettlementCertificateBackRlClicked(View view) {
        pendingImageType = 4;
        String imagePath = settlement.getSettleIdReversePath();
        if (imagePath != null && !"".equals(imagePath)) {
            cameraHelper.setImagePath(imagePath);
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.DELETE);
        } else {
            cameraHelper.setButtonsVisible(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        }

        openCameraPicker(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads user info and the bank list each time the screen becomes visible, including on
        // return from the pickers.
        settlementPresenter.loadUserInfo();
        settlementPresenter.loadBankList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves for the login screen rather than the previous screen, as the header button
        // does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/jst/org/login").greenChannel().navigation();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated dispatcher, which runs the NeedsPermission or
        // never-ask-again method.
        SettlementActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 日结
     */
    public void onSettlementDailyClicked() {
    }

    /**
     * 弹出图片选择界面
     */
    void openCameraPicker(View view) {
        // Shows the picker anchored to the tapped view; captures come back through
        // onActivityResult and deletions through the listener set in initCameraHelper.
        cameraHelper.show(view);
    }
}
