/*
 * Collects the identity, agreement and premises photos for a pending merchant onboarding step and
 * hands submission to the presenter. A tap on a photo tile records the active slot in photoType,
 * sets up the shared scanner popup with any existing image, and shows it. The picked image comes
 * back in onActivityResult, is compressed into imagePath and uploaded, and onUploadResult then
 * uses photoType to store the answer in the matching slot. Each upload keeps two strings: a
 * display path for the thumbnail and a second value that submission checks. Saved progress arrives
 * through onUnfinishedLoaded and refills the tiles, and merchant category "AB" makes the premises
 * photos mandatory and changes which scanner options the agreement tiles offer.
 */
package app.bankcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.GridMenuBinding;
import app.dialog.MenuPopup;
import app.ui2.CardScanner;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.MaskUtils;
import app.workbench.presenter.OnboardingPresenter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.Qualification;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;

import json.JsonUtils;
import app.workbench.view.OnboardingView;
import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 资质信息
 */
public class QualificationFragment extends BaseFragment implements OnboardingView {

    /**
     * View binding created in onCreateView; every handler and callback here reads it, so none of
     * them may run before the view exists.
     */
    private GridMenuBinding binding;
    /**
     * Created in onCreateView after the binding, so setUserVisibleHint must check it for null when
     * it is called earlier.
     */
    private OnboardingPresenter presenter;
    /**
     * One scanner popup is reused for all eleven photo tiles; each click sets its image and
     * options again before showing it.
     */
    private CardScanner cardScanner;
    /**
     * Shared between the click handlers and onUploadResult: it must still hold the tapped slot
     * when the upload answer arrives, because that answer is routed by this value alone.
     */
    private int photoType;          // 照片类型，1正面，2反面，3手持，4营业执照，5收银台，6经营场景，7门头照，8其他，9-11协议照
    /**
     * Display paths of the three agreement photos, kept outside qualification; they fill the
     * agreement tiles and the scanner preview.
     */
    private String agreementPath1;
    private String agreementPath2;
    private String agreementPath3;
    /**
     * Values taken from getOthers for each agreement upload; submission requires all three and
     * joins them into the qualification's agreement photo.
     */
    private String agreementUrl1;
    private String agreementUrl2;
    private String agreementUrl3;
    /**
     * Compressed local file of the last picked image, handed out through getUrl for the upload.
     */
    private String imagePath;       // 选取后的照片本地路径
    private String model;
    private String unfinishedId;

    /**
     * Starts as an empty instance so the category checks before the first load compare against its
     * category instead of failing on null; "AB".equals on a null category is simply false.
     */
    private UnfinishedInfo unfinishedInfo = new UnfinishedInfo();
    /**
     * Never starts null; replaced by onUnfinishedLoaded with a new or parsed Qualification.
     */
    private Qualification qualification = new Qualification();

    private void initScanner() {
        // Built once per view creation from setupViews, then reconfigured by each tile handler.
        cardScanner = new CardScanner(getActivity(), this);
        cardScanner.init();
    }

    /**
     * The binding item numbers don't follow photoType order: item3 is the ID front (type 1), item1
     * the business scene (type 6), item11 the door (type 7). The title view acts as the submit
     * button.
     */
    private void bindClicks() {
        binding.item3.setOnClickListener(v -> onFrontClicked(v));
        binding.item2.setOnClickListener(v -> onReverseClicked(v));
        binding.item4.setOnClickListener(v -> onHandHeldClicked(v));
        binding.item8.setOnClickListener(v -> onAgreementPath1Clicked(v));
        binding.item9.setOnClickListener(v -> onAgreementPath2Clicked(v));
        binding.item10.setOnClickListener(v -> onAgreementPath3Clicked(v));
        binding.item6.setOnClickListener(v -> onLicenseClicked(v));
        binding.item5.setOnClickListener(v -> onCashierDeskClicked(v));
        binding.item1.setOnClickListener(v -> onBizScenarioClicked(v));
        binding.item11.setOnClickListener(v -> onDoorClicked(v));
        binding.item7.setOnClickListener(v -> onOtherPhotoClicked(v));
        binding.title.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void setupViews() {
        initScanner();
        // Both values are converted from dp to pixels for the screen density, e.g. 20 and 16 px at
        // density 2.0; all eleven tiles get the same three arguments.
        int imagePaddingH = QMUIDisplayHelper.dp2px(getContext(), 10);
        int imagePaddingV = QMUIDisplayHelper.dp2px(getContext(), 8);
        binding.item3.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item2.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item4.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item8.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item9.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item10.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item6.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item5.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item1.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item11.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
        binding.item7.setRadiusAndShadow(imagePaddingH, imagePaddingV, 0.45f);
    }

    /**
     * 选择正面证件照
     */
    private void onFrontClicked(View v) {
        // With no stored display path only options T and A are offered; once a photo exists its
        // path is previewed and option C is added. The other single-photo handlers below follow
        // the same pattern for their own slot.
        this.photoType = 1;
        String url = qualification.getCertificateFrontPath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 选择反面证件照
     */
    private void onReverseClicked(View v) {
        this.photoType = 2;
        String url = qualification.getCertificateReversePath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 选择手持身份证照
     */
    private void onHandHeldClicked(View v) {
        this.photoType = 3;
        String url = qualification.getHandHeldPhotoPath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 协议照1
     */
    private void onAgreementPath1Clicked(View v) {
        this.photoType = 9;
        // Category "AB" treats this tile like the others; any other category previews
        // agreementPath1 and offers only option C, even when that path is null.
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            String url = agreementPath1;
            if (url == null || "".equals(url)) {
                cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
            } else {
                cardScanner.setImageUrl(url);
                cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
            }
        } else {
            cardScanner.setImageUrl(agreementPath1);
            cardScanner.setOptions(MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 协议照2
     */
    private void onAgreementPath2Clicked(View v) {
        // Same rule as agreement photo 1, for slot 10 and agreementPath2.
        this.photoType = 10;
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            String url = agreementPath2;
            if (url == null || "".equals(url)) {
                cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
            } else {
                cardScanner.setImageUrl(url);
                cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
            }
        } else {
            cardScanner.setImageUrl(agreementPath2);
            cardScanner.setOptions(MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 协议照3
     */
    private void onAgreementPath3Clicked(View v) {
        // Same rule as agreement photo 1, for slot 11 and agreementPath3.
        this.photoType = 11;
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            String url = agreementPath3;
            if (url == null || "".equals(url)) {
                cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
            } else {
                cardScanner.setImageUrl(url);
                cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
            }
        } else {
            cardScanner.setImageUrl(agreementPath3);
            cardScanner.setOptions(MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 营业执照
     */
    private void onLicenseClicked(View v) {
        this.photoType = 4;
        String url = qualification.getLicensePhotoPath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 收银台照
     */
    private void onCashierDeskClicked(View v) {
        this.photoType = 5;
        String url = qualification.getCashierDeskPath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 经营场景照
     */
    private void onBizScenarioClicked(View v) {
        this.photoType = 6;
        String url = qualification.getBizScenarioPath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 门头照
     */
    private void onDoorClicked(View v) {
        this.photoType = 7;
        String url = qualification.getDoorPhotoPath();
        if (url == null || "".equals(url)) {
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        } else {
            cardScanner.setImageUrl(url);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * 其他
     */
    private void onOtherPhotoClicked(View v) {
        this.photoType = 8;
        // Several other photos can be stored as one comma-separated path string; only the first is
        // previewed, e.g. "a.jpg" from "a.jpg,b.jpg".
        if(qualification == null || MaskUtils.isEmpty(qualification.getOtherPhotosPaths())){
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A);
        }else{
            cardScanner.setImageUrl(qualification.getOtherPhotosPaths().split(",")[0]);
            cardScanner.setOptions(MenuPopup.OptionSlot.T, MenuPopup.OptionSlot.A, MenuPopup.OptionSlot.C);
        }
        refreshScanner();
    }

    /**
     * Checks the upload values, not the display paths, in a fixed order and stops at the first
     * missing one, so each tap shows one message. The three ID photos and all three agreement
     * photos are required for every category.
     */
    private void onSubmitClicked(View v) {

        String url = qualification.getCertificateFront();
        if (url == null || "".equals(url)) {
            ToastHelper.makeText(getContext(), "请上传身份证正面照", false).show();
            return;
        }
        url = qualification.getCertificateReverse();
        if (url == null || "".equals(url)) {
            ToastHelper.makeText(getContext(), "请上传身份证反面照", false).show();
            return;
        }
        url = qualification.getHandHeldPhoto();
        if (url == null || "".equals(url)) {
            ToastHelper.makeText(getContext(), "请上传手持身份证照", false).show();
            return;
        }
        url = agreementUrl1;
        if (url == null || "".equals(url)) {
            ToastHelper.makeText(getContext(), "请上传协议照", false).show();
            return;
        }
        url = agreementUrl2;
        if (url == null || "".equals(url)) {
            ToastHelper.makeText(getContext(), "请上传协议照", false).show();
            return;
        }
        url = agreementUrl3;
        if (url == null || "".equals(url)) {
            ToastHelper.makeText(getContext(), "请上传协议照", false).show();
            return;
        }
        // The agreement values are joined in slot order, e.g. "u1,u2,u3". This happens before the
        // category checks, so the field is set even when a later check stops the submit.
        String photo = agreementUrl1 + "," + agreementUrl2 + "," + agreementUrl3;
        qualification.setAgreementPhoto(photo);
        // Door, license, cashier desk and business scene photos are required only for category
        // "AB"; the other photo is never required.
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            url = qualification.getDoorPhoto();
            if (url == null || "".equals(url)) {
                ToastHelper.makeText(getContext(), "请上传门头照", false).show();
                return;
            }
            url = qualification.getLicensePhoto();
            if (url == null || "".equals(url)) {
                ToastHelper.makeText(getContext(), "请上传营业执照", false).show();
                return;
            }
            url = qualification.getCashierDesk();
            if (url == null || "".equals(url)) {
                ToastHelper.makeText(getContext(), "请上传收银台照", false).show();
                return;
            }
            url = qualification.getBizScenario();
            if (url == null || "".equals(url)) {
                ToastHelper.makeText(getContext(), "请上传经营场景照", false).show();
                return;
            }
        }
        // Reached only when every required value for the category is present.
        presenter.submitUnfinished();
    }

    /**
     * 去除JSON中的图片真实路径
     */
    private String toJsonWithoutPaths(Qualification qualification) {
        // Rebuilding the object from its own JSON gives a separate copy, so clearing the display
        // paths below leaves the fragment's qualification, and the previews the tile handlers read
        // from it, intact.
        qualification = JsonUtils.fromJson(JsonUtils.toJson(qualification), Qualification.class);
        qualification.setCertificateFrontPath(null);
        qualification.setCertificateReversePath(null);
        qualification.setHandHeldPhotoPath(null);
        qualification.setLicensePhotoPath(null);
        qualification.setCashierDeskPath(null);
        qualification.setAgreementPhotoPath(null);
        qualification.setBizScenarioPath(null);
        qualification.setDoorPhotoPath(null);
        qualification.setOtherPhotosPaths(null);
        // The returned string keeps the upload values and every non-path field; all nine path
        // fields are null.
        String result = JsonUtils.toJson(qualification);
        return result;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getUrl() {
        // Returns the file produced by the latest onActivityResult, or null before any pick.
        return imagePath;
    }

    @Override
    public String getToken() {
        // Comes from the last loaded unfinished info; before the first load it is whatever a fresh
        // UnfinishedInfo holds.
        return unfinishedInfo.getToken();
    }

    @Override
    public String getRole() {
        // Any app type other than "AGENT", including null, maps to "sales".
        String appType = UserUtils.loadObject(new User()).getAppType();
        if("AGENT".equals(appType)) return "agent";
        return "sales";
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getUnfinishedId() {
        return unfinishedId;
    }

    @Override
    public String getQualificationJson() {
        // 发送JSON前丢弃掉URL路径
        return toJsonWithoutPaths(qualification);
    }

    /**
     * Requires the host activity to be an AuthenticationActivity, since the cast fails for any
     * other host.
     */
    @Override
    public void goNextPage() {
        ((AuthenticationActivity) getActivity()).goNextPage();
    }

    @Override
    public void onUploadResult(BaseResponse<String> response) {
        // getData is the display path loaded into the slot's tile over its placeholder drawable
        // and stored in the matching path field; getOthers is the value submission checks. Slots 9
        // to 11 fill the agreement fields instead of qualification, and an unknown photoType
        // changes nothing.
        switch (photoType) {
            case 1:
                ImageLoader.load(response.getData(), R.drawable.qual_card_front, binding.icon3);
                qualification.setCertificateFront(response.getOthers());
                qualification.setCertificateFrontPath(response.getData());
                break;
            case 2:
                ImageLoader.load(response.getData(), R.drawable.qual_card_back, binding.icon2);
                qualification.setCertificateReverse(response.getOthers());
                qualification.setCertificateReversePath(response.getData());
                break;
            case 3:
                ImageLoader.load(response.getData(), R.drawable.qual_card_hand, binding.icon4);
                qualification.setHandHeldPhoto(response.getOthers());
                qualification.setHandHeldPhotoPath(response.getData());
                break;
            case 4:
                ImageLoader.load(response.getData(), R.drawable.qual_license, binding.icon6);
                qualification.setLicensePhoto(response.getOthers());
                qualification.setLicensePhotoPath(response.getData());
                break;
            case 5:
                ImageLoader.load(response.getData(), R.drawable.qual_checkstand, binding.icon5);
                qualification.setCashierDesk(response.getOthers());
                qualification.setCashierDeskPath(response.getData());
                break;
            case 6:
                ImageLoader.load(response.getData(), R.drawable.qual_biz_scenario, binding.icon1);
                qualification.setBizScenario(response.getOthers());
                qualification.setBizScenarioPath(response.getData());
                break;
            case 7:
                ImageLoader.load(response.getData(), R.drawable.qual_door, binding.icon11);
                qualification.setDoorPhoto(response.getOthers());
                qualification.setDoorPhotoPath(response.getData());
                break;
            // An upload in the other slot replaces any comma-separated list with this single
            // result.
            case 8:
                ImageLoader.load(response.getData(), R.drawable.qual_other, binding.icon7);
                qualification.setOtherPhotos(response.getOthers());
                qualification.setOtherPhotosPaths(response.getData());
                break;
            case 9:
                ImageLoader.load(response.getData(), R.drawable.qual_protocol1, binding.icon8);
                agreementUrl1 = response.getOthers();
                agreementPath1 = response.getData();
                break;
            case 10:
                ImageLoader.load(response.getData(), R.drawable.qual_protocol2, binding.icon9);
                agreementUrl2 = response.getOthers();
                agreementPath2 = response.getData();
                break;
            case 11:
                ImageLoader.load(response.getData(), R.drawable.qual_protocol3, binding.icon10);
                agreementUrl3 = response.getOthers();
                agreementPath3 = response.getData();
                break;
        }
    }

    void refreshScanner() {
        // The popup is anchored at the ID front icon whichever tile was tapped.
        cardScanner.showAt(binding.icon3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1000) {
                String url = data.getStringExtra("url");
                imagePath = ImageFileUtils.compressPathToFile(getContext(), url);
                // A failed compression shows a toast and skips the upload, leaving imagePath null.
                if (imagePath == null) {
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
            } else if (requestCode == 1001) {
                Uri imageUri = data.getData();
                imagePath = ImageFileUtils.compressUriToFile(getContext(), imageUri);
                if (imagePath == null) {
                    ToastHelper.makeText(getContext(), "图片压缩错误", false).show();
                    return;
                }
            }
            // The upload starts only after imagePath holds the new file, because getUrl hands out
            // that field.
            presenter.uploadImage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are read unconditionally, so the fragment must be created with an
        // arguments bundle; a missing "no" is filled in from the current user by
        // setUserVisibleHint.
        model = getArguments().getString("model");
        unfinishedId = getArguments().getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews and bindClicks need the binding, and the presenter is created only after
        // them, which the visibility replay below relies on.
        binding = GridMenuBinding.inflate(inflater, container, false);
        setupViews();
        bindClicks();
        presenter = new OnboardingPresenter(this);
        // setUserVisibleHint may have run before the presenter existed, when the load was skipped;
        // replaying it here triggers the load for a page that is already visible.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The unfinished data is loaded again each time the page becomes visible, which refills
        // every tile.
        if (isVisibleToUser) {
            // 未传入时从当前用户取未完成id
            if (unfinishedId == null || "".equals(unfinishedId)) {
                unfinishedId = UserUtils.loadObject(new User()).getUnfinishedId();
                // An empty stored id is turned into null.
                if ("".equals(unfinishedId)) unfinishedId = null;
            }
            if (presenter != null) {
                presenter.loadUnfinished();
            }
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onSubmitFailed() {

    }

    @Override
    public void onUnfinishedLoaded(UnfinishedInfo info) {
        // From here on getToken and the category checks use this info instead of the empty
        // default.
        unfinishedInfo = info;
        String json = info.getStepData();
        // With no saved step data the qualification starts empty; categories other than "AB" still
        // fetch the agreement photos and hide the footer.
        if (json == null || "".equals(json)) {
            if ("AB".equals(info.getMchCategory())) {
                binding.footer.setVisibility(View.VISIBLE);
            } else {
                presenter.loadAgreement();
                binding.footer.setVisibility(View.GONE);
            }
            qualification = new Qualification();
            return;
        }
        // The saved JSON is parsed into a new Qualification, and its display paths refill the
        // tiles below.
        qualification = new GsonBuilder().create().fromJson(json, new TypeToken<Qualification>() {
        }.getType());
        ImageLoader.load(qualification.getCertificateFrontPath(), R.drawable.qual_card_front, binding.icon3);
        ImageLoader.load(qualification.getCertificateReversePath(), R.drawable.qual_card_back, binding.icon2);
        ImageLoader.load(qualification.getHandHeldPhotoPath(), R.drawable.qual_card_hand, binding.icon4);
        // For categories other than "AB" the agreement is requested here, and onAgreementLoaded
        // overwrites the agreement fields set below when it receives a non-empty path list.
        if ("AB".equals(info.getMchCategory())) {
            binding.footer.setVisibility(View.VISIBLE);
        } else {
            presenter.loadAgreement();
            binding.footer.setVisibility(View.GONE);
        }
        // Saved agreement paths and values are comma-separated in slot order, e.g. "p1,p2,p3"
        // gives agreementPath1 = "p1"; both strings must hold at least three entries.
        String tempPathArray[] = qualification.getAgreementPhotoPath().split(",");
        ImageLoader.load(tempPathArray[0], R.drawable.qual_protocol1, binding.icon8);
        agreementPath1 = tempPathArray[0];
        ImageLoader.load(tempPathArray[1], R.drawable.qual_protocol2, binding.icon9);
        agreementPath2 = tempPathArray[1];
        ImageLoader.load(tempPathArray[2], R.drawable.qual_protocol3, binding.icon10);
        agreementPath3 = tempPathArray[2];
        tempPathArray = qualification.getAgreementPhoto().split(",");
        agreementUrl1 = tempPathArray[0];
        agreementUrl2 = tempPathArray[1];
        agreementUrl3 = tempPathArray[2];
        ImageLoader.load(qualification.getLicensePhotoPath(), R.drawable.qual_license, binding.icon6);
        ImageLoader.load(qualification.getCashierDeskPath(), R.drawable.qual_checkstand, binding.icon5);
        ImageLoader.load(qualification.getBizScenarioPath(), R.drawable.qual_biz_scenario, binding.icon1);
        ImageLoader.load(qualification.getDoorPhotoPath(), R.drawable.qual_door, binding.icon11);
        // Only the first of several other photos is shown, and only when a path exists; otherwise
        // icon7 is left as it was.
        if(qualification.getOtherPhotosPaths() != null && !"".equals(qualification.getOtherPhotosPaths())){
            ImageLoader.load(qualification.getOtherPhotosPaths().split(",")[0], R.drawable.qual_other, binding.icon7);
        }
    }

    @Override
    public void onAgreementLoaded(AgreementPhoto agreementPhoto) {
        // A null or empty path list leaves the agreement fields untouched; otherwise the path list
        // and the value list are split in slot order, and each needs at least three entries.
        String tempPaths = agreementPhoto.getAgreementPhotoPath();
        if (tempPaths != null && !"".equals(tempPaths)) {
            String tempPathArray[] = tempPaths.split(",");
            ImageLoader.load(tempPathArray[0], R.drawable.qual_protocol1, binding.icon8);
            agreementPath1 = tempPathArray[0];
            ImageLoader.load(tempPathArray[1], R.drawable.qual_protocol2, binding.icon9);
            agreementPath2 = tempPathArray[1];
            ImageLoader.load(tempPathArray[2], R.drawable.qual_protocol3, binding.icon10);
            agreementPath3 = tempPathArray[2];
            tempPathArray = agreementPhoto.getAgreementPhoto().split(",");
            agreementUrl1 = tempPathArray[0];
            agreementUrl2 = tempPathArray[1];
            agreementUrl3 = tempPathArray[2];
        }
    }

    @Override
    public void onLoadFailed() {

    }

}
