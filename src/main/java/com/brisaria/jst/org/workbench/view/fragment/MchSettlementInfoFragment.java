/*
 * Edits a merchant's bank settlement details on one page of a CustomScrollViewPager. It loads the
 * saved record through SettlementPresenter2 and fills the form from it. The user can then pick
 * bank, region and branch, capture or pick document images, read a card number by OCR, and submit
 * the edited record. A single Settlement object is the shared state: picker results, upload
 * responses and typed values are written into it, and getRequestParams turns it into the request
 * map. Image uploads go in steps: an opener sets imageType, a result sets imagePath,
 * presenter.uploadImage reads it back through getUrl, and onImageUploaded stores the response in
 * the slot that imageType selects.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.lansatec.jni.BankCardInfo;
import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.LansatecBankCardOCRActivity;
import cn.lansatec.libproject.callback.BankOcrResultCallback;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.brisaria.jst.org.common.addresschoose.AddressChooseListener;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.dialog.CameraDialog;
import com.brisaria.jst.org.common.dialog.ConfirmDialog;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.BeanMapUtils;
import com.brisaria.jst.org.common.utils.ImageUtils;
import com.brisaria.jst.org.common.utils.PhotoPicker;
import com.brisaria.jst.org.common.utils.ThreadUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.SettlementPresenter2;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.brisaria.jst.org.workbench.view.activity.BankActivity;
import com.brisaria.jst.org.workbench.view.activity.SubBankActivity;
import com.brisaria.jst.org.workbench.view.fragment.contract.SettlementView;

import form.validation.core.rules.FormValidator;
import form.validation.core.rules.ValidateErrorListener;
import form.validation.core.rules.ValidationError;
import form.validation.core.rules.ValidationRule;
import form.validation.core.rules.RuleFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SettlementView so the presenter can pull inputs (mchNo, card number, image path,
 * params, role) and push results back into the form.
 */
public class MchSettlementInfoFragment extends BaseFragment implements SettlementView {
    /**
     * Form views read and written by the fill, toggle, picker and submit methods below; they must
     * be attached to the inflated layout before any of those run.
     */
    QMUILinearLayout mchsettlementCardFrontQl;
    QMUILinearLayout mchsettlementCardBackQl;
    QMUILinearLayout mchsettlementAuthorizationQl;
    QMUILinearLayout mchsettlementOthersQl;
    RelativeLayout mchsettlementImgRl;
    LinearLayout mchsettlementTypeLl;
    LinearLayout mchsettlementTypePublic;
    LinearLayout mchsettlementTypePrivate;
    EditText mchsettlementBankNum;
    EditText mchsettlementAccountName;
    LinearLayout mchsettlementAccountLl;
    ImageView mchsettlementBankFront;
    TextView mchsettlementBankNameTv;
    TextView mchsettlementBankCityTv;
    TextView mchsettlementBankSubnameTv;
    EditText mchsettlementAccountCardidEt;
    EditText mchsettlementAccountPhoneEt;
    EditText mchsettlementRemarkEt;
    ImageView mchsettlementAuthorizationIv;
    ImageView mchsettlementOthersIv;
    ImageView mchsettlementCardFrontIv;
    ImageView mchsettlementCardBackIv;
    TextView mchsettlementBtn;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Shows the camera/album dialog for every image slot; its results come back through
     * onActivityResult with request codes 1000 or 1001.
     */
    private PhotoPicker photoPicker;
    /**
     * Rebuilt from scratch by setupValidators on each submit and account-type change, so its rules
     * always match the current selection.
     */
    private FormValidator validator;
    /**
     * Local path of the image waiting to be uploaded; presenter.uploadImage reads it through
     * getUrl, so it must be set before that call.
     */
    private String imagePath;
    /**
     * Selects which Settlement slot onImageUploaded fills: 1 bank card front, 3 ID front, 4 ID
     * reverse, 5 authorization, 6 other image. It keeps its last value until another opener
     * changes it.
     */
    private int imageType;
    /**
     * Merchant number set by bindPager and added to every request map in getRequestParams.
     */
    private String mchNo;
    private CustomScrollViewPager viewPager;
    private int pageIndex;
    /**
     * Copies of the bank, province and city codes kept beside the Settlement;
     * mchsettlementBankSubnameLl requires all three before opening the branch list.
     */
    private String bankCode;
    private String bankProvinceCode;
    private String bankCityCode;
    /**
     * Replaced wholesale by showSettlement, so anything written into the old object before the
     * load finishes is dropped.
     */
    private Settlement settlement = new Settlement();
    /**
     * Latest BIN lookup result; on submit, a non-empty card type other than "01" blocks the
     * request, while null or empty passes.
     */
    private CardBin cardBin;
    private SettlementPresenter2 presenter;

    /**
     * Bank list from presenter.loadBanks; onCardBinLoaded matches the BIN's bank code against it
     * and does nothing while it is null.
     */
    private List<Bank> banks;

    /**
     * Builds an OCR builder with a callback that writes the recognised card number and image path,
     * then starts an upload.
     */
    private void startBankOcr() {
        Bulider bulider=new  Bulider();
        bulider.setBankOCRFinished(new BankOcrResultCallback() {
            @Override
            public void onBankOcrDetFinished(final BankCardInfo result, final String imgPath) {
               // The views and the upload call are touched only after posting onto the UI thread.
               ThreadUtils.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       mchsettlementBankNum.setText(result.cardNum);
                       imagePath = imgPath;
                       // Uploads into the slot named by the current imageType, since this path
                       // does not set it.
                       presenter.uploadImage();
                   }
               });
            }
        });
    }
    /**
     * Creates the photo picker and wires its bank-card-scan action to the OCR activity; must run
     * before any image opener calls photoPicker.
     */
    private void initCardOcr() {
        photoPicker = new PhotoPicker(getActivity(), this);

        photoPicker.setCallback(new PhotoPicker.CameraHelperCallback() {
            @Override
            public void onBankCardScan() {
                startBankOcr();

                // The user lookup may return null, so the licence override below is guarded.
                final User user = UserUtils.getUser(new User());

                // Fallback licence passed to the OCR activity; it is replaced only when the user
                // has a non-null, non-empty OCR key.
                String licens = "MjkxMTE3bm9kZXZpY2Vjd2F1dGhvcml6Zbfl4ubm5+Tk/+Tn4OXn5uL35+Tm5uDm4JHl5ubr5ebmouvl5ubr5ebE5uvl5ubr5cjm5uvl5ubgq+bn6+fr5+vX5+Dn6+fr597r5+fk5uTm/+Y=";
                if (user != null){
                    if (user.getOcrKey() != null && !"".equals(user.getOcrKey())) licens = user.getOcrKey();
                }

                Intent intent = new Intent(MchSettlementInfoFragment.this.getContext(), LansatecBankCardOCRActivity.class);
                intent.putExtra("LICENCE", licens);
                // Request code 2003 is handled in onActivityResult, which only accepts result code
                // 20.
                startActivityForResult(intent, 2003);
            }
        });
        // Called after setCallback so the scan callback is in place before the picker is used.
        photoPicker.init();
    }

    /**
     * Copies the loaded Settlement into the form and decides which sections are shown and editable
     * from the merchant category, the account type and whether the settlement ID matches the legal
     * certificate number.
     */
    private void fillSettlementInfo() {
        // 信息
        ImageLoader.load(("https://files.merchant.example/file"+settlement.getBankCardFrontPath()), 2131230821, mchsettlementBankFront);
        mchsettlementBankNum.setText(settlement.getBankCardNo());
        mchsettlementBankNameTv.setText(settlement.getBankName());
        mchsettlementBankCityTv.setText(settlement.getBankProvinceName() + settlement.getBankCityName());
        mchsettlementBankSubnameTv.setText(settlement.getBranchName());

        // Mirrors the codes into fields so the branch picker can be opened without re-choosing
        // bank and city.
        bankCode = settlement.getBankCode();
        bankProvinceCode = settlement.getBankProvinceCode();
        bankCityCode = settlement.getBankCityCode();

        // Only category "AB" may choose between public and private accounts; every other category
        // is forced to PRIVATE below.
        if ("AB".equals(settlement.getMchCategory())) {
            mchsettlementTypeLl.setVisibility(View.VISIBLE);
            // Public account: the account section is hidden and the name is locked to the merchant
            // name.
            if ("PUBLIC".equals(settlement.getAccountType())) {
                mchsettlementTypePublic.setSelected(true);
                mchsettlementTypePrivate.setSelected(false);
                mchsettlementAccountLl.setVisibility(View.GONE);

                mchsettlementAccountName.setEnabled(false);
                mchsettlementAccountName.setText(settlement.getMchName());
                mchsettlementAccountCardidEt.setText(settlement.getLegalCertificateNo());
                mchsettlementAccountPhoneEt.setText(settlement.getSettleMobile());
            } else {
                mchsettlementTypePublic.setSelected(false);
                mchsettlementTypePrivate.setSelected(true);
                mchsettlementAccountLl.setVisibility(View.VISIBLE);

                mchsettlementAccountName.setEnabled(true);
                mchsettlementAccountName.setText(settlement.getAccountName());

                // The extra-document section is shown when either ID is missing or the two differ
                // ignoring case; for example "12ab" and "12AB" count as equal and hide it, while a
                // null settlement ID shows it.
                if ((settlement.getLegalCertificateNo() == null) || (settlement.getSettleIdNumber() == null) || (!settlement.getLegalCertificateNo().toUpperCase().equals(settlement.getSettleIdNumber().toUpperCase())) ) {
                    mchsettlementImgRl.setVisibility(View.VISIBLE);
                    mchsettlementAccountCardidEt.setEnabled(true);
                    mchsettlementAccountCardidEt.setText(settlement.getSettleIdNumber());
                    mchsettlementAccountPhoneEt.setText(settlement.getSettleMobile());

                    // 图片
                    ImageLoader.load(("https://files.merchant.example/file"+settlement.getSettleIdFrontPath()), 2131231206, mchsettlementCardFrontIv);
                    ImageLoader.load(("https://files.merchant.example/file"+settlement.getSettleIdReversePath()), 2131231205, mchsettlementCardBackIv);

                    String noLegalAuthPath = settlement.getNoLegalAuthPath();
                    // The authorization and other images are loaded only when their stored paths
                    // are non-null and non-empty.
                    if ( noLegalAuthPath != null && !"".equals(noLegalAuthPath)) ImageLoader.load(("https://files.merchant.example/file"+noLegalAuthPath), 2131231204, mchsettlementAuthorizationIv);
                    String settleAuthPath = settlement.getSettleAuthPath();
                    if ( settleAuthPath != null && !"".equals(settleAuthPath)) ImageLoader.load(("https://files.merchant.example/file"+settleAuthPath), 2131231207, mchsettlementOthersIv);

                } else {
                    mchsettlementImgRl.setVisibility(View.GONE);
                    mchsettlementAccountCardidEt.setEnabled(true);
                    mchsettlementAccountCardidEt.setText(settlement.getLegalCertificateNo());
                    mchsettlementAccountPhoneEt.setText(settlement.getSettleMobile());
                }
            }
        } else {
            // Writes PRIVATE into the record itself, so a later submit sends it even though no
            // toggle was tapped.
            settlement.setAccountType("PRIVATE");

            mchsettlementTypePublic.setSelected(false);
            mchsettlementTypePrivate.setSelected(true);
            mchsettlementTypeLl.setVisibility(View.GONE);
            mchsettlementAccountLl.setVisibility(View.VISIBLE);

            // Name and ID are locked here, so this category settles to the record's own account
            // name and the legal certificate number.
            mchsettlementAccountName.setEnabled(false);
            mchsettlementAccountName.setText(settlement.getAccountName());

            mchsettlementAccountCardidEt.setEnabled(false);
            mchsettlementAccountCardidEt.setText(settlement.getLegalCertificateNo());
            mchsettlementAccountPhoneEt.setText(settlement.getSettleMobile());
        }

        // Re-evaluates the extra-document section while the ID is typed; it is visible unless the
        // trimmed, upper-cased input equals the legal certificate number.
        mchsettlementAccountCardidEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming and upper-casing make " 12ab" match a stored "12AB"; a null legal
                // certificate number always shows the section.
                String cardId = MchSettlementInfoFragment.this.mchsettlementAccountCardidEt.getText().toString().trim().toUpperCase();
                if (cardId != null && settlement.getLegalCertificateNo() != null && cardId.equals(settlement.getLegalCertificateNo().toUpperCase())) {
                    MchSettlementInfoFragment.this.mchsettlementImgRl.setVisibility(View.GONE);
                } else {
                    MchSettlementInfoFragment.this.mchsettlementImgRl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Gives the presenter this fragment as its SettlementView.
     */
    private void initPresenter() {
        presenter = new SettlementPresenter2(MchSettlementInfoFragment.this);
    }

    /**
     * Sets up the picker and card styling and starts BIN lookups as the card number is typed.
     */
    private void initViews() {
        initCardOcr();

        // Converts 10dp corner radius and 8dp shadow elevation to pixels for the current display;
        // the same values and 0.45 alpha are applied to all four image cards.
        int radius = QMUIDisplayHelper.dp2px(getContext(), 10);
        int shadowElevation = QMUIDisplayHelper.dp2px(getContext(), 8);
        mchsettlementCardFrontQl.setRadiusAndShadow(radius, shadowElevation, 0.45f);
        mchsettlementCardBackQl.setRadiusAndShadow(radius, shadowElevation, 0.45f);
        mchsettlementAuthorizationQl.setRadiusAndShadow(radius, shadowElevation, 0.45f);
        mchsettlementOthersQl.setRadiusAndShadow(radius, shadowElevation, 0.45f);

        // Triggers presenter.queryCardBin, which reads the number through getBankCardNo.
        mchsettlementBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String cardNo = MchSettlementInfoFragment.this.mchsettlementBankNum.getText().toString().trim();
                // Only lengths 10 to 20 are looked up: a 9-digit entry does nothing, a 16-digit
                // one queries. Each further keystroke in range queries again.
                if (cardNo.length() >= 10 && cardNo.length() <= 20) {
                    presenter.queryCardBin();
                }
            }
        });
    }

    /**
     * The bank, region, branch and account name are always required; ID and phone are required
     * only while the private type is selected. The first failing rule's message is shown as a
     * toast.
     */
    private void setupValidators() {
        validator = new FormValidator();
        ValidationRule bankNumRule = RuleFactory.required();
        bankNumRule.setMessage("请输入银行卡号");
        validator.addRules(mchsettlementBankNum, new ValidationRule[]{bankNumRule});
        ValidationRule bankNameRule = RuleFactory.required();
        bankNameRule.setMessage("请选择银行");
        validator.addRules(mchsettlementBankNameTv, new ValidationRule[]{bankNameRule});
        ValidationRule bankCityRule = RuleFactory.required();
        bankCityRule.setMessage("请选择省市区");
        validator.addRules(mchsettlementBankCityTv, new ValidationRule[]{bankCityRule});
        ValidationRule bankSubnameRule = RuleFactory.required();
        bankSubnameRule.setMessage("请选择支行");
        validator.addRules(mchsettlementBankSubnameTv, new ValidationRule[]{bankSubnameRule});
        ValidationRule accountNameRule = RuleFactory.required();
        accountNameRule.setMessage("请输入账号名");
        validator.addRules(mchsettlementAccountName, new ValidationRule[]{accountNameRule});
        // Reads the selection state, so this method must run after the type toggles have been
        // updated.
        if (mchsettlementTypePrivate.isSelected()) {
            ValidationRule cardIdRule = RuleFactory.required();
            cardIdRule.setMessage("请输入身份证号");
            validator.addRules(mchsettlementAccountCardidEt, new ValidationRule[]{cardIdRule});
            ValidationRule phoneRule = RuleFactory.required();
            phoneRule.setMessage("请输入手机号");
            validator.addRules(mchsettlementAccountPhoneEt, new ValidationRule[]{phoneRule});
        }
        validator.setErrorListener(new ValidateErrorListener() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.create(MchSettlementInfoFragment.this.getContext(), message, false).show();
            }
        });
    }

    /**
     * Dismisses the soft keyboard from the window's decor view; if the window has no decor yet, it
     * does nothing.
     */
    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Every image slot opens the picker with the authorization image view passed in.
     */
    void showPhotoPicker() {
        photoPicker.show(mchsettlementAuthorizationIv);
    }

    /**
     * 动态获取请求参数
     */
    @Override
    public Map<String, Object> getRequestParams() {
        // The full Settlement, including upload ids, paths and chosen codes, is converted to a
        // map, and mchNo is added on top.
        Map<String, Object> params = BeanMapUtils.toMap(settlement);
        params.put("mchNo", mchNo);
        return params;
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    @Override
    public String getUrl() {
        return imagePath;
    }

    /**
     * Replaces the BIN result with an empty CardBin, so the submit check sees whatever card type a
     * fresh CardBin carries.
     */
    @Override
    public void resetCardBin() {
        cardBin = new CardBin();
    }

    /**
     * Trimmed so a stray space does not change the BIN lookup.
     */
    @Override
    public String getBankCardNo() {
        return mchsettlementBankNum.getText().toString().trim();
    }

    /**
     * Opens the picker for the authorization image (slot 5); when a stored path exists, it is
     * offered as a preview and a third button is added.
     */
    public void mchsettlementAuthorizationQl() {
        imageType = 5;
        String noLegalAuthPath = settlement.getNoLegalAuthPath();
        if (noLegalAuthPath != null && !"".equals(noLegalAuthPath)) {
            photoPicker.setPreviewPath(noLegalAuthPath);
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A, CameraDialog.ButtonType.C);
        } else {
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A);
        }

        showPhotoPicker();
    }

    /**
     * Picks province and city; both codes are written to the fields and to the Settlement, and the
     * branch is cleared because the branch list depends on them.
     */
    public void mchsettlementBankCityLl(View view) {
        // Called first so the keyboard is closed before the chooser is shown.
        hideKeyboard();
        new AddressChooser(this.getContext(), new AddressChooseListener() {
            @Override
            public void onChoose(City city, City area) {
                // The label joins the two names with no separator, matching how fillSettlementInfo
                // shows them.
                String name = city.getName()+area.getName();
                bankProvinceCode = city.getCode();
                MchSettlementInfoFragment.this.settlement.setBankProvinceName(city.getName());
                MchSettlementInfoFragment.this.settlement.setBankProvinceCode(city.getCode());
                bankCityCode = area.getCode();
                MchSettlementInfoFragment.this.settlement.setBankCityName(area.getName());
                MchSettlementInfoFragment.this.settlement.setBankCityCode(area.getCode());
                mchsettlementBankCityTv.setText(name);
                mchsettlementBankSubnameTv.setText("");
                MchSettlementInfoFragment.this.settlement.setBranchName(null);
                MchSettlementInfoFragment.this.settlement.setBranchCode(null);
            }
        }).show(view);
    }

    /**
     * Opens the picker for the bank card front (slot 1), with the S button instead of T; the
     * preview and third button are added only when a path is stored.
     */
    public void mchsettlementBankFront() {
        imageType = 1;
        String bankCardFrontPath = settlement.getBankCardFrontPath();
        if (bankCardFrontPath != null && !"".equals(bankCardFrontPath)) {
            photoPicker.setPreviewPath(bankCardFrontPath);
            photoPicker.setButtons(CameraDialog.ButtonType.S, CameraDialog.ButtonType.A, CameraDialog.ButtonType.C);
        } else {
            photoPicker.setButtons(CameraDialog.ButtonType.S, CameraDialog.ButtonType.A);
        }
        showPhotoPicker();
    }

    /**
     * Result arrives as request code 2000 with a Serializable "bank" extra.
     */
    public void mchsettlementBankNameLl(View view) {
        Intent intent = new Intent(this.getContext(), BankActivity.class);
        startActivityForResult(intent, 2000);
    }

    /**
     * The branch list needs the bank first, then both province and city; each missing step shows
     * its own toast and returns without opening anything.
     */
    public void mchsettlementBankSubnameLl() {
        if (bankCode == null || "".equals(bankCode)) {
            ToastHelper.create(this.getContext(), "请选择总行", false).show();
            return;
        } else if (bankProvinceCode == null || "".equals(bankProvinceCode) || bankCityCode == null || "".equals(bankCityCode)) {
            ToastHelper.create(this.getContext(), "请选择省市", false).show();
            return;
        } else {
            Intent intent = new Intent(this.getContext(), SubBankActivity.class);
            intent.putExtra("bankCode", bankCode);
            intent.putExtra("provinceCode", bankProvinceCode);
            intent.putExtra("cityCode", bankCityCode);
            // Result arrives as request code 2001; a branch may also arrive through the EventBus
            // handler onGetMessage.
            startActivityForResult(intent, 2001);
        }
    }

    /**
     * Submits in stages: required images, then form rules, then copying the fields into the
     * Settlement, then the card-type check, and finally a confirm dialog whose agree button calls
     * presenter.submitSettlement.
     */
    public void mchsettlementBtn() {
        // Rebuilt here so the ID and phone rules match the account type selected right now.
        setupValidators();

        // The bank card front upload id is required in every case.
        String bankCardFront = settlement.getBankCardFront();
        if (bankCardFront == null || "".equals(bankCardFront) ) {
            ToastHelper.create(this.getContext(), "请上传银行卡正面照", false).show();
            return;
        }
        // The four extra documents are required only while their section is visible, that is, when
        // the settlement ID differs from the legal certificate number.
        if (mchsettlementImgRl.getVisibility() == View.VISIBLE) {
            String settleIdFront = settlement.getSettleIdFront();
            if (settleIdFront == null || "".equals(settleIdFront) ) {
                ToastHelper.create(this.getContext(), "请上传结算人身份证正面", false).show();
                return;
            }
            String settleIdReverse = settlement.getSettleIdReverse();
            if (settleIdReverse == null || "".equals(settleIdReverse) ) {
                ToastHelper.create(this.getContext(), "请上传结算人身份证反面", false).show();
                return;
            }
            String noLegalAuth = settlement.getNoLegalAuth();
            if (noLegalAuth == null || "".equals(noLegalAuth) ) {
                ToastHelper.create(this.getContext(), "请上传非法人授权书", false).show();
                return;
            }
            String settleAuth = settlement.getSettleAuth();
            if (settleAuth == null || "".equals(settleAuth) ) {
                ToastHelper.create(this.getContext(), "请上传其他图片", false).show();
                return;
            }
        }
        if (validator.validate()) {
            // Fields are copied into the Settlement before the card-type check, so a blocked
            // credit card still leaves them written.
            settlement.setBankCardNo(mchsettlementBankNum.getText().toString().trim());
            settlement.setAccountName(mchsettlementAccountName.getText().toString());
            // ID and phone are taken only when the account section is visible; for public accounts
            // the loaded values stay. The ID is upper-cased on save.
            if (mchsettlementAccountLl.getVisibility() == View.VISIBLE) {
                settlement.setSettleIdNumber(mchsettlementAccountCardidEt.getText().toString().toUpperCase());
                settlement.setSettleMobile(mchsettlementAccountPhoneEt.getText().toString());
            }
            settlement.setApprovalRemark(mchsettlementRemarkEt.getText().toString());

            if (cardBin != null) {
                String cardType = cardBin.getCardType();
                // Only type "01" or a missing type may be submitted; any other non-empty type
                // shows a credit-card warning and stops.
                if (cardType != null && !"".equals(cardType) && !"01".equals(cardType)) {
                    ToastHelper.create(this.getContext(), "当前卡号为信用卡，请更换为储蓄卡卡号！", false).show();
                    return;
                }
            }

            final ConfirmDialog confirmDialog = new ConfirmDialog(this.getContext(), 2131755615, "是否提交修改", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onResult(Dialog dialog, boolean agree) {
                    // Declining leaves the dialog open, because dismiss is only called after
                    // agreeing.
                    if (agree) {
                        presenter.submitSettlement();
                        dialog.dismiss();
                    }
                }
            });
            confirmDialog.setCancelText("取消");
            confirmDialog.setConfirmText("提交");

            confirmDialog.show();
        }
    }

    /**
     * Opens the picker for the settlement ID reverse (slot 4), with a preview and third button
     * when a path is stored.
     */
    public void mchsettlementCardBackQl() {
        imageType = 4;
        String settleIdReversePath = settlement.getSettleIdReversePath();
        if (settleIdReversePath != null && !"".equals(settleIdReversePath)) {
            photoPicker.setPreviewPath(settleIdReversePath);
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A, CameraDialog.ButtonType.C);
        } else {
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A);
        }
        showPhotoPicker();
    }

    /**
     * Opens the picker for the settlement ID front (slot 3), with a preview and third button when
     * a path is stored.
     */
    public void mchsettlementCardFrontQl() {
        imageType = 3;
        String settleIdFrontPath = settlement.getSettleIdFrontPath();
        if (settleIdFrontPath != null && !"".equals(settleIdFrontPath)) {
            photoPicker.setPreviewPath(settleIdFrontPath);
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A, CameraDialog.ButtonType.C);
        } else {
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A);
        }
        showPhotoPicker();
    }

    /**
     * Opens the picker for the other image (slot 6), with a preview and third button when a path
     * is stored.
     */
    public void mchsettlementOthersQl() {
        imageType = 6;
        String settleAuthPath = settlement.getSettleAuthPath();
        if (settleAuthPath != null && !"".equals(settleAuthPath)) {
            photoPicker.setPreviewPath(settleAuthPath);
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A, CameraDialog.ButtonType.C);
        } else {
            photoPicker.setButtons(CameraDialog.ButtonType.T, CameraDialog.ButtonType.A);
        }
        showPhotoPicker();
    }

    /**
     * Switches to a private account: the type is written on every tap, but the views and
     * validators are rebuilt only when it was not already selected.
     */
    public void mchsettlementTypePrivate() {
        settlement.setAccountType("PRIVATE");

        if (!mchsettlementTypePrivate.isSelected()) {
            mchsettlementTypePublic.setSelected(false);
            mchsettlementTypePrivate.setSelected(true);

            mchsettlementAccountLl.setVisibility(View.VISIBLE);

            mchsettlementAccountName.setEnabled(true);
            // Restores the record's own account name, which the public toggle replaced in the view
            // with the merchant name.
            mchsettlementAccountName.setText(settlement.getAccountName());

            // Applies the same ID test as the text watcher, so the extra-document section appears
            // at once when the ID differs.
            String cardId = mchsettlementAccountCardidEt.getText().toString().trim().toUpperCase();
            if (cardId != null && settlement.getLegalCertificateNo() != null && cardId.equals(settlement.getLegalCertificateNo().toUpperCase())) {
                mchsettlementImgRl.setVisibility(View.GONE);
            } else {
                mchsettlementImgRl.setVisibility(View.VISIBLE);
            }

            setupValidators();
        }
    }

    /**
     * Switches to a public account; both the account section and the extra-document section are
     * hidden, and the name is locked to the merchant name.
     */
    public void mchsettlementTypePublic() {
        settlement.setAccountType("PUBLIC");

        if (!mchsettlementTypePublic.isSelected()) {
            mchsettlementTypePublic.setSelected(true);
            mchsettlementTypePrivate.setSelected(false);

            mchsettlementAccountLl.setVisibility(View.GONE);
            mchsettlementImgRl.setVisibility(View.GONE);

            mchsettlementAccountName.setEnabled(false);
            mchsettlementAccountName.setText(settlement.getMchName());

            setupValidators();
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.create(this.getContext(), "信息已提交", true).show();
    }

    /**
     * Dispatches picker results by request code; a null intent (such as a cancel that returns no
     * data) is ignored for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            // 1001 carries a content Uri; it is compressed to a local file first, and a null
            // result stops the upload with a toast.
            if (requestCode == 1001) {
                Uri uri = intent.getData();
                imagePath = ImageUtils.compressImage(this.getContext(), uri);
                if (imagePath == null) {
                    ToastHelper.create(this.getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 1000) {
                // 1000 carries a ready local path in the "url" extra and is uploaded as is.
                imagePath = intent.getStringExtra("url");
                presenter.uploadImage();
            } else if (requestCode == 2000) {
                // Choosing a new bank clears the branch, since branches belong to one bank, and
                // updates the bankCode used to gate the branch picker.
                Bank bank = (Bank)intent.getSerializableExtra("bank");
                mchsettlementBankNameTv.setText(bank.getBankName());
                settlement.setBankCode(bank.getBankId());
                settlement.setBankName(bank.getBankName());
                mchsettlementBankSubnameTv.setText("");
                settlement.setBranchCode(null);
                settlement.setBranchName(null);
                bankCode = bank.getBankId();
            } else if (requestCode == 2001) {
                // Stores the branch name and its pay bank number as the branch code.
                SubBank subBank = (SubBank)intent.getSerializableExtra("subBank");
                mchsettlementBankSubnameTv.setText(subBank.getBankName());
                settlement.setBranchName(subBank.getBankName());
                settlement.setBranchCode(subBank.getPayBankNo());
            } else if (requestCode == 2003) {
                // Only result code 20 from the OCR activity is accepted; the card number fills the
                // field (which may trigger a BIN lookup) and the card image is uploaded.
                if (resultCode == 20){
                    mchsettlementBankNum.setText(intent.getStringExtra("cardNum"));
                    imagePath = intent.getStringExtra("cardPath");
                    presenter.uploadImage();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the EventBus handler below stays live for the
        // fragment's whole life.
        EventBus.getDefault().register(MchSettlementInfoFragment.this);
    }


    /**
     * The layout resource is inflated with no parent; registering it with the pager depends on
     * bindPager having been called first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vContent = inflater.inflate(2131493054, null, false);
        if (viewPager != null) {
            viewPager.setViewForPosition(vContent, pageIndex);
        }

        // Must come before initViews, which uses the bound views.
        unbinder = ButterKnife.bind(this, vContent);

        initViews();
        // Always creates a fresh presenter here, replacing any one made early by
        // setUserVisibleHint.
        initPresenter();
        return vContent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MchSettlementInfoFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Second route for a chosen branch, delivered on the main thread; it applies the same changes
     * as request code 2001.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank subBank) {
        mchsettlementBankSubnameTv.setText(subBank.getBankName());
        settlement.setBranchName(subBank.getBankName());
        settlement.setBranchCode(subBank.getPayBankNo());
    }

    /**
     * Reloads the bank list on every start so onCardBinLoaded has banks to match against.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.loadBanks();
    }

    /**
     * Loads the record each time the page becomes visible; the presenter is created here when this
     * runs before onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (presenter == null) initPresenter();
            presenter.loadSettlement();
        }
    }

    /**
     * Must be called before the view is created, so the page can register its view and requests
     * carry the merchant number.
     */
    public void bindPager(CustomScrollViewPager viewPager, int pageIndex, String mchNo) {
        this.viewPager = viewPager;
        this.pageIndex = pageIndex;
        this.mchNo = mchNo;
    }

    /**
     * AGENT app users map to "agent"; every other app type maps to "sales".
     */
    @Override
    public String getUserRole() {
        User user = UserUtils.getUser(new User());
        if ("AGENT".equals(user.getAppType())) {
            return "agent";
        } else {
            return "sales";
        }
    }

    /**
     * Takes the loaded record as the new shared state, refills the form, and enables the button
     * for editing.
     */
    @Override
    public void showSettlement(Settlement settlement) {
        this.settlement = settlement;
        fillSettlementInfo();
        mchsettlementBtn.setText("修改结算信息");
        mchsettlementBtn.setEnabled(true);
    }

    @Override
    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    /**
     * Stores the BIN result and, when its bank code matches a loaded bank that differs from the
     * current one, switches the bank and clears the branch.
     */
    @Override
    public void onCardBinLoaded(CardBin cardBin) {
        this.cardBin = cardBin;

        String bankCode = cardBin.getIsSusers();
        // The cardBin is stored even when no bank list is loaded, so the submit check still works.
        if (banks == null) return;
        // Stops at the first bank whose id equals the BIN's code. For example, with current bank
        // "A" and BIN code "B", bank B is selected and the branch is cleared; with current "B",
        // nothing changes.
        for (Bank bank : banks) {
            if (bankCode != null && !"".equals(bankCode) && bank.getBankId().equals(bankCode)) {
                // 结算信息中默认银行
                if (settlement.getBankCode() == null || (settlement.getBankCode() != null && !settlement.getBankCode().equals(bankCode))) {
                    mchsettlementBankNameTv.setText(bank.getBankName());
                    this.settlement.setBankCode(bank.getBankId());
                    this.settlement.setBankName(bank.getBankName());
                    mchsettlementBankSubnameTv.setText("");
                    this.settlement.setBranchName(null);
                    this.settlement.setBranchCode(null);
                    this.bankCode = bank.getBankId();
                }
                break;
            }
        }
    }

    /**
     * Fills the slot chosen by imageType: the response data is stored as the path and shown by
     * prefixing the file host, while the others value goes into the id field that mchsettlementBtn
     * checks.
     */
    @Override
    public void onImageUploaded(BaseResponse<String> response) {
        switch (imageType) {
            case 1: {
                ImageLoader.load(("https://files.merchant.example/file"+response.getData()), 2131230821, mchsettlementBankFront);
                this.settlement.setBankCardFront(response.getOthers());
                this.settlement.setBankCardFrontPath(response.getData());
                break;
            }
            case 3: {
                ImageLoader.load(("https://files.merchant.example/file"+response.getData()), 2131231206, mchsettlementCardFrontIv);
                this.settlement.setSettleIdFront(response.getOthers());
                this.settlement.setSettleIdFrontPath(response.getData());
                break;
            }
            case 4: {
                ImageLoader.load(("https://files.merchant.example/file"+response.getData()), 2131231205, mchsettlementCardBackIv);
                this.settlement.setSettleIdReverse(response.getOthers());
                this.settlement.setSettleIdReversePath(response.getData());
                break;
            }
            case 5: {
                ImageLoader.load(("https://files.merchant.example/file"+response.getData()), 2131231204, mchsettlementAuthorizationIv);
                this.settlement.setNoLegalAuth(response.getOthers());
                this.settlement.setNoLegalAuthPath(response.getData());
                break;
            }
            case 6: {
                ImageLoader.load(("https://files.merchant.example/file"+response.getData()), 2131231207, mchsettlementOthersIv);
                this.settlement.setSettleAuth(response.getOthers());
                this.settlement.setSettleAuthPath(response.getData());
                break;
            }
            // Any other imageType value leaves the record unchanged, so an upload with an unset
            // type is discarded.
            default:
                break;
        }
    }

    /**
     * Loading, finished and empty callbacks from the view contract make no change to this form.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onDataEmpty() {
    }
}
