/*
 * Collects a bank card for settlement inside a multi-page host activity: card number, head bank,
 * province and city, branch, account name, account type, optional front and reverse card images,
 * and for private accounts an ID number and mobile. Child activities for bank, branch and OCR
 * report back through onActivityResult. The presenter calls back through the BankCardView methods
 * for bank lists, card-bin lookups and image uploads. Picking a bank or an area clears any chosen
 * branch, because the branch picker is keyed on bank, province and city codes. fillForm loads a
 * saved Facilitator into the form, and fillFacilitator validates the form and writes it back,
 * returning null on any failure.
 */
package app.bankcard;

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

import cn.lansatec.libproject.LansatecBankCardOCRActivity;

import app.binding.ProfileEditBinding;
import app.bankcard.view.BankCardView;
import app.dialog.MenuPopup;
import app.ui2.CardScanner;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.MaskUtils;
import validator.FormValidator;
import validator.ValidationCallback;
import validator.ValidationError;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.workbench.presenter.BankCardInfoPresenter;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.addresschoose.AddressChooser;
import com.brisaria.jst.org.common.addresschoose.AddressChooserCallback;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.brisaria.jst.org.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.jst.org.workbench.view.activity.BankActivity;
import com.brisaria.jst.org.workbench.view.activity.SubBankActivity;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import validator.I18nManager;

/**
 * 新增银行卡
 */
public class AddBankCardFragment extends BaseFragment implements BankCardView {
    
    /**
     * Inflated in onCreateView; every click handler, presenter callback and fillForm reads it, so
     * they depend on the view having been created.
     */
    private ProfileEditBinding binding;
    /**
     * Created last in onCreateView; onStart and the card-number watcher call into it.
     */
    private BankCardInfoPresenter presenter;
    /**
     * Rebuilt by validateInputs on each submit or fillFacilitator call, so its rule set matches
     * the account type selected at that moment.
     */
    private FormValidator validator;
    
    /**
     * Image values as returned by the upload: the Url fields take the response's others value,
     * while the Path fields take its data value, which is also what ImageLoader displays.
     */
    private String frontImageUrl;
    private String reverseImageUrl;
    private String imageUrl;
    private String frontImagePath;
    private String reverseImagePath;
    /**
     * Which image slot the next upload result fills: 1 for front, 2 for reverse. Nothing resets it
     * after an upload, so the value from the last click also applies to an upload started from the
     * OCR result.
     */
    private int pendingImageSide;
    private CardScanner ocrHelper;

    /**
     * Initialised to true, but initViews switches to private before the form is shown;
     * fillFacilitator uses it to choose PUBLIC or PRIVATE.
     */
    private boolean isPublicAccount = true;

    /**
     * Codes and names of the current selection. bankCode, provinceCode and cityCode must all be
     * non-empty before the branch picker opens, and branchCode becomes an empty string whenever
     * bank or area changes.
     */
    private String bankCode;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String branchCode;

    public static AddBankCardFragment newInstance() {
        return new AddBankCardFragment();
    }

    /**
     * Creates the image chooser helper; its scan callback starts the OCR activity with request
     * code 2003, whose result onActivityResult accepts only with result code 20.
     */
    private void initOcr() {
        ocrHelper = new CardScanner(getActivity(), this);
        ocrHelper.setListener(new CardScanner.ImagePickerListener() {
            @Override
            public void onScan() {
                // 优先使用用户自带的OCR授权，否则使用默认授权
                User userOcr = UserUtils.loadObject(new User());
                // The saved user's own OCR key is used only when it is non-null and non-empty;
                // otherwise the literal here is passed as the LICENCE extra.
                String ocrKey = userOcr != null && userOcr.getOcrKey() != null && !"".equals(userOcr.getOcrKey()) ? userOcr.getOcrKey() : "YOUR_OCR_LICENCE";

                Intent intent = new Intent(getContext(), LansatecBankCardOCRActivity.class);
                intent.putExtra("LICENCE", ocrKey);
                startActivityForResult(intent, 2003);
            }
        });
        ocrHelper.init();
    }

    /**
     * Wires each tappable area to its handler: extraLayoutTwo is the public-account option and
     * extraLayoutOne the private one.
     */
    private void bindClickListeners() {
        binding.iconImage.setOnClickListener(v -> onFrontImageClick(v));
        binding.avatarImage.setOnClickListener(v -> onReverseImageClick(v));
        binding.infoLayout.setOnClickListener(v -> onBankSelect(v));
        binding.avatarLayout.setOnClickListener(v -> onAddressSelect(v));
        binding.footerLayout.setOnClickListener(v -> onSubBankSelect(v));
        binding.extraLayoutTwo.setOnClickListener(v -> onPublicAccountSelect(v));
        binding.extraLayoutOne.setOnClickListener(v -> onPrivateAccountSelect(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    private void initPresenter() {
        presenter = new BankCardInfoPresenter(this);
    }

    private void initViews() {
        initOcr();
        binding.notesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Reads the field rather than the Editable so the check sees trimmed text, the
                // same value getCardNumber returns.
                String cardNum = binding.notesEdit.getText().toString().trim();
                // Lookups run for trimmed lengths 10 through 20 and repeat on every change in that
                // range: typing a 12-digit number fires on the 10th, 11th and 12th digit, and text
                // set by OCR or fillForm fires too.
                if (cardNum.length() >= 10 &&
                        cardNum.length() <= 20) {
                    presenter.loadCardBin();
                }
            }
        });

        // Starts in private mode with the ID and mobile block visible, overriding the field's true
        // default.
        isPublicAccount = false;
        binding.extraLayoutTwo.setSelected(false);
        binding.extraLayoutOne.setSelected(true);
        binding.phoneLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh validator from the current selection: five required fields always, plus ID
     * number and mobile only while the private option is selected. A failure shows that rule's
     * message as a toast.
     */
    private void validateInputs() {
        validator = new FormValidator();
        validator.add(binding.notesEdit, I18nManager.required().message("请输入银行卡号"));
        validator.add(binding.summaryText, I18nManager.required().message("请选择银行"));
        validator.add(binding.titleText, I18nManager.required().message("请选择省市区"));
        validator.add(binding.footerText, I18nManager.required().message("请选择支行"));
        validator.add(binding.emailEdit, I18nManager.required().message("请输入账号名"));
        if(binding.extraLayoutOne.isSelected()) {
            validator.add(binding.nameEdit, I18nManager.required().message("请输入身份证号"));
            validator.add(binding.addressEdit, I18nManager.required().message("请输入手机号"));
        }
        validator.setCallback(new ValidationCallback() {
            @Override
            public void onError(ValidationError error, String msg) {
                ToastHelper.makeText(getContext(), msg, false).show();
            }
        });
    }
    
    /**
     * Marks the front slot as pending and offers scan and album, adding delete only once a front
     * image path exists; the helper is then given that path.
     */
    private void onFrontImageClick(View view) {
        pendingImageSide = 1;
        if(frontImagePath != null && !("".equals(frontImagePath))) {
            ocrHelper.setImageUrl(frontImagePath);
            ocrHelper.setOptions(
                    MenuPopup.OptionSlot.SCAN,
                    MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.DELETE);
        }else {
            ocrHelper.setOptions(
                    MenuPopup.OptionSlot.SCAN,
                    MenuPopup.OptionSlot.ALBUM);

        }
        showImageChooser(view);
    }
    
    /**
     * Same as the front handler but for the reverse slot, offering camera instead of scan.
     */
    private void onReverseImageClick(View view) {
        pendingImageSide = 2;
        if(reverseImagePath != null && !("".equals(reverseImagePath))) {
            ocrHelper.setImageUrl(reverseImagePath);
            ocrHelper.setOptions(
                    MenuPopup.OptionSlot.CAMERA,
                    MenuPopup.OptionSlot.ALBUM,
                    MenuPopup.OptionSlot.DELETE);
        }else {
            ocrHelper.setOptions(
                    MenuPopup.OptionSlot.CAMERA,
                    MenuPopup.OptionSlot.ALBUM);

        }
        showImageChooser(view);
    }

    private void onBankSelect(View view) {
        startActivityForResult(new Intent(getContext(), BankActivity.class), 2000);
    }

    /**
     * Hides the keyboard first, then shows the province and city picker anchored on the tapped
     * view.
     */
    private void onAddressSelect(View view) {
        hideKeyboard();

        new AddressChooser(getContext(), new AddressChooserCallback() {
                    @Override
                    public void onAddressChosen(City province, City city) {
                        // The displayed area is the two names joined with no separator; a new area
                        // also clears the branch, which belonged to the old area.
                        String address = province.getName() + city.getName();
                        provinceCode = province.getCode();
                        provinceName = province.getName();
                        cityCode = city.getCode();
                        cityName = city.getName();
                        binding.titleText.setText(address);
                        binding.footerText.setText("");
                        branchCode = "";
                    }
                }, "NoHide")
                .show(view);
    }

    /**
     * Checks prerequisites in order: a missing bank gives the head-bank toast before the area is
     * even checked. Only with bank, province and city codes all set does the branch activity open,
     * with request code 2001.
     */
    private void onSubBankSelect(View view) {
        if(bankCode != null && !("".equals(bankCode))){
            if(provinceCode != null && !("".equals(provinceCode)) && cityCode != null && !("".equals(cityCode))) {
                Intent intent = new Intent(getContext(), SubBankActivity.class);
                intent.putExtra("bankCode", bankCode);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                startActivityForResult(intent, 2001);
            }else {
                ToastHelper.makeText(getContext(), "请选择省市", false).show();
            }
        }else {
            ToastHelper.makeText(getContext(), "请选择总行", false).show();
        }
    }

    /**
     * Sets the flag every time but toggles the views only when switching, hiding the ID and mobile
     * block; the private handler mirrors this and shows the block.
     */
    private void onPublicAccountSelect(View view) {
        isPublicAccount = true;
        if(!binding.extraLayoutTwo.isSelected()){
            binding.extraLayoutTwo.setSelected(true);
            binding.extraLayoutOne.setSelected(false);
            binding.phoneLayout.setVisibility(View.GONE);
        }
    }

    private void onPrivateAccountSelect(View view) {
        isPublicAccount = false;
        if(!binding.extraLayoutOne.isSelected()){
            binding.extraLayoutTwo.setSelected(false);
            binding.extraLayoutOne.setSelected(true);
            binding.phoneLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a passing validation the host is cast to AddFacilitatorActivity, so this fragment must be
     * hosted by that activity; nextPage then advances it.
     */
    private void onSubmitClick(View view) {
        validateInputs();
        if(validator.validate()){
            AddFacilitatorActivity activity = (AddFacilitatorActivity)getActivity();
            activity.nextPage();
        }
    }

    private void showImageChooser(View view) {
        ocrHelper.showAt(view);
    }


    /**
     * Returns data with the card fields filled. Returns null when data is null, when the card-bin
     * type is set and differs from 01 (the toast says the number is a credit card and asks for a
     * debit card), or when validation fails.
     */
    public Facilitator fillFacilitator(Facilitator data){
        if(data == null){
            return null;
        }
        // A missing cardBin or a null or empty type passes; only a non-empty type other than 01 is
        // rejected.
        if(cardBin != null && cardBin.getCardType() != null && !("".equals(cardBin.getCardType())) && !("01".equals(cardBin.getCardType()))){
            ToastHelper.makeText(getContext(), "当前卡号为信用卡，请更换为储蓄卡卡号！", false).show();
            return null;
        }

        validateInputs();
        if (validator.validate()) {
            // Images are copied only when their path is set; otherwise data keeps whatever image
            // values it already had.
            if(!(frontImagePath == null || "".equals(frontImagePath))){
                data.setBankCardFront(frontImageUrl);
                data.setBankCardFrontPath(frontImagePath);
            }
            if(!(reverseImagePath == null || "".equals(reverseImagePath))){
                data.setBankCardReverse(reverseImageUrl);
                data.setBankCardReversePath(reverseImagePath);
            }

            data.setBankNo(binding.notesEdit.getText().toString().trim());
            data.setBankName(binding.summaryText.getText().toString().trim());
            data.setBankCode(bankCode);
            data.setBankProvinceName(provinceName);
            data.setBankProvinceCode(provinceCode);
            data.setBankCityName(cityName);
            data.setBankCityCode(cityCode);
            data.setBranchName(binding.footerText.getText().toString().trim());
            data.setBranchCode(branchCode);
            data.setAccountName(binding.emailEdit.getText().toString().trim());
            // A public account leaves the settle ID number and mobile on data untouched, even if
            // the private fields hold text.
            if(isPublicAccount){
                data.setAccountType("PUBLIC");
            }else {
                data.setAccountType("PRIVATE");
                data.setSettleIdNumber(binding.nameEdit.getText().toString().trim());
                data.setSettleMobile(binding.addressEdit.getText().toString().trim());
            }
            return data;
        }
        return null;
    }

    /**
     * Uses the window's decor view token; peekDecorView returns null when the decor has not been
     * created, and then nothing is hidden.
     */
    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onImageUploaded(BaseResponse<String> response) {
        // Routes the upload result by pendingImageSide; any other value, such as the initial 0
        // before any image click, stores nothing.
        switch (pendingImageSide) {
            case 1:
                ImageLoader.load(response.getData(), R.drawable.business_license_front, binding.iconImage);
                frontImageUrl = response.getOthers();
                frontImagePath = response.getData();
                break;
            case 2:
                ImageLoader.load(response.getData(), R.drawable.business_license_other, binding.avatarImage);
                reverseImageUrl = response.getOthers();
                reverseImagePath = response.getData();
                break;
        }
    }

    @Override
    public String getUserRole() {
        // Maps the saved user's app type: exactly AGENT gives agent, and anything else, including
        // null, gives sales.
        User userRole = UserUtils.loadObject(new User());
        if("AGENT".equals(userRole.getAppType())){
            return "agent";
        }else {
            return "sales";
        }
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }

    /**
     * Stored by setBankList and matched against card-bin results to preselect the bank; onStart
     * asks the presenter to load banks.
     */
    private List<Bank> bankList;
    @Override
    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }

    /**
     * Restores each image only when its stored Url value is non-empty, then displays the stored
     * path. Objects.toString keeps a null province or city name from showing as null. Any account
     * type other than PUBLIC, including null, restores private mode along with its ID and mobile.
     */
    public void fillForm(Facilitator facilitator) {
        if(!MaskUtils.isEmpty(facilitator.getBankCardFront())){
            ImageLoader.load(facilitator.getBankCardFrontPath(), R.drawable.business_license_front, binding.iconImage);
            frontImageUrl = facilitator.getBankCardFront();
            frontImagePath = facilitator.getBankCardFrontPath();
        }
        if(!MaskUtils.isEmpty(facilitator.getBankCardReverse())){
            ImageLoader.load(facilitator.getBankCardReversePath(), R.drawable.business_license_other, binding.avatarImage);
            reverseImageUrl = facilitator.getBankCardReverse();
            reverseImagePath = facilitator.getBankCardReversePath();
        }

        binding.notesEdit.setText(facilitator.getBankNo());
        binding.summaryText.setText(facilitator.getBankName());
        bankCode = facilitator.getBankCode();
        binding.titleText.setText(Objects.toString(facilitator.getBankProvinceName(), "")+Objects.toString(facilitator.getBankCityName(), ""));
        provinceCode = facilitator.getBankProvinceCode();
        provinceName = facilitator.getBankProvinceName();
        cityCode = facilitator.getBankCityCode();
        cityName = facilitator.getBankCityName();
        binding.footerText.setText(facilitator.getBranchName());
        branchCode = facilitator.getBranchCode();
        binding.emailEdit.setText(facilitator.getAccountName());
        if("PUBLIC".equals(facilitator.getAccountType())){
            isPublicAccount = true;
            binding.extraLayoutTwo.setSelected(true);
            binding.extraLayoutOne.setSelected(false);
            binding.phoneLayout.setVisibility(View.GONE);
        }else {
            isPublicAccount = false;
            binding.extraLayoutTwo.setSelected(false);
            binding.extraLayoutOne.setSelected(true);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.nameEdit.setText(facilitator.getSettleIdNumber());
            binding.addressEdit.setText(facilitator.getSettleMobile());
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A null result Intent skips every branch but still reaches super.
        if (data != null) {
            // 1001 delivers a content Uri and 1000 a file path in the url extra. Both are
            // compressed to a file, and a null result shows a compression-error toast and returns
            // before the upload and before super.
            if (requestCode == 1001) {
                Uri uri = data.getData();
                imageUrl = ImageFileUtils.compressUriToFile(getContext(), uri);
                if(imageUrl == null){
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 1000) {
                imageUrl = ImageFileUtils.compressPathToFile(getContext(), data.getStringExtra("url"));
                if(imageUrl == null){
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
                presenter.uploadImage();
            } else if (requestCode == 2000) {
                Bank bank = (Bank)data.getSerializableExtra("bank");
                binding.summaryText.setText(bank.getBankName());
                bankCode = bank.getBankId();

                binding.footerText.setText("");
                branchCode = "";
            } else if(requestCode == 2001){
                SubBank subBank = (SubBank)data.getSerializableExtra("subBank");
                binding.footerText.setText(subBank.getBankName());
                branchCode = subBank.getPayBankNo();
            } else if (requestCode == 2003 && resultCode == 20) { // ocr
                binding.notesEdit.setText(data.getStringExtra("cardNum"));
                imageUrl = data.getStringExtra("cardPath");
                presenter.uploadImage();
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
        // initViews must follow inflation because it reads binding. The presenter is created
        // afterwards, and the watcher only calls it on later edits.
        binding = ProfileEditBinding.inflate(inflater, container, false);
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
    /**
     * A branch delivered through the event bus is applied the same way as request code 2001, on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SubBank subBank) {
        binding.footerText.setText(subBank.getBankName());
        branchCode = subBank.getPayBankNo();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Banks are requested on every start, so returning from a child activity requests them
        // again.
        presenter.loadBanks();
    }

    private CardBin cardBin;
    @Override
    public void resetCardBin() {
        cardBin = new CardBin();
    }

    @Override
    public void onCardBinRecognized(CardBin cardBin) {
        this.cardBin = cardBin;
        if (bankList == null) {
            return;
        }
        String isSusers = cardBin.getIsSusers();
        for (Bank bank: bankList) {
            if (isSusers != null && !("".equals(isSusers)) && bank.getBankId().equals(isSusers)) {
                if(bankCode == null || (bankCode != null && !bankCode.equals(isSusers))){
                    binding.summaryText.setText(bank.getBankName());
                    bankCode = bank.getBankId();

                    binding.footerText.setText("");
                    branchCode = "";
                }
                return;
            }
        }
    }

    @Override
    public String getCardNumber() {
        return binding.notesEdit.getText().toString().trim();
    }

    @Override
    public void onReload() {

    }

    @Override
    public void clearData() {

    }

}
