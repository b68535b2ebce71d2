/*
 * Edits the settlement bank card details of a Facilitator passed in through ARouter, then sends
 * them back through a BankCardPresenter. onCreate injects the facilitator, wires the click
 * handlers and copies its values into both the views and the code fields (bank, branch, province,
 * city). Picker screens, the address chooser, EventBus SubBank events and card-BIN lookups then
 * update those fields, and choosing a new bank or region clears the branch. Image uploads go
 * through CardScanner and the presenter, with uploadTarget recording which card side the next
 * upload result belongs to. On submit the form is validated, written back into facilitator and
 * sent with presenter.load().
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import databinding.ActivityEditFacilitatorCardBinding;

import app.dialog.MenuPopup;

import app.ui2.CardScanner;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.SettlementParams;
import app.ui2.StatusBarHelper;

import app.workbench.presenter.BankCardPresenter;

import app.workbench.view.BankCardFormView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import cn.lansatec.libproject.LansatecBankCardOCRActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.addresschoose.AddressChooserCallback;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import com.brisaria.jst.org.common.widget.ToastHelper;

@Route(path = "/jst/org/editfacilitatorcard")
public class EditFacilitatorCardActivity extends BaseActivity implements BankCardFormView {
    private ActivityEditFacilitatorCardBinding binding;
    private FormValidator validator;
    private BankCardPresenter presenter;
    @Autowired(name = "facilitator")
    protected Facilitator facilitator;
    /**
     * Banks delivered by the presenter in showBanks. The field stays null until then, and
     * showCardBinDetail does nothing while it is null.
     */
    private List<Bank> bankList;
    private CardScanner uploader;
    /**
     * The Path fields hold the URL shown in each image view, and the others hold getOthers() from
     * the upload response. Both are written back to facilitator only when the path is non-empty.
     */
    private String bankCardFrontPath;
    private String bankCardFront;
    private String bankCardReversePath;
    private String bankCardReverse;
    /**
     * Set to 1 for the front image and 2 for the reverse before the upload popup opens, then read
     * by showFormResult. Any other value makes showFormResult ignore the result.
     */
    private int uploadTarget;
    /**
     * Local file of the image to upload next, returned to the presenter by getUrl().
     */
    private String imagePath;
    /**
     * Last card-BIN result. While it is null, submitCard accepts the card.
     */
    private CardBin cardBin;
    private String bankCode;
    private String branchCode;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * Starts as a public account. fillForm and the two account buttons overwrite it, and
     * submitCard maps it to PUBLIC or PRIVATE.
     */
    private boolean publicAccount = true;

    /**
     * The scan option launches the bank card OCR screen with request code 2003, and its result is
     * handled in onActivityResult.
     */
    private void initUploader() {
        uploader = new CardScanner(this);
        uploader.setListener(new CardScanner.ImagePickerListener() {
            @Override
            public void onScan() {
                User user = UserUtils.loadObject(new User());
                // The current user's OCR key replaces this fixed licence string only when it is
                // present and non-empty.
                String ocrKey = "YOUR_OCR_LICENCE";
                if (user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())) {
                    ocrKey = user.getOcrKey();
                }
                Intent ocrIntent = new Intent(EditFacilitatorCardActivity.this, LansatecBankCardOCRActivity.class);
                ocrIntent.putExtra("LICENCE", ocrKey);
                startActivityForResult(ocrIntent, 2003);
            }
        });
        uploader.init();
    }

    /**
     * Copying the codes as well as the texts lets an untouched form submit the same bank, branch
     * and region codes. Setting the card number here fires the card number watcher, so a saved
     * number of 10 to 20 characters starts a card-BIN lookup as soon as the screen opens.
     */
    private void fillForm() {
        bankCardFrontPath = facilitator.getBankCardFrontPath();
        bankCardFront = facilitator.getBankCardFront();
        if (bankCardFrontPath != null && !"".equals(bankCardFrontPath)) {
            ImageLoader.load(bankCardFrontPath, R.drawable.mch_id_front_placeholder, binding.frontImageView);
        }
        bankCardReverse = facilitator.getBankCardReverse();
        bankCardReversePath = facilitator.getBankCardReversePath();
        if (bankCardReversePath != null && !"".equals(bankCardReversePath)) {
            ImageLoader.load(bankCardReversePath, R.drawable.mch_id_front_placeholder, binding.reverseImageView);
        }
        binding.bankCardNoInput.setText(facilitator.getBankNo());
        bankCode = facilitator.getBankCode();
        binding.bankNameText.setText(facilitator.getBankName());
        // Null names become empty strings. For example, province "A" with a null city shows "A",
        // not "Anull".
        binding.cityText.setText(Objects.toString(facilitator.getBankProvinceName(), "")
                + Objects.toString(facilitator.getBankCityName(), ""));
        provinceCode = facilitator.getBankProvinceCode();
        provinceName = facilitator.getBankProvinceName();
        cityCode = facilitator.getBankCityCode();
        cityName = facilitator.getBankCityName();
        binding.subBankText.setText(facilitator.getBranchName());
        branchCode = facilitator.getBranchCode();
        binding.accountNameInput.setText(facilitator.getAccountName());
        // Any account type other than PUBLIC, including null, is treated as private, and the ID
        // number and mobile fields are shown.
        if ("PUBLIC".equals(facilitator.getAccountType())) {
            publicAccount = true;
            binding.publicButton.setSelected(true);
            binding.privateButton.setSelected(false);
            binding.privatePanel.setVisibility(View.GONE);
        } else {
            publicAccount = false;
            binding.publicButton.setSelected(false);
            binding.privateButton.setSelected(true);
            binding.privatePanel.setVisibility(View.VISIBLE);
            binding.idNumberInput.setText(facilitator.getSettleIdNumber());
            binding.mobileInput.setText(facilitator.getSettleMobile());
        }
    }

    private void initPresenter() {
        presenter = new BankCardPresenter(this);
    }

    private void bindListeners() {
        // The uploader must exist before the image click handlers below can use it.
        initUploader();
        binding.titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        binding.bankCardNoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cardNo = binding.bankCardNoInput.getText().toString().trim();
                if (cardNo.length() >= 10 && cardNo.length() <= 20 && presenter != null) {
                    presenter.loadCardBin();
                }
            }
        });
        binding.frontImageView.setOnClickListener(v -> onFrontImageClick(v));
        binding.reverseImageView.setOnClickListener(v -> onBackImageClick(v));
        binding.bankNameLayout.setOnClickListener(v -> onBankNameClick(v));
        binding.cityLayout.setOnClickListener(v -> onCityClick(v));
        binding.subBankLayout.setOnClickListener(v -> onSubBankClick(v));
        binding.publicButton.setOnClickListener(v -> onPublicAccountClick(v));
        binding.privateButton.setOnClickListener(v -> onPrivateAccountClick(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * The validator is rebuilt on every submit, so the ID number and mobile rules apply only while
     * the private button is selected. The callback shows each error message in a toast.
     */
    private void initValidator() {
        validator = new FormValidator();
        validator.add(binding.bankCardNoInput, I18nManager.required().message("请输入银行卡号"));
        validator.add(binding.bankNameText, I18nManager.required().message("请选择银行"));
        validator.add(binding.cityText, I18nManager.required().message("请选择省市区"));
        validator.add(binding.subBankText, I18nManager.required().message("请选择支行"));
        validator.add(binding.accountNameInput, I18nManager.required().message("请输入账号名"));
        if (binding.privateButton.isSelected()) {
            validator.add(binding.idNumberInput, I18nManager.required().message("请输入身份证号"));
            validator.add(binding.mobileInput, I18nManager.required().message("请输入手机号"));
        }
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(EditFacilitatorCardActivity.this, message, false).show();
            }
        });
    }

    private void onFrontImageClick(View v) {
        onEditFacilitatorCardBankFrontClicked(v);
    }

    private void onBackImageClick(View v) {
        onEditFacilitatorCardBankBackClicked(v);
    }

    private void onBankNameClick(View v) {
        Intent intent = new Intent(this, BankActivity.class);
        // The chosen bank returns under request code 2000.
        startActivityForResult(intent, 2000);
    }

    private void onCityClick(View v) {
        onEditFacilitatorCardBankCityLlClicked(v);
    }

    private void onSubBankClick(View v) {
        openSubBankPicker();
    }

    /**
     * publicAccount is set on every click, but the views change only when switching from private.
     */
    private void onPublicAccountClick(View v) {
        publicAccount = true;
        if (!binding.publicButton.isSelected()) {
            binding.publicButton.setSelected(true);
            binding.privateButton.setSelected(false);
            binding.privatePanel.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors onPublicAccountClick and reveals the private panel only when switching.
     */
    private void onPrivateAccountClick(View v) {
        publicAccount = false;
        if (!binding.privateButton.isSelected()) {
            binding.publicButton.setSelected(false);
            binding.privateButton.setSelected(true);
            binding.privatePanel.setVisibility(View.VISIBLE);
        }
    }

    private void onSubmitClick(View v) {
        submitCard();
    }

    private void showUploadPopup(View reference) {
        uploader.showAt(reference);
    }

    /**
     * getData() is the displayable image URL and getOthers() is the value stored alongside it.
     * Both go to the card side chosen by uploadTarget.
     */
    @Override
    public void showFormResult(BaseResponse<String> data) {
        if (uploadTarget == 1) {
            ImageLoader.load(data.getData(), R.drawable.workbench_photo_placeholder, binding.frontImageView);
            bankCardFront = data.getOthers();
            bankCardFrontPath = data.getData();
        } else if (uploadTarget == 2) {
            ImageLoader.load(data.getData(), R.drawable.mch_id_front_placeholder, binding.reverseImageView);
            bankCardReverse = data.getOthers();
            bankCardReversePath = data.getData();
        }
    }

    @Override
    public String getFormCode() {
        // Users whose app type is AGENT get "agent", and every other app type gets "sales".
        User userInfo = UserUtils.loadObject(new User());
        if ("AGENT".equals(userInfo.getAppType())) {
            return "agent";
        } else {
            return "sales";
        }
    }

    /**
     * Uses the window of BaseActivity.getActivity(). Nothing happens when that window has no decor
     * view yet.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) BaseActivity.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = BaseActivity.getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public String getUrl() {
        return imagePath;
    }

    @Override
    public Map<String, String> getFormFields() {
        // The request fields come from facilitator, so submitCard must copy the form into it
        // before calling presenter.load().
        return SettlementParams.toMap(facilitator);
    }

    @Override
    public void showBanks(List<Bank> data) {
        bankList = data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Results without an intent are ignored here, but super.onActivityResult is still called
        // for every result.
        if (resultIntent != null) {
            // Codes 1001 and 1000 deliver a picked image as a Uri or as a "url" path. The image is
            // compressed to a file and uploaded; if compression returns null, a toast is shown and
            // nothing is uploaded.
            if (requestCode == 1001) {
                imagePath = ImageFileUtils.compressUriToFile(this, resultIntent.getData());
                if (imagePath == null) {
                    ToastHelper.makeText(this, "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 1000) {
                String bigImagePath = resultIntent.getStringExtra("url");
                imagePath = ImageFileUtils.compressPathToFile(this, bigImagePath);
                if (imagePath == null) {
                    ToastHelper.makeText(this, "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 2000) {
                Bank bank = (Bank) resultIntent.getSerializableExtra("bank");
                binding.bankNameText.setText(bank.getBankName());
                bankCode = bank.getBankId();
                // Branches depend on the bank, so picking a bank clears the branch name and code.
                binding.subBankText.setText("");
                branchCode = "";
            } else if (requestCode == 2001) {
                SubBank subBank = (SubBank) resultIntent.getSerializableExtra("subBank");
                binding.subBankText.setText(subBank.getBankName());
                // The branch's payBankNo is stored as the branch code.
                branchCode = subBank.getPayBankNo();
            } else if (requestCode == 2003 && resultCode == 20) {
                // bank card OCR result
                String code = resultIntent.getStringExtra("cardNum");
                // This fires the card number watcher. Scan is offered only from the front image
                // menu, so uploadTarget is 1 and the uncompressed scan image is uploaded as the
                // front.
                binding.bankCardNoInput.setText(code);
                imagePath = resultIntent.getStringExtra("cardPath");
                presenter.uploadImage();
            }
        }
        super.onActivityResult(requestCode, resultCode, resultIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before inject and the listeners. Injection must fill facilitator
        // before fillForm reads it. initPresenter must run before fillForm, so the card number
        // watcher can start a lookup.
        binding = ActivityEditFacilitatorCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Needed for onGetMessage to receive SubBank events. It is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
        bindListeners();
        initPresenter();
        fillForm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks the next upload as the reverse side and offers camera and album. Preview is added,
     * with the current image, only when a reverse path exists.
     */
    public void onEditFacilitatorCardBankBackClicked(View anchor) {
        uploadTarget = 2;
        String bitmapPath = bankCardReversePath;
        if (bitmapPath != null && !"".equals(bitmapPath)) {
            uploader.setImageUrl(bankCardReversePath);
            uploader.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.PREVIEW);
        } else {
            uploader.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        }
        showUploadPopup(anchor);
    }

    public void onEditFacilitatorCardBankCityLlClicked(View v) {
        hideKeyboard();
        new AddressChooser(this, new AddressChooserCallback() {
            @Override
            public void onAddressChosen(City city, City district) {
                // The chosen city fills the province fields and the district fills the city
                // fields. For example, city "A" and district "B" show "AB". The branch is cleared
                // because it depends on the region.
                String address = city.getName() + district.getName();
                provinceCode = city.getCode();
                provinceName = city.getName();
                cityCode = district.getCode();
                cityName = district.getName();
                binding.cityText.setText(address);
                binding.subBankText.setText("");
                branchCode = "";
            }
        }, "NoHide").show(v);
    }

    /**
     * Works like the reverse handler, but offers scan instead of camera, so OCR results always
     * belong to the front side.
     */
    public void onEditFacilitatorCardBankFrontClicked(View anchor) {
        uploadTarget = 1;
        String bitmapPath = bankCardFrontPath;
        if (bitmapPath != null && !"".equals(bitmapPath)) {
            uploader.setImageUrl(bankCardFrontPath);
            uploader.setOptions(MenuPopup.OptionSlot.SCAN, MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.PREVIEW);
        } else {
            uploader.setOptions(MenuPopup.OptionSlot.SCAN, MenuPopup.OptionSlot.ALBUM);
        }
        showUploadPopup(anchor);
    }

    /**
     * Sets the branch the same way as request code 2001, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank event) {
        binding.subBankText.setText(event.getBankName());
        branchCode = event.getPayBankNo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads banks on each start. showCardBinDetail needs this list to match a card BIN to a
        // bank.
        presenter.loadBanks();
    }

    @Override
    public void showBankEmpty() {
    }

    @Override
    public void showFormLoading() {
    }

    @Override
    public void showFormSaved() {
        ToastHelper.makeText(this, "信息已提交", true).show();
        finish();
    }

    @Override
    public void showFormError() {
        ToastHelper.makeText(this, "提交失败", false).show();
    }

    @Override
    public void showCardBin() {
        cardBin = new CardBin();
    }

    /**
     * Finds the bank whose id equals the BIN's getIsSusers() code. Only when that id differs from
     * the current bankCode does it switch the bank and clear the branch. For example, with
     * bankCode X and code Y in the list, the bank becomes Y and the branch is emptied; with code
     * X, nothing changes.
     */
    @Override
    public void showCardBinDetail(CardBin cardBin) {
        this.cardBin = cardBin;
        String code = cardBin.getIsSusers();
        if (bankList == null) {
            return;
        }
        for (Bank bank : bankList) {
            if (code != null && !"".equals(code) && bank.getBankId().equals(code)) {
                String originCode = bankCode;
                if (originCode == null || (originCode != null && !originCode.equals(code))) {
                    binding.bankNameText.setText(bank.getBankName());
                    bankCode = bank.getBankId();
                    binding.subBankText.setText("");
                    branchCode = "";
                }
                break;
            }
        }
    }

    @Override
    public String getCardNo() {
        return binding.bankCardNoInput.getText().toString().trim();
    }

    /**
     * The bank, province and city codes are all sent as extras, so each must be non-empty before
     * the branch list opens. The chosen branch returns under code 2001.
     */
    public void openSubBankPicker() {
        if (bankCode == null || "".equals(bankCode)) {
            ToastHelper.makeText(this, "请选择总行", false).show();
            return;
        }
        if (provinceCode == null || "".equals(provinceCode) || cityCode == null || "".equals(cityCode)) {
            ToastHelper.makeText(this, "请选择省市", false).show();
            return;
        }
        Intent intent = new Intent(this, SubBankActivity.class);
        intent.putExtra("bankCode", bankCode);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("cityCode", cityCode);
        startActivityForResult(intent, 2001);
    }

    public void submitCard() {
        // only debit cards (card type "01") or an unknown card type may be submitted
        if (cardBin == null || cardBin.getCardType() == null || "".equals(cardBin.getCardType()) ||
                "01".equals(cardBin.getCardType())) {
            initValidator();
            if (validator.validate()) {
                // Image fields are overwritten only when a path exists; otherwise facilitator
                // keeps its earlier values.
                if (bankCardFrontPath != null && !"".equals(bankCardFrontPath)) {
                    facilitator.setBankCardFront(bankCardFront);
                    facilitator.setBankCardFrontPath(bankCardFrontPath);
                }
                if (bankCardReversePath != null && !"".equals(bankCardReversePath)) {
                    facilitator.setBankCardReverse(bankCardReverse);
                    facilitator.setBankCardReversePath(bankCardReversePath);
                }
                facilitator.setBankNo(binding.bankCardNoInput.getText().toString().trim());
                facilitator.setBankName(binding.bankNameText.getText().toString().trim());
                facilitator.setBankCode(bankCode);
                facilitator.setBankProvinceName(provinceName);
                facilitator.setBankProvinceCode(provinceCode);
                facilitator.setBankCityName(cityName);
                facilitator.setBankCityCode(cityCode);
                facilitator.setBranchName(binding.subBankText.getText().toString().trim());
                facilitator.setBranchCode(branchCode);
                facilitator.setAccountName(binding.accountNameInput.getText().toString().trim());
                // For public accounts, the stored ID number and mobile are left as they were.
                if (publicAccount) {
                    facilitator.setAccountType("PUBLIC");
                } else {
                    facilitator.setAccountType("PRIVATE");
                    facilitator.setSettleIdNumber(binding.idNumberInput.getText().toString().trim());
                    facilitator.setSettleMobile(binding.mobileInput.getText().toString().trim());
                }
                // presenter.load() reads the updated facilitator through getFormFields, so it must
                // come after all the setters. showFormSaved or showFormError reports the outcome.
                presenter.load();
            }
        } else {
            // Any other non-empty card type is refused with a toast, and nothing is sent.
            ToastHelper.makeText(this, "当前卡号为信用卡，请更换为储蓄卡卡号！", false).show();
        }
    }
}
