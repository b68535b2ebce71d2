/*
 * Collects a facilitator's settlement bank card details: the card number (typed or filled in by an
 * OCR activity), front and back card photos uploaded through the presenter, head bank, province
 * and city, branch, and public or private account type. Sub-screens are started with
 * startActivityForResult, and their answers arrive in onActivityResult keyed by request code.
 * CardPresenter reads the card number, upload path and role back through the view interface, then
 * answers through callbacks such as onImageUploaded, setBanks and onCardBinLoaded. Picking a new
 * bank or area, or a card BIN that names another bank, blanks the branch. fillFacilitator
 * validates the form and copies it into a Facilitator for the hosting activity.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lansatec.libproject.LansatecBankCardOCRActivity;

import com.brisaria.jst.org.common.addresschoose.AddressChooseListener;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.dialog.CameraDialog;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.ImageUtils;
import com.brisaria.jst.org.common.utils.PhotoPicker;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.CardPresenter;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.jst.org.workbench.view.activity.BankActivity;
import com.brisaria.jst.org.workbench.view.activity.SubBankActivity;
import com.brisaria.jst.org.workbench.view.fragment.contract.FacilitatorCardView;

import form.validator.core.rules.FormValidator;
import form.validator.core.rules.ValidateErrorListener;
import form.validator.core.rules.ValidationError;
import form.validator.core.rules.ValidationRule;
import form.validator.core.rules.RuleFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FacilitatorCardFragment extends BaseFragment implements FacilitatorCardView {
    /**
     * Assigned by the generated binding when ButterKnife.bind runs in onCreateView, and set back
     * to null by its unbind, so these views are usable only between those points.
     */
    ImageView facilitatorCardBankFront;
    ImageView facilitatorCardBankBack;
    EditText facilitatorCardBankNum;
    TextView facilitatorCardBankNameTv;
    LinearLayout facilitatorCardBankNameLl;
    TextView facilitatorCardBankCityTv;
    LinearLayout facilitatorCardBankCityLl;
    TextView facilitatorCardBankSubnameTv;
    LinearLayout facilitatorCardBankSubnameLl;
    LinearLayout facilitatorCardTypePublic;
    LinearLayout facilitatorCardTypePrivate;
    LinearLayout facilitatorCardTypeLl;
    EditText facilitatorCardAccountName;
    EditText facilitatorCardAccountCardidEt;
    EditText facilitatorCardAccountPhoneEt;
    LinearLayout facilitatorCardAccountLl;

    private FormValidator validator;
    private CardPresenter presenter;
    /**
     * Local path of the image waiting for upload; set in onActivityResult and read by the
     * presenter through getUrl before uploadImage.
     */
    private String url;
    private PhotoPicker photoHelper;
    /**
     * Bank list from the presenter, used only to match a BIN's bank code in onCardBinLoaded; while
     * it is null, BIN lookups leave the bank choice untouched.
     */
    private List<Bank> bankList;
    /**
     * Selected head bank id; it must be set, together with the province and city codes, before the
     * branch picker will open.
     */
    private String bankId;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * Branch code, reset to empty whenever the bank or the area changes so a stale branch is never
     * kept.
     */
    private String branchCode;
    /**
     * The plain fields hold the upload response's getOthers() and the *Path fields its getData().
     * A non-empty path adds the preview button and makes fillFacilitator copy that side.
     */
    private String bankCardFront;
    private String bankCardReverse;
    private String bankCardFrontPath;
    private String bankCardReversePath;
    // 1: 正面, 2: 反面
    private int cardSide;
    /**
     * Mirrors the account-type toggle; false by default, matching initViews, which preselects
     * private.
     */
    private boolean publicAccount = false;
    /**
     * Latest BIN lookup result; resetCardBin swaps in a new CardBin, and fillFacilitator checks
     * its card type before saving.
     */
    private CardBin cardBin;

    public static FacilitatorCardFragment newInstance() {
        return new FacilitatorCardFragment();
    }

    /**
     * Runs after initViews in onCreateView; the text watcher calls the presenter, which is safe
     * because typing can only happen after onCreateView has returned.
     */
    private void initPresenter() {
        presenter = new CardPresenter(this);
    }

    private void initViews() {
        initOcr();

        facilitatorCardBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This trimmed value only decides whether to look up; the presenter fetches the
                // number again through getCardNum.
                String cardNum = facilitatorCardBankNum.getText().toString().trim();
                // 卡号长度在10到20位之间时查询卡bin
                if (cardNum.length() >= 10 && cardNum.length() <= 20) {
                    // Runs on every qualifying edit. For example, typing a 20-digit number digit
                    // by digit queries at lengths 10 through 20, which is eleven lookups; a 21st
                    // digit stops them.
                    presenter.queryCardBin();
                }
            }
        });

        // Private starts selected, so the ID-number and phone block starts visible and
        // setupValidation adds their rules.
        facilitatorCardTypePublic.setSelected(false);
        facilitatorCardTypePrivate.setSelected(true);
        facilitatorCardAccountLl.setVisibility(View.VISIBLE);
    }

    /**
     * PhotoPicker gets both the activity and this fragment; its startOcr callback launches the OCR
     * activity, whose result returns under request code 2003.
     */
    private void initOcr(){
        photoHelper = new PhotoPicker(getActivity(), this);
        photoHelper.setCallback(new PhotoPicker.CameraHelperCallback() {
            @Override
            public void startOcr() {
                User user = UserUtils.getUser(new User());
                String key = "";
                // Uses the stored user's OCR key when it is present and non-empty, otherwise the
                // built-in key.
                if (user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())) {
                    key = user.getOcrKey();
                } else {
                    key = "MjkxMTE3bm9kZXZpY2Vjd2F1dGhvcml6Zbfl4ubm5+Tk/+Tn4OXn5uL35+Tm5uDm4JHl5ubr5ebmouvl5ubr5ebE5uvl5ubr5cjm5uvl5ubgq+bn6+fr5+vX5+Dn6+fr597r5+fk5uTm/+Y=";
                }
                Intent intent = new Intent(getContext(), LansatecBankCardOCRActivity.class);
                intent.putExtra("LICENCE", key);
                // Request code 2003 routes the scan back to onActivityResult, which accepts it
                // only with result code 20.
                startActivityForResult(intent, 2003);
            }
        });
        photoHelper.init();
    }

    /**
     * Builds a new FormValidator on every call, so the rules follow the toggle state at that
     * moment: one RuleFactory.create rule for each of the five base fields, plus ID number and
     * phone only while private is selected. For example, with public selected the ID and phone
     * fields carry no rule at all. The listener shows the message it receives as a toast.
     */
    private void setupValidation() {
        validator = new FormValidator();
        ValidationRule bankNumRule = RuleFactory.create();
        bankNumRule.setMessage("请输入银行卡号");
        validator.addRules(facilitatorCardBankNum, bankNumRule);
        ValidationRule bankNameRule = RuleFactory.create();
        bankNameRule.setMessage("请选择银行");
        validator.addRules(facilitatorCardBankNameTv, bankNameRule);
        ValidationRule bankCityRule = RuleFactory.create();
        bankCityRule.setMessage("请选择省市区");
        validator.addRules(facilitatorCardBankCityTv, bankCityRule);
        ValidationRule subBankRule = RuleFactory.create();
        subBankRule.setMessage("请选择支行");
        validator.addRules(facilitatorCardBankSubnameTv, subBankRule);
        ValidationRule accountNameRule = RuleFactory.create();
        accountNameRule.setMessage("请输入账号名");
        validator.addRules(facilitatorCardAccountName, accountNameRule);
        if (facilitatorCardTypePrivate.isSelected()) {
            ValidationRule idNumberRule = RuleFactory.create();
            idNumberRule.setMessage("请输入身份证号");
            validator.addRules(facilitatorCardAccountCardidEt, idNumberRule);
            ValidationRule phoneRule = RuleFactory.create();
            phoneRule.setMessage("请输入手机号");
            validator.addRules(facilitatorCardAccountPhoneEt, phoneRule);
        }
        validator.setValidateErrorListener(new ValidateErrorListener() {
            @Override
            public void onValidateError(ValidationError error, String errorMsg) {
                ToastHelper.makeToast(getContext(), errorMsg, false).show();
            }
        });
    }

    public void hideKeyboard() {
        // peekDecorView does not create the decor view, so nothing is hidden when there is no
        // window content yet.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取当前Activity的DecorView
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void resetCardBin() {
        cardBin = new CardBin();
    }

    @Override
    public String getCardNum() {
        return facilitatorCardBankNum.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 1001) {
                Uri uri = data.getData();
                url = ImageUtils.compressImage(getContext(), uri);
                // A failed compression stops here, so no upload starts with a null path.
                if (url == null) {
                    ToastHelper.makeToast(getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 1000) {
                url = data.getStringExtra("url");
                presenter.uploadImage();
            } else if (requestCode == 2000) {
                // A new head bank blanks the branch, because the branch list depends on the bank.
                Bank bank = (Bank) data.getSerializableExtra("bank");
                facilitatorCardBankNameTv.setText(bank.getBankName());
                bankId = bank.getBankId();
                facilitatorCardBankSubnameTv.setText("");
                branchCode = "";
            } else if (requestCode == 2001) {
                SubBank bank = (SubBank) data.getSerializableExtra("subBank");
                facilitatorCardBankSubnameTv.setText(bank.getBankName());
                branchCode = bank.getPayBankNo();
            } else if (requestCode == 2003) {
                // Only result code 20 carries a card. Setting the number also fires the text
                // watcher, so a 10 to 20 digit scan triggers a BIN lookup. The scan image is then
                // uploaded and stored under whichever side cardSide last named.
                if (resultCode == 20) {
                    facilitatorCardBankNum.setText(data.getStringExtra("cardNum"));
                    url = data.getStringExtra("cardPath");
                    presenter.uploadImage();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493046, null, false);
        // Binding must come before initViews, which uses the bound fields; the presenter is
        // created after both.
        ButterKnife.bind(this, view);
        initViews();
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onFacilitatorCardBankFrontClicked(View view) {
        // Set before the picker opens so the later upload result lands on the front image. Once a
        // front path exists, a preview button is offered for it.
        cardSide = 1;
        if (bankCardFrontPath != null && !"".equals(bankCardFrontPath)) {
            photoHelper.setImagePath(bankCardFrontPath);
            photoHelper.setButtonsVisible(CameraDialog.ButtonType.FRONT_PHOTO, CameraDialog.ButtonType.ALBUM, CameraDialog.ButtonType.PREVIEW);
        } else {
            photoHelper.setButtonsVisible(CameraDialog.ButtonType.FRONT_PHOTO, CameraDialog.ButtonType.ALBUM);
        }
        showPhotoPicker(view);
    }

    public void onFacilitatorCardBankBackClicked(View view) {
        // Same flow as the front; cardSide 2 routes the upload result to the back image and
        // fields.
        cardSide = 2;
        if (bankCardReversePath != null && !"".equals(bankCardReversePath)) {
            photoHelper.setImagePath(bankCardReversePath);
            photoHelper.setButtonsVisible(CameraDialog.ButtonType.BACK_PHOTO, CameraDialog.ButtonType.ALBUM, CameraDialog.ButtonType.PREVIEW);
        } else {
            photoHelper.setButtonsVisible(CameraDialog.ButtonType.BACK_PHOTO, CameraDialog.ButtonType.ALBUM);
        }
        showPhotoPicker(view);
    }

    public void onFacilitatorCardBankNameLlClicked() {
        Intent intent = new Intent(getContext(), BankActivity.class);
        startActivityForResult(intent, 2000);
    }

    public void onFacilitatorCardBankCityLlClicked(View view) {
        // Hides the keyboard before the area chooser opens.
        hideKeyboard();
        AddressChooser addressChooser = new AddressChooser(getContext(), new AddressChooseListener() {
            @Override
            public void onAddressChosen(City province, City city) {
                // Shows province and city names joined with no separator; for example, province A
                // and city B show as AB. The branch is blanked because the branch list depends on
                // the area.
                String areaName = province.getName() + city.getName();
                provinceCode = province.getCode();
                provinceName = province.getName();
                cityCode = city.getCode();
                cityName = city.getName();
                facilitatorCardBankCityTv.setText(areaName);
                facilitatorCardBankSubnameTv.setText("");
                branchCode = "";
            }
        });
        addressChooser.show(view);
    }

    public void onFacilitatorCardBankSubnameLlClicked() {
        // Opens the branch picker only when bank, province and city are all set. Otherwise a toast
        // names the first missing item, checking the bank before the area.
        if (bankId != null && !"".equals(bankId) && provinceCode != null && !"".equals(provinceCode) && cityCode != null && !"".equals(cityCode)) {
            Intent intent = new Intent(getContext(), SubBankActivity.class);
            intent.putExtra("bankCode", bankId);
            intent.putExtra("provinceCode", provinceCode);
            intent.putExtra("cityCode", cityCode);
            startActivityForResult(intent, 2001);
        } else if (bankId == null || "".equals(bankId)) {
            ToastHelper.makeToast(getContext(), "请选择总行", false).show();
        } else if (provinceCode == null || "".equals(provinceCode) || cityCode == null || "".equals(cityCode)) {
            ToastHelper.makeToast(getContext(), "请选择省市", false).show();
        }
    }

    public void onFacilitatorCardTypePublicClicked() {
        // publicAccount is set even when public is already selected; the views change only on an
        // actual switch. setupValidation checks the private toggle's selected state, so after this
        // it adds no ID or phone rule.
        publicAccount = true;
        if (!facilitatorCardTypePublic.isSelected()) {
            facilitatorCardTypePublic.setSelected(true);
            facilitatorCardTypePrivate.setSelected(false);
            facilitatorCardAccountLl.setVisibility(View.GONE);
        }
    }

    public void onFacilitatorCardTypePrivateClicked() {
        publicAccount = false;
        if (!facilitatorCardTypePrivate.isSelected()) {
            facilitatorCardTypePublic.setSelected(false);
            facilitatorCardTypePrivate.setSelected(true);
            facilitatorCardAccountLl.setVisibility(View.VISIBLE);
        }
    }

    public void onFacilitatorCardBtnClicked() {
        // Validates against a fresh rule set. On success it casts the host to
        // AddFacilitatorActivity, so this fragment must live in that activity.
        setupValidation();
        if (validator.validate()) {
            ((AddFacilitatorActivity) getActivity()).submitFacilitator();
        }
    }

    /**
     * Delivered on the main thread. Sets the branch the same way as result 2001, but leaves the
     * bank and area as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank subBank) {
        facilitatorCardBankSubnameTv.setText(subBank.getBankName());
        branchCode = subBank.getPayBankNo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the presenter's start work repeats each time the fragment
        // becomes visible.
        presenter.start();
    }

    /**
     * Returns null for a null argument, for a BIN card type other than 01, or on failed
     * validation; otherwise it fills the given object and returns it. For example, type 01 passes,
     * 02 gets the savings-card toast, and a null or empty type passes.
     */
    public Facilitator fillFacilitator(Facilitator facilitator) {
        if (facilitator == null) {
            return null;
        }
        if ((cardBin != null) && (cardBin.getCardType() != null) && !"".equals(cardBin.getCardType()) && !"01".equals(cardBin.getCardType())) {
            ToastHelper.makeToast(getContext(), "当前卡号为信用卡，请更换为储蓄卡卡号！", false).show();
            return null;
        }
        setupValidation();
        if (validator.validate()) {
            // Photos are optional: each side is copied only after an upload gave it a path;
            // otherwise the facilitator's own values stay.
            if (bankCardFrontPath != null && !"".equals(bankCardFrontPath)) {
                facilitator.setBankCardFront(bankCardFront);
                facilitator.setBankCardFrontPath(bankCardFrontPath);
            }
            if (bankCardReversePath != null && !"".equals(bankCardReversePath)) {
                facilitator.setBankCardReverse(bankCardReverse);
                facilitator.setBankCardReversePath(bankCardReversePath);
            }
            facilitator.setBankNo(facilitatorCardBankNum.getText().toString().trim());
            facilitator.setBankName(facilitatorCardBankNameTv.getText().toString().trim());
            facilitator.setBankCode(bankId);
            facilitator.setBankProvinceName(provinceName);
            facilitator.setBankProvinceCode(provinceCode);
            facilitator.setBankCityName(cityName);
            facilitator.setBankCityCode(cityCode);
            facilitator.setBranchName(facilitatorCardBankSubnameTv.getText().toString().trim());
            facilitator.setBranchCode(branchCode);
            facilitator.setAccountName(facilitatorCardAccountName.getText().toString().trim());
            // Public accounts store no ID number or phone, matching the hidden block and the rules
            // left out in setupValidation.
            if (publicAccount) {
                facilitator.setAccountType("PUBLIC");
            } else {
                facilitator.setAccountType("PRIVATE");
                facilitator.setSettleIdNumber(facilitatorCardAccountCardidEt.getText().toString().trim());
                facilitator.setSettleMobile(facilitatorCardAccountPhoneEt.getText().toString().trim());
            }
            return facilitator;
        } else {
            return null;
        }
    }

    @Override
    public String getRoleType() {
        User user = UserUtils.getUser(new User());
        String appType = user.getAppType();
        if ("AGENT".equals(appType)) {
            return "agent";
        } else {
            //SALES
            return "sales";
        }
    }

    private void showPhotoPicker(View view) {
        photoHelper.show(view);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setBanks(List<Bank> banks) {
        bankList = banks;
    }

    @Override
    public void onImageUploaded(BaseResponse<String> response) {
        switch (cardSide) {
            case 1:
                ImageLoader.load("https://files.server.example/file" + response.getData(), 2131230821, facilitatorCardBankFront);
                bankCardFront = response.getOthers();
                bankCardFrontPath = response.getData();
                break;
            case 2:
                ImageLoader.load("https://files.server.example/file" + response.getData(), 2131231206, facilitatorCardBankBack);
                bankCardReverse = response.getOthers();
                bankCardReversePath = response.getData();
                break;
        }
    }

    @Override
    public void onCardBinLoaded(CardBin cardBin) {
        this.cardBin = cardBin;
        String bankCode = cardBin.getIsSusers();
        if (bankList == null) return;
        for (Bank bank : bankList) {
            if (bankCode != null && !"".equals(bankCode) && bank.getBankId().equals(bankCode)) {
                if (bankId == null || (bankId != null && !bankId.equals(bankCode))) {
                    facilitatorCardBankNameTv.setText(bank.getBankName());
                    bankId = bank.getBankId();
                    facilitatorCardBankSubnameTv.setText("");
                    branchCode = "";
                }
                // Stops at the first bank whose id matches.
                break;
            }
        }
    }
}
