/*
 * Collects a corrected settlement account into one Settlem bean and sends it through
 * SettlementPresenter as a modification. The presenter reads the form through the SettlementView
 * methods (card number, picture path, bean as a map) and answers through the callbacks, and the
 * bank list it delivers feeds both the card-number match and the bank dialog. Province, city and
 * branch come from chained dialogs fed by network queries, and choosing a new bank or city clears
 * the branch. Pictures are picked through CardScanner, uploaded, and filed by the slot recorded
 * when the picker opened; submitting checks the fields in order first.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.City;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.BeanMapUtils;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.contract.model.bean.AuthCompany;
import com.brisaria.jst.org.contract.model.bean.Settlem;
import com.brisaria.jst.org.contract.presenter.SettlementPresenter;
import com.brisaria.jst.org.contract.view.activity.view.SettlementView;
import com.brisaria.jst.org.workbench.model.bean.Bank;
import com.brisaria.jst.org.workbench.model.bean.CardBin;
import com.brisaria.jst.org.workbench.model.bean.SubBank;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.app.AlertDialog;

import app.api2.BankApi;
import app.dialog.MenuPopup;
import app.ui2.CardScanner;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.contract.model.ContractLoader;
import net.garrobex.ApiClient;
import net.garrobex.ApiException;

/**
 * 修改结算信息: after the audit rejected the settlement account (OrgHomeFragment's notice), the same form
 * as SettlementActivity without the daily-settlement switches; sent as a modification of the account.
 * Bank, city and branch are chosen from lists in dialogs (the bank is also found from the card number).
 */
@Route(path = "/jst/org/editsettlement")
public class EditSettlementActivity extends BaseActivity implements SettlementView {

    HeadView editSettlementHead;
    ImageView editSettlementBankcardIv;
    EditText editSettlementBankNum;
    TextView editSettlementBankNameTv;
    TextView editSettlementBankCityTv;
    TextView editSettlementBankSubnameTv;
    LinearLayout editSettlementTypePublic;
    EditText editSettlementAccountName;
    EditText editSettlementAccountLicenseEt;
    ImageView editSettlementAccountIv;
    LinearLayout editSettlementAccountPublicLl;
    EditText editSettlementAccountCardidEt;
    EditText editSettlementAccountPhoneEt;
    ImageView editSettlementCertificateFrontIv;
    ImageView editSettlementCertificateBackIv;

    /**
     * Offers camera, album and preview for the picture slots; created in initViews.
     */
    private CardScanner scanner;
    /**
     * Used here directly for the province and branch queries, outside the presenter.
     */
    private final ContractLoader loader = new ContractLoader();
    private SettlementPresenter presenter;
    /**
     * The one bean that every choice and upload writes into; buildSettlementParams turns it into
     * the request map, so what is set here is what gets sent.
     */
    private final Settlem settlement = new Settlem();
    /**
     * Local path of the latest picked picture, read by the presenter through getUrl when
     * uploadImage runs.
     */
    private String imageUrl;
    /**
     * Slot of the picture being picked (1 card front, 3 ID front, 4 ID back, 5 basic-account
     * photo); set in pickPhoto and read when the upload answers.
     */
    private int pendingImageType;
    /**
     * Set by the city and bank choices; the branch query needs all three.
     */
    private String provinceCode, cityCode, bankId;
    /**
     * Null until the presenter calls setBanks; until then the bank dialog and the card-number
     * match do nothing.
     */
    private List<Bank> banks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_settlement);
        ButterKnife.bind(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.head_status_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        presenter = new SettlementPresenter(this);
        initViews();
    }

    private void initViews() {
        scanner = new CardScanner(this);

        // The back arrow closes the form without keeping anything.
        editSettlementHead.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        // Each edit whose trimmed length is 10 to 20 characters asks for a check: a 9-character
        // number asks nothing, while typing a 16-character one asks again at each of characters 10
        // through 16, so several answers can arrive.
        editSettlementBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (trim.length() >= 10 && trim.length() <= 20) {
                    presenter.checkBankNo();
                }
            }
        });
        // Starts as a public account, with the same three steps as onSettlementTypePublicClicked.
        editSettlementTypePublic.setSelected(true);
        settlement.setAccountType("PUBLIC");
        editSettlementAccountPublicLl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the camera or album, so the bank list is
        // asked for again each time.
        presenter.loadBankList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No intent or a cancelled pick leaves the slot unchanged.
        if (data == null) return;
        if (resultCode != RESULT_OK) return;
        if (requestCode == CardScanner.REQUEST_ALBUM) {
            // Album pictures are compressed into a file first; a null path means the compression
            // failed and nothing is uploaded.
            imageUrl = ImageFileUtils.compressUriToFile(this, data.getData());
            if (imageUrl == null) {
                ToastHelper.makeText(this, "图片压缩错误", false).show();
                return;
            }
            presenter.uploadImage();
        } else if (requestCode == CardScanner.REQUEST_CAMERA) {
            // The camera screen hands back its saved path under the extra "url".
            imageUrl = data.getStringExtra("url");
            presenter.uploadImage();
        }
    }

    /**
     * Choosing a bank drops any chosen branch, because a branch is picked per bank; bankId also
     * unlocks the branch dialog.
     */
    private void chooseBank(Bank bank) {
        editSettlementBankNameTv.setText(bank.getBankName());
        settlement.setBankCode(bank.getBankId());
        settlement.setBankName(bank.getBankName());
        editSettlementBankSubnameTv.setText("");
        settlement.setBranchCode(null);
        settlement.setBranchName(null);
        bankId = bank.getBankId();
    }

    @Override
    public void setAgreeNo(String agreeNo) {
    }

    @Override
    public Map<String, Object> buildSettlementParams() {
        return BeanMapUtils.toMap(settlement);
    }

    @Override
    public String getBankNo() {
        // Trimmed text of the card-number box, the value the length check and the presenter see.
        return editSettlementBankNum.getText().toString().trim();
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }

    @Override
    public void submitSettlement() {
        // Submitting the form ends in the presenter's modify call.
        presenter.modify();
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
        // The id from the card lookup is compared with the bank ids of the loaded list.
        String id = cardBin.getIsSusers();
        // Nothing changes when the bank list has not arrived, no id came back, or the id is
        // already the chosen bank; the last case keeps repeated checks while typing from clearing
        // a chosen branch.
        if (banks == null || MaskUtils.isEmpty(id) || id.equals(settlement.getBankCode())) return;
        // Only the first bank with that id is chosen; an id that matches none leaves the choice as
        // it was.
        for (Bank bank : banks) {
            if (id.equals(bank.getBankId())) {
                chooseBank(bank);
                break;
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.makeText(this, "提交成功，请等待审核", true).show();
        finish();
    }

    @Override
    public void onSubmitFailed() {
    }

    @Override
    public void onUploadStarted() {
    }

    @Override
    public void onUploadResult(BaseResponse<String> baseResponse) {
        // The answer's data is the stored path, shown through this URL and kept in the path field,
        // while others goes into the picture field that the checks read.
        String url = "https://images.example/file" + baseResponse.getData();
        // The slot set in pickPhoto decides where the answer goes; any other value drops it.
        switch (pendingImageType) {
            case 1://银行卡正面照
                ImageLoader.load(url, R.drawable.contract_photo, editSettlementBankcardIv);
                settlement.setBankCardFront(baseResponse.getOthers());
                settlement.setBankCardFrontPath(baseResponse.getData());
                break;
            case 3://证件正面
                ImageLoader.load(url, R.drawable.contract_photo, editSettlementCertificateFrontIv);
                settlement.setSettleIdFront(baseResponse.getOthers());
                settlement.setSettleIdFrontPath(baseResponse.getData());
                break;
            case 4://证件背面
                ImageLoader.load(url, R.drawable.contract_photo, editSettlementCertificateBackIv);
                settlement.setSettleIdReverse(baseResponse.getOthers());
                settlement.setSettleIdReversePath(baseResponse.getData());
                break;
            case 5://基本存款账户信息照
                ImageLoader.load(url, R.drawable.contract_photo, editSettlementAccountIv);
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
    }

    @Override
    public String getUserRole() {
        return "org";
    }

    public void onSettlementTypePublicClicked() {
        settlement.setAccountType("PUBLIC");
        editSettlementTypePublic.setSelected(true);
        editSettlementAccountPublicLl.setVisibility(View.VISIBLE);
    }

    private void pickPhoto(View view, int type, String path) {
        // Must be set before the picker opens, because the upload answer is filed by this value
        // later.
        pendingImageType = type;
        // A slot that already has a stored path also offers a preview of that picture.
        if (!MaskUtils.isEmpty(path)) {
            scanner.setImageUrl("https://images.example/file" + path);
            scanner.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM, MenuPopup.OptionSlot.PREVIEW);
        } else {
            scanner.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        }
        scanner.showAt(view);
    }

    /** 银行卡正面照 (or the basic-account photo, not both) */
    public void onSettlementBankcardRlClicked(View view) {
        // The card front and the basic-account photo exclude each other: either slot opens only
        // while the other is empty.
        if (!MaskUtils.isEmpty(settlement.getBasicAccountImg())) {
            ToastHelper.makeText(this, "请先删除基础存款账户信息照", false).show();
            return;
        }
        pickPhoto(view, 1, settlement.getBankCardFrontPath());
    }

    /** 基本存款账户信息照 */
    public void onSettlementAccountRlClicked(View view) {
        if (!MaskUtils.isEmpty(settlement.getBankCardFront())) {
            ToastHelper.makeText(this, "请先删除银行卡正面照", false).show();
            return;
        }
        pickPhoto(view, 5, settlement.getBasicAccountPath());
    }

    public void onSettlementCertificateFrontRlClicked(View view) {
        pickPhoto(view, 3, settlement.getSettleIdFrontPath());
    }

    public void onSettlementCertificateBackRlClicked(View view) {
        pickPhoto(view, 4, settlement.getSettleIdReversePath());
    }

    /**
     * The listener's index is the position in names, so callers map it back through the same list
     * they built names from.
     */
    private void showList(String title, List<String> names, android.content.DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setItems(names.toArray(new String[0]), listener).show();
    }

    public void onSettlementBankCityLlClicked(View view) {
        // Provinces arrive with their city lists; only picking a city in the second dialog commits
        // anything, so closing it keeps the previous province and city.
        loader.apply(loader.api.queryCities("1", "0")).subscribe(provinces -> {
            List<String> names = new ArrayList<>();
            for (City p : provinces) names.add(p.getName());
            showList("选择省份", names, (d, i) -> {
                final City province = provinces.get(i);
                List<String> cityNames = new ArrayList<>();
                for (City c : province.getCityList()) cityNames.add(c.getName());
                showList("选择城市", cityNames, (d2, j) -> {
                    City city = province.getCityList().get(j);
                    provinceCode = province.getCode();
                    cityCode = city.getCode();
                    settlement.setBankProvinceName(province.getName());
                    settlement.setBankProvinceCode(provinceCode);
                    settlement.setBankCityName(city.getName());
                    settlement.setBankCityCode(cityCode);
                    editSettlementBankCityTv.setText(province.getName() + city.getName());
                    // A new city drops the chosen branch, as branches are queried per city.
                    editSettlementBankSubnameTv.setText("");
                    settlement.setBranchName(null);
                    settlement.setBranchCode(null);
                });
            });
        }, this::onLoadError);
    }

    public void onSettlementBankNameLlClicked() {
        // Does nothing until the bank list has arrived.
        if (banks == null) return;
        List<String> names = new ArrayList<>();
        for (Bank bank : banks) names.add(bank.getBankName());
        showList("选择银行", names, (d, i) -> chooseBank(banks.get(i)));
    }

    public void onSettlementBankSubnameLlClicked() {
        // A bank must be chosen first, then province and city; each missing step shows its own
        // message and no query is sent.
        if (MaskUtils.isEmpty(bankId)) {
            ToastHelper.makeText(this, "请选择总行", false).show();
            return;
        }
        if (MaskUtils.isEmpty(provinceCode) || MaskUtils.isEmpty(cityCode)) {
            ToastHelper.makeText(this, "请选择省市", false).show();
            return;
        }
        BankApi bankApi = ApiClient.getInstance().create(BankApi.class);
        // Branches are asked for the chosen bank in the chosen city; an empty answer shows a
        // message instead of an empty dialog.
        loader.apply(bankApi.queryBranches("1", bankId, cityCode)).subscribe(branches -> {
            if (branches.isEmpty()) {
                ToastHelper.makeText(this, "该城市没有此银行的支行", false).show();
                return;
            }
            List<String> names = new ArrayList<>();
            for (SubBank b : branches) names.add(b.getBranchBankName());
            showList("选择支行", names, (d, i) -> {
                SubBank branch = branches.get(i);
                editSettlementBankSubnameTv.setText(branch.getBranchBankName());
                settlement.setBranchName(branch.getBranchBankName());
                // The branch's pay bank number becomes the branch code that submit requires.
                settlement.setBranchCode(branch.getPayBankNo());
            });
        }, this::onLoadError);
    }

    private void onLoadError(Throwable throwable) {
        // API errors show the server's message; any other failure shows a generic retry message.
        if (throwable instanceof ApiException) showFail(throwable.getMessage());
        else showFail("加载失败，请重试");
    }

    public void onSettlementBtnClicked() {
        // The checks run in order and only the first missing item is reported.
        String error = null;
        if (getBankNo().isEmpty()) error = "请输入结算卡卡号";
        else if (MaskUtils.isEmpty(settlement.getBankCode())) error = "请选择银行";
        else if (MaskUtils.isEmpty(settlement.getBranchCode())) error = "请选择支行";
        else if (MaskUtils.isBlank(editSettlementAccountName.getText())) error = "请输入账户名";
        else if (MaskUtils.isBlank(editSettlementAccountLicenseEt.getText())) error = "请输入社会信用代码";
        else if (MaskUtils.isBlank(editSettlementAccountCardidEt.getText())) error = "请输入身份证号";
        else if (MaskUtils.isEmpty(settlement.getBankCardFront()) == MaskUtils.isEmpty(settlement.getBasicAccountImg())) {
            // Exactly one of the two pictures is required: with neither uploaded both isEmpty
            // calls give true, true == true, and the check fails; with both set, false == false
            // fails too.
            error = "请上传银行卡正面或基本存款账户信息照（二选一）";
        }
        if (error != null) {
            ToastHelper.makeText(this, error, false).show();
            return;
        }
        // Copies the card number, account name, ID number and phone into the bean through the
        // shared helper, then the licence number, which that helper is not given.
        SettlementActivity.collectAccount(settlement, editSettlementBankNum, editSettlementAccountName, editSettlementAccountCardidEt,
                editSettlementAccountPhoneEt);
        settlement.setLicenseNo(editSettlementAccountLicenseEt.getText().toString().trim());
        submitSettlement();
    }
}
