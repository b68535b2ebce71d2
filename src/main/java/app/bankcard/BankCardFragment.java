/*
 * Collects the settlement bank-card details of an onboarding order as one page of
 * AuthenticationActivity and exchanges data with UnfinishedOrderPresenter, which reads this page's
 * getters and calls back through the UnfinishedOrderView methods. When the page becomes visible it
 * resolves the order number and asks the presenter for the order. The order's stored step data is
 * parsed into a Settlement and mirrored onto the form by fillSettlementForm. Picked banks,
 * branches, regions, scans and uploaded photos arrive through onActivityResult, onGetMessage and
 * the presenter callbacks, and each is written both to the views and to the shared settlement
 * object. The step field records which photo slot was opened, so that the later upload result
 * lands in that slot; on submit the photos are checked, the form is validated and the presenter
 * saves the order.
 */
package app.bankcard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.lansatec.jni.BankCardInfo;
import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.LansatecBankCardOCRActivity;
import cn.lansatec.libproject.callback.BankOcrResultCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;
import com.brisaria.jst.org.workbench.view.activity.BankActivity;
import com.brisaria.jst.org.workbench.view.activity.CityActivity;
import com.brisaria.jst.org.workbench.view.activity.SubBankActivity;

import app.binding.FormInputBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;
import json.JsonUtils;
import app.dialog.MenuPopup.OptionSlot;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.ui2.CardScanner;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.ThreadUtils;
import agreement.UnfinishedOrderView;
import app.workbench.presenter.UnfinishedOrderPresenter;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡信息
 **/
public class BankCardFragment extends BaseFragment implements UnfinishedOrderView {
    /**
     * Single image-source popup shared by every photo slot; each pick method resets its options
     * and preview URL before it is shown.
     */
    private CardScanner photoPicker;
    /**
     * Bound to the host activity in onCreate and used only for the location and phone-state
     * request that precedes loading cities.
     */
    private RxPermissions permissions;

    /**
     * Replaced by initInputValidation whenever the account type changes, because the set of
     * required fields depends on which option is selected.
     */
    private FormValidator validator;
    private UnfinishedOrderPresenter presenter;


    /**
     * Photo slot the next upload belongs to: 1 card front, 3 settler ID front, 4 settler ID
     * reverse, 5 NoLegalAuth image, 6 SettleAuth image. onUploadResult switches on it, so it must
     * be set before the picker is shown.
     */
    private int step;
    private FormInputBinding binding;
    /**
     * Codes of the chosen bank province and city; openSubBankPicker will not open until both are
     * non-empty.
     */
    private String provinceCode, cityCode;
    /**
     * Latest card-BIN lookup result; submitSettlement reads its card type to decide whether the
     * card may be saved.
     */
    private CardBin cardBin;
    /**
     * Comes from the "no" argument, or from the user's stored unfinished id when empty; an empty
     * stored id is turned into null.
     */
    private String orderNo;
    /**
     * Taken from the "model" argument and handed to the presenter through getModel.
     */
    private String model;
    /**
     * Head bank code, set from the loaded settlement, a picked bank or a matched card BIN;
     * required before the branch picker opens.
     */
    private String bankCode;
    /**
     * Starts as an empty object so that calls made before the order arrives have something to
     * read; setUnfinishedInfo replaces it.
     */
    private UnfinishedInfo unfinishedInfo = new UnfinishedInfo();
    /**
     * Working copy that the form and every callback write into; null until an order is loaded, and
     * fillSettlementForm creates one when the order has no step data.
     */
    private Settlement settlement;
    /**
     * Local path of the image waiting to be uploaded; the presenter reads it through getUrl.
     */
    private String imagePath;


    /**
     * Role string for the presenter: "agent" only when the stored user's app type is exactly
     * "AGENT", otherwise "sales", including when the app type is null.
     */
    @Override
    public String getRoleType() {
        User user = UserUtils.loadObject(new User());
        if ("AGENT".equals(user.getAppType())) {
            return "agent";
        } else {
            return "sales";
        }
    }

    @Override
    public String getSettlementJson() {
        return serializeSettlement(settlement);
    }

    /**
     * Works on a fresh object built by serializing the settlement and parsing it back, so nulling
     * fields leaves the live settlement the form still uses untouched; reassigning the parameter
     * does not change the field. Display names and every image path are always dropped.
     */
    private String serializeSettlement(Settlement settlement) {
        settlement = JsonUtils.fromJson(JsonUtils.toJson(settlement), Settlement.class);
        settlement.setBankCardFrontPath(null);
        settlement.setBankCardReversePath(null);
        settlement.setBankName(null);
        settlement.setBankProvinceName(null);
        settlement.setBankCityName(null);
        // For category "AB", a public account drops LegalCertificateNo and SettleMobile, while a
        // private account drops the settler ID and authorization images only when the ID photo
        // block is hidden; any other category always drops those four images.
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            if (binding.bottomLayoutThree.isSelected()) {
                settlement.setLegalCertificateNo(null);
                settlement.setSettleMobile(null);
            } else {
                if (binding.idCardLayout.getVisibility() == View.GONE) {
                    settlement.setSettleIdFront(null);
                    settlement.setSettleIdReverse(null);
                    settlement.setNoLegalAuth(null);
                    settlement.setSettleAuth(null);
                }
            }
        } else {
            settlement.setSettleIdFront(null);
            settlement.setSettleIdReverse(null);
            settlement.setNoLegalAuth(null);
            settlement.setSettleAuth(null);
        }


        // These paths are cleared on every branch, whatever the category or account type.
        settlement.setSettleIdFrontPath(null);
        settlement.setSettleIdReversePath(null);
        settlement.setNoLegalAuthPath(null);
        settlement.setSettleAuthPath(null);
        return JsonUtils.toJson(settlement);
    }

    /**
     * Registers a result callback with the OCR library builder; on a scan it fills the card
     * number, keeps the returned image path and starts an upload. The work is posted to the main
     * thread because it touches views and the presenter.
     */
    private void initBankOcr() {
        new Bulider().setBankOCRFinished(new BankOcrResultCallback() {

            @Override
            public void onBankOcrDetFinished(final BankCardInfo bankCardInfo, String s) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        //识别成功后的返回数据
                        binding.birthdayInput.setText(bankCardInfo.cardNum);
                        // s is the scanned image path; where the upload result lands depends on
                        // the current step value.
                        imagePath = s;
                        presenter.uploadImage();
                    }
                });

            }
        });

    }

    /**
     * Builds the shared picker; only its scan option is handled here, and it launches the
     * bank-card OCR activity whose result returns under request code 2003.
     */
    private void initPhotoPicker() {
        photoPicker = new CardScanner(getActivity(), this);
        photoPicker.setListener(new CardScanner.ImagePickerListener() {

            @Override
            public void onScan() {
                // The callback is registered before the OCR activity starts so that a finished
                // scan reaches this fragment.
                initBankOcr();
                User user = UserUtils.loadObject(new User());
                // Built-in licence, replaced by the user's OCR key when that key is non-null and
                // non-empty.
                String licence = "MjkxMTE6bv4cWRGlJ3Xwz0R7bIayjci5Jpff9jkb9+Bk/+Ks7DZv4qL99+Vx4hLh5QLo7psx3jqhijmk0wwz9neW3vhm4bvu2zmj6iod4yqdy+rw5+sk2+mU4+Ql9+qw259l9+tl8nAl/+S=";
                if (user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())) {
                    licence = user.getOcrKey();
                }
                Intent intent = new Intent(getContext(), LansatecBankCardOCRActivity.class);
                intent.putExtra("LICENCE", licence);
                startActivityForResult(intent, 2003);

            }
        });
        photoPicker.init();
    }


    /**
     * Mirrors the settlement and the order onto the form. With saved data, its values fill the
     * card, bank, region and branch fields and restore the three codes; without it a new
     * settlement is created. Category "AB" shows the public/private switch, while any other
     * category is forced to PRIVATE with name and ID locked to the legal person's.
     */
    private void fillSettlementForm() {
        if (settlement != null) {
            ImageLoader.load(settlement.getBankCardFrontPath(), R.drawable.icon_add_photo, binding.addressIcon);
            binding.birthdayInput.setText(settlement.getBankCardNo());//银行卡号
            binding.birthdayLabel.setText(settlement.getBankName());
            binding.addressLabel.setText(Objects.toString(settlement.getBankProvinceName(), "") + Objects.toString(settlement.getBankCityName(), ""));
            binding.genderLabel.setText(settlement.getBranchName());
            bankCode = settlement.getBankCode();
            provinceCode = settlement.getBankProvinceCode();
            cityCode = settlement.getBankCityCode();

            if ("AB".equals(unfinishedInfo.getMchCategory())) {
                binding.bottomLayoutOne.setVisibility(View.VISIBLE);
                // 对公对私选择
                if ("PUBLIC".equals(settlement.getAccountType())) {
                    // Public account: the account name is the merchant name and cannot be edited,
                    // and the settler row is hidden.
                    binding.bottomLayoutThree.setSelected(true);
                    binding.bottomLayoutTwo.setSelected(false);
                    binding.nameRow.setVisibility(View.GONE);
                    binding.phoneInput.setEnabled(false);
                    binding.phoneInput.setText(unfinishedInfo.getMchName());
                } else {
                    binding.phoneInput.setEnabled(true);
                    binding.phoneInput.setText(unfinishedInfo.getLegalName());
                    binding.bottomLayoutThree.setSelected(false);
                    binding.bottomLayoutTwo.setSelected(true);
                    binding.nameRow.setVisibility(View.VISIBLE);


                    // When the saved settler ID equals the legal certificate number, ignoring
                    // case, the ID photo block is hidden and the legal person's number and user
                    // mobile are shown; otherwise the saved settler values and photos are
                    // restored.
                    String nameStr = unfinishedInfo.getLegalCertificateNo();
                    if (unfinishedInfo.getLegalCertificateNo() != null && settlement.getSettleIdNumber() != null && nameStr.toUpperCase().equals(settlement.getSettleIdNumber().toUpperCase())) {
                        binding.idCardLayout.setVisibility(View.GONE);
                        binding.nameInput.setEnabled(true);
                        // 结算人身份证号填充法人证件号
                        binding.nameInput.setText(unfinishedInfo.getLegalCertificateNo());
                        binding.emailInput.setText(unfinishedInfo.getUserMobile());
                    } else {
                        binding.idCardLayout.setVisibility(View.VISIBLE);
                        binding.nameInput.setEnabled(true);
                        binding.nameInput.setText(settlement.getSettleIdNumber());
                        binding.emailInput.setText(settlement.getSettleMobile());
                        ImageLoader.load(settlement.getSettleIdFrontPath(), R.drawable.icon_photo_card_front, binding.idCardIcon);
                        ImageLoader.load(settlement.getSettleIdReversePath(), R.drawable.icon_photo_card_reverse, binding.genderIcon);

                        // Authorization images are loaded only when a path exists, leaving the
                        // layout's own image in place otherwise.
                        String noBusIdPathNow = settlement.getNoLegalAuthPath();
                        if (noBusIdPathNow != null && !"".equals(noBusIdPathNow)) {
                            ImageLoader.load(noBusIdPathNow, R.drawable.icon_no_legal_auth, binding.avatarImage);
                        }
                        String busIdPathNow123 = settlement.getSettleAuthPath();
                        if (busIdPathNow123 != null && !"".equals(busIdPathNow123)) {
                            ImageLoader.load(busIdPathNow123, R.drawable.icon_authorization_configuration, binding.settleAuthImage);
                        }
                    }
                }
            } else {
                // 个体 PRIVATE
                settlement.setAccountType("PRIVATE");
                // Outside category "AB" the saved account type is overwritten with PRIVATE and the
                // switch is hidden, so it cannot be changed back.
                binding.bottomLayoutTwo.setSelected(true);
                binding.bottomLayoutThree.setSelected(false);
                binding.bottomLayoutOne.setVisibility(View.GONE);
                binding.nameRow.setVisibility(View.VISIBLE);
                binding.phoneInput.setEnabled(false);
                binding.phoneInput.setText(unfinishedInfo.getLegalName());
                binding.nameInput.setEnabled(false);
                binding.nameInput.setText(unfinishedInfo.getLegalCertificateNo());
                binding.emailInput.setText(unfinishedInfo.getUserMobile());
            }

        } else {
            // A new settlement defaults to PUBLIC; only category "AB" keeps that, with the public
            // option preselected.
            settlement = new Settlement();
            settlement.setAccountType("PUBLIC");
            if ("AB".equals(unfinishedInfo.getMchCategory())) {
                // 对公个体都存在
                binding.bottomLayoutOne.setVisibility(View.VISIBLE);
                binding.bottomLayoutThree.setSelected(true);
                binding.bottomLayoutTwo.setSelected(false);
                binding.nameRow.setVisibility(View.GONE);
                binding.phoneInput.setEnabled(false);
                // 填充结算人账户名称
                binding.phoneInput.setText(unfinishedInfo.getMchName());

                //法人信息
                binding.nameInput.setEnabled(true);
                //法人身份证信息填充法人信息
                binding.nameInput.setText(unfinishedInfo.getLegalCertificateNo());
                binding.emailInput.setText(unfinishedInfo.getUserMobile());

            } else {
                // 只有个体，肯定是个体
                settlement.setAccountType("PRIVATE");
                binding.bottomLayoutTwo.setSelected(true);
                binding.bottomLayoutThree.setSelected(false);
                binding.bottomLayoutOne.setVisibility(View.GONE);
                binding.nameRow.setVisibility(View.VISIBLE);
                binding.phoneInput.setEnabled(false);
                binding.phoneInput.setText(unfinishedInfo.getLegalName());
                binding.nameInput.setEnabled(false);
                binding.nameInput.setText(unfinishedInfo.getLegalCertificateNo());
                binding.emailInput.setText(unfinishedInfo.getUserMobile());
            }
        }

        // 结算人证件号与法人证件号一致时隐藏结算人身份证照片
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including setText calls made in this class, so the photo
                // block follows whether the trimmed, upper-cased ID matches the legal certificate
                // number; e.g. "abc" typed against "ABC" hides the block.
                String nameStr = binding.nameInput.getText().toString().trim().toUpperCase();
                if (nameStr != null && unfinishedInfo.getLegalCertificateNo() != null && nameStr.equals(unfinishedInfo.getLegalCertificateNo().toUpperCase())) {
                    binding.idCardLayout.setVisibility(View.GONE);
                } else {
                    binding.idCardLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initPresenter() {
        // Must exist before anything calls presenter; onCreateView creates it right after
        // initViews, whose listeners only use it later on user action.
        presenter = new UnfinishedOrderPresenter(this);
    }

    private void initViews() {
        initPhotoPicker();
        // Passes 10dp, 8dp and 0.45 to setRadiusAndShadow on the four photo rows.
        int maxWidth = QMUIDisplayHelper.dp2px(getContext(), 10);
        int margin = QMUIDisplayHelper.dp2px(getContext(), 8);
        binding.idCardRow.setRadiusAndShadow(maxWidth, margin, 0.45f);
        binding.idRow.setRadiusAndShadow(maxWidth, margin, 0.45f);
        binding.avatarRow.setRadiusAndShadow(maxWidth, margin, 0.45f);
        binding.idCardContainer.setRadiusAndShadow(maxWidth, margin, 0.45f);


        binding.birthdayInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The BIN lookup fires for any trimmed length from 10 to 20, so each keystroke in
                // that range triggers another; typing 19 digits calls loadCardBin 10 times. OCR
                // and restored values set through setText trigger it too.
                String temp = binding.birthdayInput.getText().toString().trim();
                if (temp.length() >= 10 && temp.length() <= 20) {
                    presenter.loadCardBin();
                }
            }
        });
        // Click handlers only delegate; the work lives in the public pick, open and switch
        // methods.
        binding.addressIcon.setOnClickListener(this::onBankCardFrontClick);
        binding.addressRow.setOnClickListener(this::onBankClick);
        binding.cityRow.setOnClickListener(this::onCityClick);
        binding.genderRow.setOnClickListener(this::onSubBankClick);
        binding.bottomLayoutThree.setOnClickListener(this::onPublicClick);
        binding.bottomLayoutTwo.setOnClickListener(this::onPrivateClick);
        binding.idCardRow.setOnClickListener(this::onSettleIdFrontClick);
        binding.idRow.setOnClickListener(this::onSettleIdReverseClick);
        binding.avatarRow.setOnClickListener(this::onNoLegalAuthClick);
        binding.idCardContainer.setOnClickListener(this::onSettleAuthClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);

    }

    private void onBankCardFrontClick(View view) {
        pickBankCardFront();
    }

    // 银行选择页
    private void onBankClick(View view) {
        Intent intent = new Intent(getContext(), BankActivity.class);
        // The chosen Bank comes back under request code 2000.
        startActivityForResult(intent, 2000);
    }

    /**
     * Sets step 1 before the picker opens so the upload fills the card front. When a front image
     * path is already saved, it is shown as the preview and a third option C is added; otherwise
     * only S and A are offered, also when no settlement exists yet.
     */
    public void pickBankCardFront() {
        step = 1;
        if (settlement != null) {
            String busCardPathNow = settlement.getBankCardFrontPath();
            if (busCardPathNow == null || "".equals(busCardPathNow)) {
                photoPicker.setOptions(OptionSlot.S, OptionSlot.A);
            } else {
                photoPicker.setImageUrl(busCardPathNow);
                photoPicker.setOptions(OptionSlot.S, OptionSlot.A, OptionSlot.C);
            }
        } else {
            photoPicker.setOptions(OptionSlot.S, OptionSlot.A);
        }
        showImageOptions();
    }

    private void onSubmitClick(View view) {
        submitSettlement();
    }

    /**
     * Checks photos in order and stops with a toast at the first missing one: the card front
     * always, then the four settler images only while the ID photo block is visible. Form
     * validation follows, and its failures are shown by the validator's callback.
     */
    public void submitSettlement() {
        String settleIdFrontNow = settlement.getBankCardFront();
        if (settleIdFrontNow == null || "".equals(settleIdFrontNow)) {
            ToastHelper.makeText(getContext(), "请上传银行卡正面照", false).show();
            return;
        }
        if (binding.idCardLayout.getVisibility() == View.VISIBLE) {
            settleIdFrontNow = settlement.getSettleIdFront();
            if (settleIdFrontNow == null || "".equals(settleIdFrontNow)) {
                ToastHelper.makeText(getContext(), "请上传结算人身份证正面", false).show();
                return;
            }
            String settleIdBackNow = settlement.getSettleIdReverse();
            if (settleIdBackNow == null || "".equals(settleIdBackNow)) {
                ToastHelper.makeText(getContext(), "请上传结算人身份证反面", false).show();
                return;
            }

            String noBusIdNow = settlement.getNoLegalAuth();
            if (noBusIdNow == null || "".equals(noBusIdNow)) {
                ToastHelper.makeText(getContext(), "请上传非法人授权书", false).show();
                return;
            }
            String busIdNow = settlement.getSettleAuth();
            if (busIdNow == null || "".equals(busIdNow)) {
                ToastHelper.makeText(getContext(), "请上传其他图片", false).show();
                return;
            }

        }

        boolean ok = validator.validate();
        if (ok) {
            // Values are copied into the settlement only after validation passes.
            settlement.setBankCardNo(binding.birthdayInput.getText().toString().trim());
            settlement.setAccountName(binding.phoneInput.getText().toString());

            // Settler ID and mobile are kept only while the settler row is visible; the ID is
            // stored upper-case, so one ending in "x" is saved ending in "X".
            if (binding.nameRow.getVisibility() == View.VISIBLE) {
                settlement.setSettleIdNumber(binding.nameInput.getText().toString().toUpperCase());
                settlement.setSettleMobile(binding.emailInput.getText().toString());
            }
            // The account type is pushed to the host activity before the card check, so it is set
            // even when the card is then rejected.
            settlement.setApprovalRemark(binding.remarkInput.getText().toString());
            ((AuthenticationActivity) getActivity()).setAccountType(settlement.getAccountType());
            // 判断当前卡号是否为信用卡
            // 只允许输入储蓄卡或为空
            if (cardBin != null && cardBin.getCardType() != null && !"".equals(cardBin.getCardType()) && !"01".equals(cardBin.getCardType())) {
                ToastHelper.makeText(getContext(), "当前卡号为信用卡，请更换为储蓄卡卡号！", false).show();
            } else {
                // Reached when there is no lookup result, its type is null or empty, or it is
                // "01"; any other non-empty type is blocked with the credit-card toast.
                presenter.saveUnfinishedId();
            }
        }
    }

    private void onCityClick(View view) {
        // Hides the keyboard before leaving the page; the chosen province and city return under
        // request code 2004.
        hideKeyboard();
        Intent intent = new Intent(getContext(), CityActivity.class);
        intent.putExtra("isFiltration", "NoHide");
        startActivityForResult(intent, 2004);
    }

    private void onSubBankClick(View view) {
        openSubBankPicker();
    }

    private void onPublicClick(View view) {
        switchToPublic();
    }

    private void onPrivateClick(View view) {
        switchToPrivate();
    }

    private void onSettleIdFrontClick(View view) {
        pickSettleIdFront();
    }

    private void onSettleIdReverseClick(View view) {
        pickSettleIdReverse();
    }

    private void onNoLegalAuthClick(View view) {
        pickNoLegalAuth();
    }

    private void onSettleAuthClick(View view) {
        pickSettleAuth();
    }

    /**
     * Uses the decor view's window token; when the window has no decor view yet, nothing happens.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Step 5 routes the upload to the NoLegalAuth fields; options T and A, plus C and a preview
     * when a path is saved. Reads settlement directly, so it relies on the order having been
     * loaded.
     */
    public void pickNoLegalAuth() {
        step = 5;
        String noBusIdPathNow = settlement.getNoLegalAuthPath();
        if (noBusIdPathNow == null || "".equals(noBusIdPathNow)) {
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A);
        } else {
            photoPicker.setImageUrl(noBusIdPathNow);
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
        }

        showImageOptions();
    }

    /**
     * Step 3 routes the upload to the settler ID front; the options follow the same rule as the
     * other settler slots.
     */
    public void pickSettleIdFront() {
        step = 3;
        String busIdPathNow = settlement.getSettleIdFrontPath();
        if (busIdPathNow == null || "".equals(busIdPathNow)) {
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A);
        } else {
            photoPicker.setImageUrl(busIdPathNow);
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
        }

        showImageOptions();
    }

    /**
     * Step 6 routes the upload to the SettleAuth fields.
     */
    public void pickSettleAuth() {
        step = 6;
        String busIdPathNow = settlement.getSettleAuthPath();
        if (busIdPathNow == null || "".equals(busIdPathNow)) {
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A);
        } else {
            photoPicker.setImageUrl(busIdPathNow);
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
        }

        showImageOptions();
    }

    /**
     * Step 4 routes the upload to the settler ID reverse.
     */
    public void pickSettleIdReverse() {
        step = 4;
        String busIdPathNow = settlement.getSettleIdReversePath();
        if (busIdPathNow == null || "".equals(busIdPathNow)) {
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A);
        } else {
            photoPicker.setImageUrl(busIdPathNow);
            photoPicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
        }

        showImageOptions();
    }

    /**
     * The branch search needs the head bank and both region codes; a missing bank is reported
     * before a missing region. The branch returns under request code 2001 or through onGetMessage.
     */
    public void openSubBankPicker() {

        if (bankCode == null || "".equals(bankCode)) {
            ToastHelper.makeText(getContext(), "请选择总行", false).show();
            return;
        }

        if (provinceCode == null || "".equals(provinceCode) || cityCode == null || "".equals(cityCode)) {
            ToastHelper.makeText(getContext(), "请选择省市", false).show();
            return;
        }

        Intent intent = new Intent(getContext(), SubBankActivity.class);
        intent.putExtra("bankCode", bankCode);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("cityCode", cityCode);
        startActivityForResult(intent, 2001);
    }

    /**
     * Always records PUBLIC, but updates the views and rebuilds validation only when coming from
     * the other option, so repeated taps change nothing on screen. Hiding the settler row and the
     * ID photo block drops settler ID and mobile from validation and from the photo checks in
     * submitSettlement.
     */
    public void switchToPublic() {
        settlement.setAccountType("PUBLIC");
        if (!binding.bottomLayoutThree.isSelected()) {
            binding.bottomLayoutThree.setSelected(true);
            binding.bottomLayoutTwo.setSelected(false);
            binding.nameRow.setVisibility(View.GONE);
            binding.idCardLayout.setVisibility(View.GONE);
            binding.phoneInput.setEnabled(false);
            binding.phoneInput.setText(unfinishedInfo.getMchName());
            initInputValidation();


        }
    }

    /**
     * On switching, name, ID and mobile are refilled from the order, replacing any edits. The
     * photo block is then decided the same way as in the ID watcher, and validation is rebuilt so
     * ID and mobile become required.
     */
    public void switchToPrivate() {
        settlement.setAccountType("PRIVATE");
        if (!binding.bottomLayoutTwo.isSelected()) {
            binding.bottomLayoutThree.setSelected(false);
            binding.bottomLayoutTwo.setSelected(true);
            binding.nameRow.setVisibility(View.VISIBLE);
            binding.phoneInput.setEnabled(true);
            binding.phoneInput.setText(unfinishedInfo.getLegalName());
            binding.nameInput.setText(unfinishedInfo.getLegalCertificateNo());
            binding.emailInput.setText(unfinishedInfo.getUserMobile());
            String nameStr = binding.nameInput.getText().toString().trim().toUpperCase();
            if (nameStr != null && unfinishedInfo.getLegalCertificateNo() != null && nameStr.equals(unfinishedInfo.getLegalCertificateNo().toUpperCase())) {
                binding.idCardLayout.setVisibility(View.GONE);
            } else {
                binding.idCardLayout.setVisibility(View.VISIBLE);
            }
            initInputValidation();


        }
    }

    /**
     * Every slot anchors the popup to the card-front icon.
     */
    void showImageOptions() {
        photoPicker.showAt(binding.addressIcon);
    }

    private void onLocationPermissionResult(Boolean isAllow) throws Throwable {
        // RxPermissions emits true only when every requested permission is granted; any denial
        // loads no cities.
        if (isAllow) {
            // 加载省市区
            presenter.loadCities();
        }
    }

    void requestLocationPermissions() {
        // Requested when an order has no step data and again through retryPermissions.
        permissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(this::onLocationPermissionResult);

    }

    /**
     * 初始化输入信息验证
     */
    private void initInputValidation() {
        // A new validator each time, so the private-only rules disappear after switching to
        // public. Card number, bank, region, branch and account name are always required; ID and
        // mobile only while the private option is selected.
        validator = new FormValidator();
        validator.add(binding.birthdayInput, I18nManager.required().message("请输入银行卡号"));
        validator.add(binding.birthdayLabel, I18nManager.required().message("请选择银行"));
        validator.add(binding.addressLabel, I18nManager.required().message("请选择省市区"));
        validator.add(binding.genderLabel, I18nManager.required().message("请选择支行"));
        validator.add(binding.phoneInput, I18nManager.required().message("请输入账号名"));
        if (binding.bottomLayoutTwo.isSelected()) {
            validator.add(binding.nameInput, I18nManager.required().message("请输入身份证号"));
            validator.add(binding.emailInput, I18nManager.required().message("请输入手机号"));
        }
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError errorCode, String message) {
                // Validation failures are shown as a toast with the rule's message.
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    @Override
    public String getToken() {
        // Read from whichever order object is current, so it reflects the last setUnfinishedInfo.
        return unfinishedInfo.getToken();
    }

    @Override
    public String getUrl() {
        // Set just before each uploadImage call.
        return imagePath;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * 银行信息
     */
    private List<Bank> banks;

    @Override
    public void setBanks(List<Bank> banks) {
        // Bank list used to map a card BIN to a head bank; until it arrives, onCardBinResolved
        // stores the BIN but fills nothing.
        this.banks = banks;
    }

    @Override
    public void setUnfinishedInfo(UnfinishedInfo unfinishedInfo) {
        // Non-empty step data is parsed into the settlement with Gson; otherwise location
        // permissions are requested, which leads to loadCities, and an existing settlement from an
        // earlier load is kept. The form is filled in either case.
        this.unfinishedInfo = unfinishedInfo;
        Gson gson = new GsonBuilder().create();
        String step = unfinishedInfo.getStepData();
        if (step != null && !"".equals(step)) {
            settlement = gson.fromJson(unfinishedInfo.getStepData(), new TypeToken<Settlement>() {
            }.getType());
        } else {
            requestLocationPermissions();
        }
        fillSettlementForm();
    }

    @Override
    public void initCardBin() {
        // An empty CardBin has no card type, so it passes the card check in submitSettlement.
        cardBin = new CardBin();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the page becomes visible, falls back to the stored unfinished id when no order
        // number is set, then reloads the order. The presenter check is needed because this can
        // run before onCreateView creates it; onCreateView replays the call.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (orderNo == null || "".equals(orderNo)) {
                orderNo = UserUtils.loadObject(new User()).getUnfinishedId();
                if ("".equals(orderNo)) {
                    orderNo = null;
                }
            }
            if (presenter != null) {
                presenter.loadUnfinishedInfo();
            }
        }

    }

    @Override
    public void retryPermissions() {
        requestLocationPermissions();
    }

    @Override
    public void onCardBinResolved(CardBin cardBin) {
        // Kept even when banks are not loaded. The loop stops at the first bank whose id equals
        // the BIN's IsSusers value; if that differs from the settlement's bank, the bank is
        // replaced and the branch cleared, while the same bank leaves the branch untouched.
        this.cardBin = cardBin;
        if (banks == null) {
            return;
        }
        String stringExtra = cardBin.getIsSusers(); //银行
        for (Bank bank : banks) {
            if (stringExtra != null && !"".equals(stringExtra)) {
                if (bank.getBankId().equals(stringExtra)) {
                    if (settlement.getBankCode() == null || (settlement.getBankCode() != null && !settlement.getBankCode().equals(stringExtra))) { // 银行不一致,则置空支行
                        binding.birthdayLabel.setText(bank.getBankName());//银行名称
                        settlement.setBankCode(bank.getBankId());//银行代码
                        settlement.setBankName(bank.getBankName());//银行名称
                        binding.genderLabel.setText(""); //支行
                        settlement.setBranchCode(null);//支行行号
                        settlement.setBranchName(null);//支行名称
                        bankCode = bank.getBankId();
                    }
                    break;
                }
            }
        }


    }

    @Override
    public String getCardNumber() {
        // Trimmed card number, read by the presenter for the BIN lookup.
        return binding.birthdayInput.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data only reach super. Code 1001 carries a URI and 1000 a "url" extra;
        // both are compressed to a file, and a null result shows a toast and skips the upload.
        if (data != null) {

            // 相机 跳入此方法
            if (requestCode == 1001) {
                Uri uri = data.getData();
                imagePath = ImageFileUtils.compressUriToFile(getContext(), uri);
                if (imagePath == null) {
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                } else {
                    presenter.uploadImage();
                }
            } else if (requestCode == 1000) { //从本地查询 回调
                imagePath = data.getStringExtra("url");
                imagePath = ImageFileUtils.compressPathToFile(getContext(), imagePath);
                if (imagePath == null) {
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 2000) { //银行
                // Picking a bank clears the branch, since a branch is tied to its head bank.
                if (settlement != null) {
                    Bank bank = (Bank) data.getSerializableExtra("bank");
                    binding.birthdayLabel.setText(bank.getBankName());//银行名称
                    settlement.setBankCode(bank.getBankId());//银行代码
                    settlement.setBankName(bank.getBankName());//银行名称
                    binding.genderLabel.setText(""); //支行
                    settlement.setBranchCode(null);//支行行号
                    settlement.setBranchName(null);//支行名称
                    bankCode = bank.getBankId();
                }

            } else if (requestCode == 2001) { //支行
                if (settlement != null) {
                    // Stores the branch name and its pay bank number.
                    SubBank subBank = (SubBank) data.getSerializableExtra("subBank");
                    binding.genderLabel.setText(subBank.getBankName());//支行
                    settlement.setBranchName(subBank.getBankName());//支行名称
                    settlement.setBranchCode(subBank.getPayBankNo());//支行行号
                }
            } else if (requestCode == 2003) {
                // Only result code 20 carries a scan; it fills the card number and uploads the
                // returned image path.
                if (resultCode == 20) {
                    binding.birthdayInput.setText(data.getStringExtra("cardNum"));
                    imagePath = data.getStringExtra("cardPath");
                    presenter.uploadImage();
                }
            } else if (requestCode == 2004) {
                // Reads the extras "provice" and "city"; a region change clears the branch just as
                // a bank change does.
                City province = (City) data.getSerializableExtra("provice");
                City city = (City) data.getSerializableExtra("city");
                String value = province.getName() + city.getName();
                provinceCode = province.getCode();

                settlement.setBankProvinceName(province.getName());//省名称
                settlement.setBankProvinceCode(province.getCode());//省代码
                cityCode = city.getCode();
                settlement.setBankCityName(city.getName());//市名称
                settlement.setBankCityCode(city.getCode());//市代码
                binding.addressLabel.setText(value);//省市
                binding.genderLabel.setText("");
                settlement.setBranchName(null);
                settlement.setBranchCode(null);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDismiss() {
    }

    // step 表示当前上传的是哪张图片
    @Override
    public void onUploadResult(BaseResponse<String> response) {

        // Steps 1 and 3 to 6 are handled; any other value, such as 0 before a slot was opened,
        // ignores the result. Each case shows getData as the image, stores getOthers as the value
        // submitSettlement checks and getData as the display path.
        switch (step) {
            case 1:
                ImageLoader.load(response.getData(), R.drawable.icon_add_photo, binding.addressIcon);
                settlement.setBankCardFront(response.getOthers());
                settlement.setBankCardFrontPath(response.getData());
                break;
            case 3:
                ImageLoader.load(response.getData(), R.drawable.icon_photo_card_front, binding.idCardIcon);
                settlement.setSettleIdFront(response.getOthers());
                settlement.setSettleIdFrontPath(response.getData());
                break;
            case 4:
                ImageLoader.load(response.getData(), R.drawable.icon_photo_card_reverse, binding.genderIcon);
                settlement.setSettleIdReverse(response.getOthers());
                settlement.setSettleIdReversePath(response.getData());
                break;
            case 5:
                ImageLoader.load(response.getData(), R.drawable.icon_no_legal_auth, binding.avatarImage);
                settlement.setNoLegalAuth(response.getOthers());
                settlement.setNoLegalAuthPath(response.getData());
                break;
            case 6:
                ImageLoader.load(response.getData(), R.drawable.icon_authorization_configuration, binding.settleAuthImage);
                settlement.setSettleAuth(response.getOthers());
                settlement.setSettleAuthPath(response.getData());
                break;
        }

    }

    @Override
    public int getStepCount() {
        return 2;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onAuthenticationRequested() {
        ((AuthenticationActivity) getActivity()).goNextPage();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs arguments with "model" and "no" keys. EventBus registration here is undone in
        // onDestroy, matching the fragment's lifetime.
        super.onCreate(savedInstanceState);
        model = getArguments().getString("model");
        orderNo = getArguments().getString("no");
        EventBus.getDefault().register(this);
        permissions = new RxPermissions(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before views, presenter and validator are set up; the
        // visible-hint replay then loads the order for a page that was already visible before its
        // view existed.
        binding = FormInputBinding.inflate(inflater, container, false);
        initViews();
        initPresenter();
        initInputValidation();
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank subBank) {
        // A branch picked elsewhere arrives as a SubBank event on the main thread and is applied
        // like a 2001 result.
        binding.genderLabel.setText(subBank.getBankName());//支行
        settlement.setBranchName(subBank.getBankName());//支行名称
        settlement.setBranchCode(subBank.getPayBankNo());//支行行号
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads the bank list on every start, so a BIN resolved later can be matched.
        presenter.loadBanks();
    }

    @Override
    public void onHide() {

    }

    @Override
    public void locateCity(List<City> cities) {
        //获取定位信息
        TencentLocationListener tencentLocationListener = new TencentLocationListener() {

            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {

                String provinceTemp = tencentLocation.getProvince();
                String cityTemp = tencentLocation.getCity();

                for (City province : cities) {
                    if (province.getName().equals(provinceTemp)) {

                        for (City city : province.getCityList()) {
                            if (city.getName().equals(cityTemp)) {
                                String value = province.getName() + city.getName();

                                provinceCode = province.getCode();

                                settlement.setBankProvinceName(province.getName());//省名称
                                settlement.setBankProvinceCode(province.getCode());//省代码
                                cityCode = city.getCode();
                                settlement.setBankCityName(city.getName());//市名称
                                settlement.setBankCityCode(city.getCode());//市代码
                                binding.addressLabel.setText(value);//省市
                                binding.genderLabel.setText("");
                                settlement.setBranchName(null);
                                settlement.setBranchCode(null);
                                break;
                            }
                        }
                    }
                }


            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        };
        TencentLocationManager.getInstance(getContext()).requestSingleFreshLocation(null, tencentLocationListener, Looper.getMainLooper());
    }
}
