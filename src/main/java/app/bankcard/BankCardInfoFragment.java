/*
 * Shows and edits a merchant's bank-card settlement details: card number, bank, region, branch,
 * account type, and the photos that go with them. A SettlementPresenter does the loading,
 * uploading and saving, and calls back through the SettlementView methods here. Those callbacks
 * write into one shared Settlement object and the bound form. Image uploads are routed by
 * imageType, which each picker sets before the upload starts. The submit button checks uploads,
 * then form rules, then the card type, and saves only after the user confirms in a dialog.
 */
package app.bankcard;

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

import cn.lansatec.jni.BankCardInfo;
import cn.lansatec.libproject.Bulider;
import cn.lansatec.libproject.LansatecBankCardOCRActivity;
import cn.lansatec.libproject.callback.BankOcrResultCallback;

import app.binding.DetailFormBinding;
import app.dialog.MenuPopup.OptionSlot;
import app.dialog.MessageDialog;
import app.ui2.CardScanner;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.SettlementParams;
import app.ui2.ThreadUtils;
import app.workbench.presenter.SettlementPresenter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.addresschoose.AddressChooserCallback;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Settlement;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.brisaria.jst.org.workbench.view.activity.BankActivity;
import com.brisaria.jst.org.workbench.view.activity.SubBankActivity;

import contract.SettlementView;

import validator.FormValidator;
import validator.I18nManager;
import validator.ValidationCallback;
import validator.ValidationError;

import com.brisaria.jst.org.common.widget.ToastHelper;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardInfoFragment extends BaseFragment implements SettlementView {

    /**
     * Created in initPresenter, or lazily in setUserVisibleHint when that runs before the view
     * exists; every load, upload and save goes through it.
     */
    private SettlementPresenter presenter;
    private FormValidator validator;
    /**
     * Starts empty and is replaced by onSettlementLoaded; user choices and uploaded image ids are
     * written into it, and getParams turns it into the request map.
     */
    private Settlement settlement= new Settlement();
    /**
     * Result of the card-number lookup, replaced by onCardBinLoaded or resetCardBin; submit reads
     * its card type.
     */
    private CardBin cardBin;
    /**
     * imageType says which photo slot the next upload fills (1, 3, 4, 5 or 6, set by the pick
     * methods and read by onImageUploaded); pageIndex is where setPageInfo asks the pager to place
     * this page.
     */
    private int imageType,pageIndex;
    /**
     * url holds the local file the presenter uploads, read through getUrl; the three codes copy
     * the settlement's bank and region codes and gate chooseSubBank; mchNo comes from setPageInfo.
     */
    private String url, bankCode, provinceCode, cityCode, mchNo;
    /**
     * Filled by setBanks after presenter.loadBanks; onCardBinLoaded can only match an issuer
     * against it once it is set.
     */
    private List<Bank> banks;
    private CardScanner imagePicker;
    private DetailFormBinding binding;
    private CustomScrollViewPager viewPager;

    /**
     * Registers an OCR callback that, when scanning finishes, puts the recognised number into the
     * card field, keeps the image path as url and uploads it; the work is posted to the main
     * thread because it touches views.
     */
    private void initOcr() {
        new Bulider(). setBankOCRFinished(new BankOcrResultCallback() {
            @Override
            public void onBankOcrDetFinished(BankCardInfo bankCardInfo, String imagePath) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.fieldInput.setText(bankCardInfo.cardNum);
                        url = imagePath;
                        presenter.uploadImage();
                    }
                });
            }
        });
    }

    /**
     * Builds the image picker for this fragment; its scan action starts the OCR activity under
     * request code 2003, whose result comes back in onActivityResult.
     */
    private void showImagePicker() {
        imagePicker = new CardScanner(getActivity(), this);
        imagePicker.setListener(new CardScanner.ImagePickerListener() {
            @Override
            public void onScan() {
                initOcr();
                User user = UserUtils.loadObject(new User());
                // Licence sent when the stored user has no non-empty OCR key; a user key replaces
                // it.
                String licence = "YOUR_OCR_LICENCE";
                if(user != null && user.getOcrKey() != null && !"".equals(user.getOcrKey())) {
                    licence = user.getOcrKey();
                }
                Intent in = new Intent(getContext(), LansatecBankCardOCRActivity.class);
                in.putExtra("LICENCE", licence);
                startActivityForResult(in, 2003);
            }
        });
        imagePicker.init();
    }

    /**
     * Copies the loaded settlement into the widgets and the local code fields. Category "AB"
     * merchants get the public/private switch; every other merchant is forced to private with the
     * name and ID fields locked. The extra upload banner shows when the settlement ID number
     * differs from the legal certificate number.
     */
    private void fillForm() {
        ImageLoader.load(settlement.getBankCardFrontPath(), R.mipmap.icon_image_front, binding.iconImage);
        binding.fieldInput.setText(settlement.getBankCardNo());
        binding.valueView.setText(settlement.getBankName());
        binding.titleView.setText(Objects.toString(settlement.getBankProvinceName(), "") + Objects.toString(settlement.getBankCityName(), ""));
        binding.labelView.setText(settlement.getBranchName());

        bankCode = settlement.getBankCode();
        provinceCode = settlement.getBankProvinceCode();
        cityCode = settlement.getBankCityCode();
        // Only "AB" merchants may choose; in public mode the account name is the merchant name and
        // cannot be edited.
        if ("AB".equals(settlement.getMchCategory())) {
            binding.extraLayout1.setVisibility(View.VISIBLE);
            if ("PUBLIC".equals(settlement.getAccountType())) { // 对公
                binding.extraLayout3.setSelected(true);
                binding.extraLayout2.setSelected(false);
                binding.nameLayout.setVisibility(View.GONE);
                binding.phoneInput.setEnabled(false);
                binding.phoneInput.setText(settlement.getMchName());
                binding.nameInput.setText(settlement.getLegalCertificateNo());
                binding.emailInput.setText(settlement.getSettleMobile());
            } else { // 对私
                binding.extraLayout3.setSelected(false);
                binding.extraLayout2.setSelected(true);
                binding.nameLayout.setVisibility(View.VISIBLE);
                binding.phoneInput.setEnabled(true);
                binding.phoneInput.setText(settlement.getAccountName());
                // Compared case-insensitively, so "ab12x" and "AB12X" count as the same person and
                // the extra upload section stays hidden.
                if(settlement.getLegalCertificateNo() != null && settlement.getSettleIdNumber() != null && settlement.getLegalCertificateNo().toUpperCase().equals(settlement.getSettleIdNumber().toUpperCase())) {
                    binding.bannerLayout.setVisibility(View.GONE);
                    binding.nameInput.setEnabled(true);
                    binding.nameInput.setText(settlement.getLegalCertificateNo());
                    binding.emailInput.setText(settlement.getSettleMobile());
                }else {
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                    binding.nameInput.setEnabled(true);
                    binding.nameInput.setText(settlement.getSettleIdNumber());
                    binding.emailInput.setText(settlement.getSettleMobile());
                    ImageLoader.load(settlement.getSettleIdFrontPath(), R.mipmap.icon_id_front, binding.badgeImage);
                    ImageLoader.load(settlement.getSettleIdReversePath(), R.mipmap.icon_id_back, binding.arrowImage);
                    String path = settlement.getNoLegalAuthPath();
                    if(path != null && !"".equals(path)) {
                        ImageLoader.load(path, R.mipmap.icon_fair, binding.avatarImage);
                    }
                    path = settlement.getSettleAuthPath();
                    if(path != null && !"".equals(path)) {
                        ImageLoader.load(path, R.mipmap.icon_other, binding.closeImage);
                    }
                }
            }
        } else {
            // The type is written back so getParams sends PRIVATE even when the loaded record had
            // another value.
            settlement.setAccountType("PRIVATE");
            binding.extraLayout2.setSelected(true);
            binding.extraLayout3.setSelected(false);
            binding.extraLayout1.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.phoneInput.setEnabled(false);
            binding.phoneInput.setText(settlement.getAccountName());
            binding.nameInput.setEnabled(false);
            binding.nameInput.setText(settlement.getLegalCertificateNo());
            binding.emailInput.setText(settlement.getSettleMobile());
        }
        // Re-checks the banner on every edit: the trimmed, upper-cased input is compared with the
        // legal certificate number, and a missing certificate number always shows the banner.
        binding.nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = binding.nameInput.getText().toString().trim().toUpperCase();
                if(str == null || settlement.getLegalCertificateNo() == null || !str.equals(settlement.getLegalCertificateNo().toUpperCase())) {
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.bannerLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Wires each tappable widget to its handler through method references.
     */
    private void bindClickListeners() {
        binding.iconImage.setOnClickListener(this:: pickBankCardFront);
        binding.rowLayout.setOnClickListener(this:: openBankList);
        binding.infoLayout.setOnClickListener(this:: chooseRegion);
        binding.completeLayout.setOnClickListener(this:: chooseSubBank);
        binding.extraLayout3.setOnClickListener(this:: selectPublicAccount);
        binding.extraLayout2.setOnClickListener(this:: selectPrivateAccount);
        binding.badgeLayout.setOnClickListener(this:: pickSettleIdFront);
        binding.arrowLayout.setOnClickListener(this:: pickSettleIdBack);
        binding.avatarLayout.setOnClickListener(this:: pickNoLegalAuth);
        binding.closeLayout.setOnClickListener(this:: pickSettleAuth);
        binding.hintView.setOnClickListener(this:: submit);
    }

    private void initPresenter() {
        presenter = new SettlementPresenter(this);
    }

    /**
     * Needs the binding inflated first; the four upload tiles get a 10dp corner radius and an 8dp
     * shadow.
     */
    private void initViews() {
        showImagePicker();
        int px = QMUIDisplayHelper.dp2px(getContext(), 10);
        int px2 = QMUIDisplayHelper.dp2px(getContext(), 8);

        binding.badgeLayout.setRadiusAndShadow(px, px2, 0.45f);
        binding.arrowLayout.setRadiusAndShadow(px, px2, 0.45f);
        binding.avatarLayout.setRadiusAndShadow(px, px2, 0.45f);
        binding.closeLayout.setRadiusAndShadow(px, px2, 0.45f);
        binding.fieldInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The presenter reads the number back through getCardNo, so this only decides
                // whether a lookup is worth running.
                String str = binding.fieldInput.getText().toString().trim();
                // The lookup runs only for 10 to 20 characters inclusive: 9 digits sends nothing,
                // 16 digits sends a request on each edit.
                if(str.length() >= 10 && str.length() <= 20) {
                    presenter.loadCardBin();
                }
            }
        });
    }

    /**
     * Rebuilt on every submit and every account-type switch, because the ID and mobile rules apply
     * only while the private option is selected; the first failing rule's message is shown as a
     * toast.
     */
    private void setupValidation() {
        validator = new FormValidator();
        // 1. 基本信息（必填）
        validator.add(binding.fieldInput, I18nManager.required().message("请输入银行卡号"));
        validator.add(binding.valueView, I18nManager.required().message("请选择银行"));
        validator.add(binding.titleView, I18nManager.required().message("请选择省市区"));
        validator.add(binding.labelView, I18nManager.required().message("请选择支行"));
        validator.add(binding.phoneInput, I18nManager.required().message("请输入账号名"));
        if (binding.extraLayout2.isSelected()) {
            validator.add(binding.nameInput, I18nManager.required().message("请输入身份证号"));
            validator.add(binding.emailInput, I18nManager.required().message("请输入手机号"));
        }

        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String message) {
                ToastHelper.makeText(getContext(), message, false).show();
            }
        });
    }

    //选择银行卡正面照
    private void pickBankCardFront(View v) {
        this.imageType = 1;
        String path = settlement.getBankCardFrontPath();
        if(path != null && !"".equals(path)) {
            imagePicker.setImageUrl(path);
            imagePicker.setOptions(OptionSlot.S, OptionSlot.A, OptionSlot.C);
            imagePicker.showAt(binding.getRoot());
        }else {
            imagePicker.setOptions(OptionSlot.S, OptionSlot.A);
            imagePicker.showAt(binding.getRoot());
        }
    }

    private void openBankList(View v) {
        Intent in = new Intent(getContext(), BankActivity.class);
        this.startActivityForResult(in, 2000);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: card photo, then the four banner
     * photos when the banner is shown, then the form rules, then the card type. They test the
     * uploaded ids (getBankCardFront and the like), not the display paths.
     */
    private void submit(View v) {
        setupValidation();
        String path = settlement.getBankCardFront();
        if(path == null || "".equals(path)) {
            ToastHelper.makeText(getContext(), "请上传银行卡正面照", false).show();
            return;
        }

        if(binding.bannerLayout.getVisibility() == View.VISIBLE) {
            path = settlement.getSettleIdFront();
            if(path == null || "".equals(path)) {
                ToastHelper.makeText(getContext(), "请上传结算人身份证正面", false).show();
                return;
            }
            path = settlement.getSettleIdReverse();
            if(path == null || "".equals(path)) {
                ToastHelper.makeText(getContext(), "请上传结算人身份证反面", false).show();
                return;
            }
            path = settlement.getNoLegalAuth();
            if(path == null || "".equals(path)) {
                ToastHelper.makeText(getContext(), "请上传非法人授权书", false).show();
                return;
            }
            path = settlement.getSettleAuth();
            if(path == null || "".equals(path)) {
                ToastHelper.makeText(getContext(), "请上传其他图片", false).show();
                return;
            }
        }

        // Field values go into the settlement only after the rules pass, so a failed submit leaves
        // it unchanged.
        if (validator.validate()){
            settlement.setBankCardNo(binding.fieldInput.getText().toString().trim());
            settlement.setAccountName(binding.phoneInput.getText().toString());

            // ID and mobile are taken only while the private fields are visible; the ID is stored
            // upper-cased.
            if(binding.nameLayout.getVisibility() == View.VISIBLE) {
                settlement.setSettleIdNumber(binding.nameInput.getText().toString().toUpperCase());
                settlement.setSettleMobile(binding.emailInput.getText().toString());
            }
            settlement.setApprovalRemark(binding.commentInput.getText().toString());
            // A non-empty card type other than "01" shows the credit-card toast and stops; a null
            // lookup or an empty type lets the submit go on.
            if(cardBin != null && cardBin.getCardType() != null && !"".equals(cardBin.getCardType())&& !"01".equals(cardBin.getCardType())) {
                ToastHelper.makeText(getContext(), "当前卡号为信用卡，请更换为储蓄卡卡号！", false).show();
            }else {
                MessageDialog dialog = new MessageDialog(getContext(), R.style.my_dialog,"是否提交修改", new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean result) {
                        if (result) {
                            // The save runs only on confirm; a cancel leaves the dialog for its
                            // own handling.
                            presenter.saveSettlement();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setCancelText("取消").setConfirmText("提交").show();
            }
        }
    }

    /**
     * Hides the keyboard before the chooser opens. A choice stores the province and city names and
     * codes in both the local fields and the settlement, and shows them joined without a
     * separator.
     */
    private void chooseRegion(View v) {
        this.hideKeyboard();
        AddressChooser addressChooser = new AddressChooser(getContext(), new AddressChooserCallback() {
            @Override
            public void onAddressChosen(City province, City city) {

                String bankProvince = province.getName()+city.getName();
                provinceCode = province.getCode();
                settlement.setBankProvinceName(province.getName());
                settlement.setBankProvinceCode(province.getCode());

                cityCode = city.getCode();
                settlement.setBankCityName(city.getName());
                settlement.setBankCityCode(city.getCode());

                binding.titleView.setText(bankProvince);
                // The branch is cleared because branches are picked per bank and region, so an old
                // branch may not match the new region.
                binding.labelView.setText("");
                settlement.setBranchName(null);
                settlement.setBranchCode(null);
            }
        }, "NoHide");
        addressChooser.show(v);
    }

    /**
     * Needs both the bank code and the region codes, each checked for null or empty with its own
     * toast; they are passed to the branch list, whose choice returns under request 2001.
     */
    private void chooseSubBank(View v) {
        if(bankCode == null || "".equals(bankCode)) {
            ToastHelper.makeText(getContext(), "请选择总行", false).show();
            return;
        }

        if(provinceCode == null || "".equals(provinceCode) ||cityCode == null || "".equals(cityCode)) {
            ToastHelper.makeText(getContext(), "请选择省市", false).show();
            return;
        }

        Intent in = new Intent(getContext(), SubBankActivity.class);
        in.putExtra("bankCode", bankCode);
        in.putExtra("provinceCode", provinceCode);
        in.putExtra("cityCode", cityCode);
        this.startActivityForResult(in, 2001);
    }

    /**
     * The type is set even when public is already selected, but the layout changes only on a real
     * switch: the account name becomes the locked merchant name, the banner hides and the rules
     * are rebuilt without ID and mobile.
     */
    private void selectPublicAccount(View v) {
        settlement.setAccountType("PUBLIC");
        if(!binding.extraLayout3.isSelected()) {
            binding.extraLayout3.setSelected(true);
            binding.extraLayout2.setSelected(false);
            binding.nameLayout.setVisibility(View.GONE);
            binding.bannerLayout.setVisibility(View.GONE);
            binding.phoneInput.setEnabled(false);
            binding.phoneInput.setText(settlement.getMchName());
            setupValidation();
        }
    }

    /**
     * On a real switch this opens the name fields, restores the stored account name and re-checks
     * the banner with the same rule as the ID watcher, then rebuilds the rules to require ID and
     * mobile.
     */
    private void selectPrivateAccount(View v) {
        settlement.setAccountType("PRIVATE");
        if(!binding.extraLayout2.isSelected()) {
            binding.extraLayout3.setSelected(false);
            binding.extraLayout2.setSelected(true);
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.phoneInput.setEnabled(true);
            binding.phoneInput.setText(settlement.getAccountName());
            String str = binding.nameInput.getText().toString().trim().toUpperCase();
            if(str == null || settlement.getLegalCertificateNo() == null || !str.equals(settlement.getLegalCertificateNo().toUpperCase())) {
                binding.bannerLayout.setVisibility(View.VISIBLE);
            }else{
                binding.bannerLayout.setVisibility(View.GONE);
            }
            setupValidation();
        }
    }

    //选择结算人身份证正面
    private void pickSettleIdFront(View v) {
        // Each picker sets its own imageType before opening; when a photo already exists the
        // picker also gets its URL and the extra option C.
        this.imageType = 3;
        String path = settlement.getSettleIdFrontPath();
        if (path != null && !"".equals(path)) {
            imagePicker.setImageUrl(path);
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
            imagePicker.showAt(binding.getRoot());
        } else {
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A);
            imagePicker.showAt(binding.getRoot());
        }
    }

    private void pickSettleIdBack(View v) {
        // Slot 4, the back of the settlement ID, handled like the other pickers.
        this.imageType = 4;
        String path = settlement.getSettleIdReversePath();
        if (path != null && !"".equals(path)) {
            imagePicker.setImageUrl(path);
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
            imagePicker.showAt(binding.getRoot());
        } else {
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A);
            imagePicker.showAt(binding.getRoot());
        }
    }

    private void pickNoLegalAuth(View v) {
        // Slot 5; its upload fills the noLegalAuth fields.
        this.imageType = 5;
        String path = settlement.getNoLegalAuthPath();
        if (path != null && !"".equals(path)) {
            imagePicker.setImageUrl(path);
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
            imagePicker.showAt(binding.getRoot());
        } else {
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A);
            imagePicker.showAt(binding.getRoot());
        }
    }

    private void pickSettleAuth(View v) {
        // Slot 6; its upload fills the settleAuth fields.
        this.imageType = 6;
        String path = settlement.getSettleAuthPath();
        if (path != null && !"".equals(path)) {
            imagePicker.setImageUrl(path);
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A, OptionSlot.C);
            imagePicker.showAt(binding.getRoot());
        } else {
            imagePicker.setOptions(OptionSlot.T, OptionSlot.A);
            imagePicker.showAt(binding.getRoot());
        }
    }

    /**
     * Replaces the shared settlement and refills the form, then relabels and enables the submit
     * button, so submitting is possible only after a load.
     */
    @Override
    public void onSettlementLoaded(Settlement settlement) {
        this.settlement = settlement;
        fillForm();
        binding.hintView.setText("修改结算信息");
        binding.hintView.setEnabled(true);
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    /**
     * When the window has no decor view yet there is no token to use, and nothing happens.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * The response data is the path used for display and later previews, while getOthers is the id
     * that submit checks and the save sends. A value outside 1, 3, 4, 5 and 6 changes nothing.
     */
    @Override
    public void onImageUploaded(BaseResponse<String> response) {
        switch (imageType){
            case 1:
                ImageLoader.load(response.getData(), R.mipmap.icon_image_front, binding.iconImage);
                settlement.setBankCardFront(response.getOthers());
                settlement.setBankCardFrontPath(response.getData());
                break;
            case 3:
                ImageLoader.load(response.getData(), R.mipmap.icon_id_front, binding.badgeImage);
                settlement.setSettleIdFront(response.getOthers());
                settlement.setSettleIdFrontPath(response.getData());
                break;
            case 4:
                ImageLoader.load(response.getData(), R.mipmap.icon_id_back, binding.arrowImage);
                settlement.setSettleIdReverse(response.getOthers());
                settlement.setSettleIdReversePath(response.getData());
                break;
            case 5:
                ImageLoader.load(response.getData(), R.mipmap.icon_fair, binding.avatarImage);
                settlement.setNoLegalAuth(response.getOthers());
                settlement.setNoLegalAuthPath(response.getData());
                break;
            case 6:
                ImageLoader.load(response.getData(), R.mipmap.icon_other, binding.closeImage);
                settlement.setSettleAuth(response.getOthers());
                settlement.setSettleAuthPath(response.getData());
                break;
        }
    }

    @Override
    public String getRole() {
        // "AGENT" users get "agent"; every other app type, including null, gets "sales".
        User user = UserUtils.loadObject(new User());
        return "AGENT".equals(user.getAppType())? "agent":"sales";
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String,Object> getParams() {
        // mchNo is added on top of the settlement map, so it replaces any mchNo the map already
        // has.
        Map<String, Object> params = SettlementParams.toMap(settlement);
        params.put("mchNo", mchNo);
        return params;
    }

    @Override
    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored for every request code, including a cancelled pick.
        if (data != null) {
            if (requestCode == 1001) {
                Uri uri = data.getData();
                // Requests 1001 and 1000 both compress the picked image before upload: 1001 brings
                // a content Uri, 1000 a path in the "url" extra. When compression returns null
                // there is a toast and no upload.
                url = ImageFileUtils.compressUriToFile(getContext(), uri);
                if (url == null) {
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 1000) {
                String uri = data.getStringExtra("url");
                url = ImageFileUtils.compressPathToFile(getContext(), uri);
                if (url == null) {
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 2000) {
                // A new bank clears the branch, because the branch list depends on the bank code.
                Bank bank = (Bank) data.getSerializableExtra("bank");

                binding.valueView.setText(bank.getBankName());
                settlement.setBankCode(bank.getBankId());
                settlement.setBankName(bank.getBankName());

                binding.labelView.setText("");
                settlement.setBranchCode(null);
                settlement.setBranchName(null);
                bankCode = bank.getBankId();
            } else if (requestCode == 2001) {
                SubBank bank = (SubBank) data.getSerializableExtra("subBank");
                binding.labelView.setText(bank.getBankName());
                settlement.setBranchName(bank.getBankName());
                settlement.setBranchCode(bank.getPayBankNo());
            }else if (requestCode == 2003) {
                // Only result code 20 carries an OCR result; the number fills the card field and
                // the scanned image is uploaded.
                if(resultCode == 20) {
                	String cardNum = data.getStringExtra("cardNum");
                    binding.fieldInput.setText(cardNum);
                    String url2 = data.getStringExtra("cardPath");
                    url = url2;
                	presenter.uploadImage();
                }
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so branch selections sent as events reach
        // onGetMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailFormBinding.inflate(inflater, container, false);

        // The page is added to the pager only when setPageInfo ran first.
        if(viewPager != null) {
            viewPager.addPage(binding.getRoot(), pageIndex);
        }

        // Views and listeners are set up before the presenter exists; that holds because the
        // listeners reach the presenter only when an event fires.
        initViews();
        bindClickListeners();
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank bank){
        binding.labelView.setText(bank.getBankName());
        settlement.setBranchName(bank.getBankName());
        settlement.setBranchCode(bank.getPayBankNo());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banks are reloaded on each start so card-number lookups can be matched to a bank.
        presenter.loadBanks();
    }

    @Override
    public void resetCardBin() {
        // Replaces any earlier lookup result so submit does not judge the new number by the old
        // one.
        cardBin = new CardBin();
    }

    @Override
    public void showSubmitSuccess() {
        ToastHelper.makeText(getContext(), "信息已提交", true).show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // This can run before onCreateView, so the presenter is created here if needed; each
            // time the page becomes visible the settlement is fetched again.
            if(presenter == null) {
                initPresenter();
            }
            presenter.loadSettlement();
        }
    }

    /**
     * Matches the lookup's issuer value against bank ids and stops at the first match. For
     * example, issuer "B1" while the current bank code is "B2" switches the bank to B1 and clears
     * the branch. When the bank is already B1 nothing changes, and with no bank list loaded only
     * the lookup result is kept.
     */
    @Override
    public void onCardBinLoaded(CardBin cardBin) {
        this.cardBin = cardBin;
        if (banks == null) {
            return;
        }
        String str = cardBin.getIsSusers();
        for (Bank bank : banks){
            if(str != null && !"".equals(str) && bank.getBankId().equals(str)) {
                if(settlement.getBankCode() == null || (settlement.getBankCode() != null && !settlement.getBankCode().equals(str))) {
                    binding.valueView.setText(bank.getBankName());
                    settlement.setBankCode(bank.getBankId());
                    settlement.setBankName(bank.getBankName());

                    binding.labelView.setText("");
                    settlement.setBranchCode(null);
                    settlement.setBranchName(null);
                    bankCode = bank.getBankId();
                }
                break;
            }
        }
    }

    @Override
    public String getCardNo() {
        return binding.fieldInput.getText().toString().trim();
    }

    /**
     * Must be called before onCreateView so the pager and index are there when the view is
     * created.
     */
    public void setPageInfo(CustomScrollViewPager viewPager, int pageIndex, String mchNo) {
        this.viewPager = viewPager;
        this.pageIndex = pageIndex;
        this.mchNo = mchNo;
    }
}
