/*
 * Runs one step of a merchant authentication flow, collecting up to eleven images into a
 * Qualification object plus three separately held agreement photos. Tapping a tile records a
 * numeric photoType and sets up the shared PhotoPicker; onActivityResult then stores a url and
 * calls presenter.uploadPhoto, and onUploadResult uses the still-set photoType to decide which
 * fields get the returned value (getOthers) and path (getData). Becoming visible resolves the
 * unfinished record number and asks the presenter to load it, and onUnfinishedInfoLoaded restores
 * earlier uploads from its step JSON. The submit button validates the required images, joins the
 * agreement values and calls presenter.submit, and getQualificationJson serializes a copy with
 * every path field cleared.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.dialog.CameraDialog.ButtonType;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.ImageUtils;
import com.brisaria.jst.org.common.utils.PhotoPicker;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.QualificationPresenter;
import com.brisaria.jst.org.workbench.model.bean.AgreementPhoto;
import com.brisaria.jst.org.workbench.model.bean.Qualification;
import com.brisaria.jst.org.workbench.model.bean.UnfinishedInfo;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;
import com.brisaria.jst.org.workbench.view.fragment.contract.QualificationView;

import util.json.gson.GsonUtils;

/**
 * Serves as the QualificationView for QualificationPresenter, so the getters below are what the
 * presenter can read and the on* methods are its callbacks.
 */
public class QualificationInfoFragment extends BaseFragment implements QualificationView {
    QMUILinearLayout imgCardFrontQl;
    ImageView imgCardFrontIv;
    QMUILinearLayout imgCardBackQl;
    ImageView imgCardBackIv;
    QMUILinearLayout imgCardHeadQl;
    ImageView imgCardHead;
    QMUILinearLayout imgProtocol1Ql;
    ImageView imgProtocol1Iv;
    QMUILinearLayout imgProtocol2Ql;
    ImageView imgProtocol2Iv;
    QMUILinearLayout imgProtocol3Ql;
    ImageView imgProtocol3Iv;
    QMUILinearLayout imgLicenseQl;
    ImageView imgLicenseIv;
    QMUILinearLayout imgSignQl;
    ImageView imgSignIv;
    QMUILinearLayout imgOtherQl;
    ImageView imgOtherIv;
    QMUILinearLayout imgCheckstandQl;
    ImageView imgCheckstandIv;
    QMUILinearLayout imgBusinessQl;
    ImageView imgBusinessIv;

    RelativeLayout qualificationRl;
    TextView qualificationTv;
    /**
     * Created once in initViews and shared by every tile; each tile click reconfigures its buttons
     * and preview URL before showing it.
     */
    private PhotoPicker photoPicker;
    private QualificationPresenter presenter;
    private String model;
    /**
     * Identifies which tile started the current pick (1 to 11); it must stay unchanged until
     * onUploadResult runs, because that method routes the response by this value.
     */
    private int photoType;
    /**
     * Holds the local image path from the latest activity result; getUrl hands it out for the
     * upload.
     */
    private String url;
    private String unfinishedNo;
    /**
     * Starts as an empty object so getToken and the "AB" category checks do not hit null before
     * onUnfinishedInfoLoaded replaces it.
     */
    private UnfinishedInfo unfinishedInfo = new UnfinishedInfo();
    private Qualification qualification = new Qualification();
    /**
     * The three agreement photos are held outside qualification, as value and path pairs, and are
     * only written back into it as one comma-joined value during submit.
     */
    private String agreementPhoto1;
    private String agreementPhoto2;
    private String agreementPhoto3;
    private String agreementPhotoPath1;
    private String agreementPhotoPath2;
    private String agreementPhotoPath3;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "model" and "no" arguments; an empty "no" is filled in later from the stored
        // user in setUserVisibleHint.
        Bundle mBundle = getArguments();
        model = mBundle.getString("model");
        unfinishedNo = mBundle.getString("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to a parent, so the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(2131493061, null, false);
        unbinder = ButterKnife.bind(this, view);

        // initViews styles the bound layouts and creates the picker, so it has to run after
        // ButterKnife.bind has filled the view fields.
        initViews();

        presenter = new QualificationPresenter(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView once the view is gone.
        unbinder.unbind();
    }

    private void initPhotoPicker() {
        photoPicker = new PhotoPicker(getActivity(), this);
        photoPicker.init();
    }

    private void initViews() {
        initPhotoPicker();
        // Converts 10dp and 8dp to pixels for this screen's density, giving the corner radius and
        // shadow size used for every tile below.
        int radius = QMUIDisplayHelper.dp2px(getContext(), 10);
        int padding = QMUIDisplayHelper.dp2px(getContext(), 8);
        imgCardFrontQl.setRadiusAndShadow(radius, padding, 0.45f);
        imgCardBackQl.setRadiusAndShadow(radius, padding, 0.45f);
        imgCardHeadQl.setRadiusAndShadow(radius, padding, 0.45f);

        imgProtocol1Ql.setRadiusAndShadow(radius, padding, 0.45f);
        imgProtocol2Ql.setRadiusAndShadow(radius, padding, 0.45f);
        imgProtocol3Ql.setRadiusAndShadow(radius, padding, 0.45f);

        imgLicenseQl.setRadiusAndShadow(radius, padding, 0.45f);
        imgCheckstandQl.setRadiusAndShadow(radius, padding, 0.45f);
        imgBusinessQl.setRadiusAndShadow(radius, padding, 0.45f);

        imgSignQl.setRadiusAndShadow(radius, padding, 0.45f);
        imgOtherQl.setRadiusAndShadow(radius, padding, 0.45f);
    }

    /**
     * Checks the required images in a fixed order and stops at the first missing one with a toast,
     * so only one message shows per tap; a value counts as missing when it is null or empty.
     */
    public void onQualificationBtnClicked() {
        if (qualification.getCertificateFront() == null || "".equals(qualification.getCertificateFront())) {
            ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\u7167", false).show();
            return;
        }
        if (qualification.getCertificateReverse() == null || "".equals(qualification.getCertificateReverse())) {
            ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u53cd\u9762\u7167", false).show();
            return;
        }
        if (qualification.getHandHeldPhoto() == null || "".equals(qualification.getHandHeldPhoto())) {
            ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u624b\u6301\u8eab\u4efd\u8bc1\u7167", false).show();
            return;
        }

        // All three agreement photos are required together; any one that is null or empty shows
        // the same toast.
        if (agreementPhoto1 == null || "".equals(agreementPhoto1)
                || agreementPhoto2 == null || "".equals(agreementPhoto2)
                || agreementPhoto3 == null || "".equals(agreementPhoto3)
        ) {
            ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u534f\u8bae\u7167", false).show();
            return;
        }
        // Joins the three values into one string, e.g. "a", "b", "c" becomes "a,b,c";
        // onUnfinishedInfoLoaded and showAgreementPhotos split on the same comma.
        qualification.setAgreementPhoto(agreementPhoto1 + "," + agreementPhoto2 + "," + agreementPhoto3);

        // Only the "AB" merchant category must also supply the license, cashier desk, business
        // scenario and door photos, checked in that order.
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            if (qualification.getLicensePhoto() == null || "".equals(qualification.getLicensePhoto())) {
                ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167", false).show();
                return;
            }else if( qualification.getCashierDesk() == null || "".equals(qualification.getCashierDesk())){
                ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u6536\u94f6\u53f0\u7167", false).show();
                return;
            }else if( qualification.getBizScenario() == null || "".equals(qualification.getBizScenario())){
                ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u7ecf\u8425\u573a\u666f\u7167", false).show();
                return;
            }else if( qualification.getDoorPhoto() == null || "".equals(qualification.getDoorPhoto())){
                ToastHelper.make(getContext(), "\u8bf7\u4e0a\u4f20\u95e8\u5934\u7167", false).show();
                return;
            }
        }

        // Reached only when every check passed; the presenter can read the payload through
        // getQualificationJson.
        presenter.submit();
    }

    /**
     * Opens the shared picker; the tile handlers call this after setting photoType and the
     * buttons.
     */
    void showPhotoPicker() {
        photoPicker.show(imgCardFrontIv);
    }

    /**
     * Tile handlers follow one pattern: with no stored path the picker offers buttons T and A, and
     * with a stored path it also gets that path as its preview URL and adds button C.
     */
    public void onImgCardFrontQlClicked() {
        photoType = 1;

        String certificateFron = qualification.getCertificateFrontPath();
        if (certificateFron == null || "".equals(certificateFron)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(certificateFron);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    public void onImgCardBackQlClicked() {
        photoType = 2;
        String certificateReverse = qualification.getCertificateReversePath();
        if (certificateReverse == null || "".equals(certificateReverse)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(certificateReverse);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    public void onImgCardHeadQlClicked() {
        photoType = 3;
        String handPhoto = qualification.getHandHeldPhotoPath();
        if (handPhoto == null || "".equals(handPhoto)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(handPhoto);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    public void onImgLicenseQlClicked() {
        photoType = 4;
        String licensePhoto = qualification.getLicensePhotoPath();
        if (licensePhoto == null || "".equals(licensePhoto)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(licensePhoto);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    public void onImgCheckstandQlClicked() {
        photoType = 5;
        String cashierDesk = qualification.getCashierDeskPath();
        if (cashierDesk == null || "".equals(cashierDesk)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(cashierDesk);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    public void onImgBusinessQlClicked() {
        photoType = 6;
        String bizScenario = qualification.getBizScenarioPath();
        if (bizScenario == null || "".equals(bizScenario)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(bizScenario);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    public void onImgSignQlClicked() {
        photoType = 7;
        String doorPhoto = qualification.getDoorPhotoPath();
        if (doorPhoto == null || "".equals(doorPhoto)) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(doorPhoto);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    /**
     * Other photos are kept as a comma-separated list, so only the first entry becomes the
     * preview; MaskUtils.isEmpty decides whether any exist.
     */
    public void onImgOtherQlClicked() {
        photoType = 8;
        if (qualification == null || MaskUtils.isEmpty(qualification.getOtherPhotosPaths())) {
            photoPicker.setButtons(ButtonType.T, ButtonType.A);
        } else {
            photoPicker.setPhotoUrl(qualification.getOtherPhotosPaths().split(",")[0]);
            photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
        }

        showPhotoPicker();
    }

    /**
     * For the "AB" category the agreement tiles behave like the other tiles; for any other
     * category the picker gets only button C with the stored path, because those photos come from
     * loadAgreementPhotos and showAgreementPhotos.
     */
    public void imgProtocol1Ql() {
        photoType = 9;
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            if (agreementPhotoPath1 == null || "".equals(agreementPhotoPath1)) {
                photoPicker.setButtons(ButtonType.T, ButtonType.A);
            } else {
                photoPicker.setPhotoUrl(agreementPhotoPath1);
                photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
            }
        } else {
            photoPicker.setPhotoUrl(agreementPhotoPath1);
            photoPicker.setButtons(ButtonType.C);
        }
        showPhotoPicker();
    }

    public void imgProtocol2Ql() {
        photoType = 10;
        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            if (agreementPhotoPath2 == null || "".equals(agreementPhotoPath2)) {
                photoPicker.setButtons(ButtonType.T, ButtonType.A);
            } else {
                photoPicker.setPhotoUrl(agreementPhotoPath2);
                photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
            }
        } else {
            photoPicker.setPhotoUrl(agreementPhotoPath2);
            photoPicker.setButtons(ButtonType.C);
        }
        showPhotoPicker();
    }

    public void imgProtocol3Ql() {
        photoType = 11;

        if ("AB".equals(unfinishedInfo.getMchCategory())) {
            if (agreementPhotoPath3 == null || "".equals(agreementPhotoPath3)) {
                photoPicker.setButtons(ButtonType.T, ButtonType.A);
            } else {
                photoPicker.setPhotoUrl(agreementPhotoPath3);
                photoPicker.setButtons(ButtonType.T, ButtonType.A, ButtonType.C);
            }
        } else {
            photoPicker.setPhotoUrl(agreementPhotoPath3);
            photoPicker.setButtons(ButtonType.C);
        }
        showPhotoPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the pick is cancelled with no result data, leaves url unchanged
        // and starts no upload.
        if (data != null) {
            if (requestCode == 1001) {
                // 通过URI获取到本地图片的路径
                Uri uri = data.getData();
                // Request code 1001 returns a content URI that is compressed into a local file
                // path; a null result shows a toast and returns before any upload.
                url = ImageUtils.compress(getContext(), uri);
                if (url == null) {
                    ToastHelper.make(getContext(), "\u56fe\u7247\u538b\u7f29\u9519\u8bef", false).show();
                    return;
                }
            } else if (requestCode == 1000) {
                // Request code 1000 delivers the path directly in the "url" extra, with no
                // compression.
                url = data.getStringExtra("url");
            }
            // Uploads whatever url now holds; photoType still names the tile that started the
            // pick, which onUploadResult relies on.
            presenter.uploadPhoto();
        }
    }

    @Override
    public int getStepIndex() {
        // Reports this fragment's fixed position in the authentication steps.
        return 3;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return unfinishedNo;
    }

    @Override
    public String getQualificationJson() {
        // Sends a copy stripped of path fields, so the live qualification keeps its paths for
        // previews and later edits.
        return toJsonWithoutPaths(qualification);
    }

    @Override
    public String getToken() {
        // The token comes from the loaded unfinished record; before that load it is whatever a
        // fresh UnfinishedInfo returns.
        return unfinishedInfo.getToken();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getUserRole() {
        // Reads the stored user, passing a new User as the fallback; an app type of "AGENT" maps
        // to "agent" and any other value maps to "sales".
        User u = UserUtils.getUser(new User());
        if ("AGENT".equals(u.getAppType())) {
            return "agent";
        }
        return "sales";
    }

    @Override
    public void onUploadResult(BaseResponse<String> resp) {
        // Each case loads the image from the file-host prefix joined with getData into its own
        // view, with a placeholder resource, and stores getOthers as the value and getData as the
        // path. For example, photoType 4 fills the license photo pair and the license view.
        switch (photoType) {
            case 1:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230969, imgCardFrontIv);
                qualification.setCertificateFront(resp.getOthers());
                qualification.setCertificateFrontPath(resp.getData());
                break;
            case 2:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230968, imgCardBackIv);
                qualification.setCertificateReverse(resp.getOthers());
                qualification.setCertificateReversePath(resp.getData());
                break;
            case 3:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230970, imgCardHead);
                qualification.setHandHeldPhoto(resp.getOthers());
                qualification.setHandHeldPhotoPath(resp.getData());
                break;
            case 4:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230972, imgLicenseIv);
                qualification.setLicensePhoto(resp.getOthers());
                qualification.setLicensePhotoPath(resp.getData());
                break;
            case 5:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230971, imgCheckstandIv);
                qualification.setCashierDesk(resp.getOthers());
                qualification.setCashierDeskPath(resp.getData());
                break;
            case 6:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230967, imgBusinessIv);
                qualification.setBizScenario(resp.getOthers());
                qualification.setBizScenarioPath(resp.getData());
                break;
            case 7:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230979, imgSignIv);
                qualification.setDoorPhoto(resp.getOthers());
                qualification.setDoorPhotoPath(resp.getData());
                break;
            case 8:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230975, imgOtherIv);
                // Replaces the whole other-photos pair with this single upload rather than adding
                // to the comma-separated list.
                qualification.setOtherPhotos(resp.getOthers());
                qualification.setOtherPhotosPaths(resp.getData());
                break;
            case 9:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230976, imgProtocol1Iv);
                // The agreement photos go into the fragment's own fields, not into qualification,
                // until submit joins them.
                agreementPhoto1 = resp.getOthers();
                agreementPhotoPath1 = resp.getData();
                break;
            case 10:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230977, imgProtocol2Iv);
                agreementPhoto2 = resp.getOthers();
                agreementPhotoPath2 = resp.getData();
                break;
            case 11:
                ImageLoader.load("https://files.host.example/file" + resp.getData(), 2131230978, imgProtocol3Iv);
                agreementPhoto3 = resp.getOthers();
                agreementPhotoPath3 = resp.getData();
                break;
            // Unknown photoType values, including the initial 0, discard the response.
            default:
                break;
        }
    }

    @Override
    public void onUnfinishedInfoLoaded(UnfinishedInfo unfinishedInfo) {
        // The loaded record replaces the placeholder, so from here getToken and the "AB" checks
        // use server data.
        this.unfinishedInfo = unfinishedInfo;
        String info = unfinishedInfo.getStepData();
        // With no saved step data the form starts empty: the "AB" category shows qualificationRl,
        // and other categories hide it and ask the presenter for the agreement photos.
        if (info == null || "".equals(info)) {
            if ("AB".equals(unfinishedInfo.getMchCategory())) {
                qualificationRl.setVisibility(View.VISIBLE);
            } else {
                presenter.loadAgreementPhotos();
                qualificationRl.setVisibility(View.GONE);
            }
            qualification = new Qualification();
        } else {
            // Saved step data is the JSON form of a Qualification and is parsed back into a new
            // object that replaces the current one.
            Gson gson = new GsonBuilder().create();
            qualification = gson.fromJson(info, new TypeToken<Qualification>() {
            }.getType());

            // Loads previews straight from the stored paths; no empty check is made for these
            // fields, unlike the other-photos field below.
            ImageLoader.load("https://files.host.example/file" + qualification.getCertificateFrontPath(), 2131230969, imgCardFrontIv);
            ImageLoader.load("https://files.host.example/file" + qualification.getCertificateReversePath(), 2131230968, imgCardBackIv);
            ImageLoader.load("https://files.host.example/file" + qualification.getHandHeldPhotoPath(), 2131230970, imgCardHead);

            if ("AB".equals(unfinishedInfo.getMchCategory())) {
                qualificationRl.setVisibility(View.VISIBLE);
            } else {
                presenter.loadAgreementPhotos();
                qualificationRl.setVisibility(View.GONE);
            }
            // The stored agreement path and value strings are read at indexes 0 to 2, so each is
            // expected to hold three comma-separated entries in the order joined at submit.
            String[] agPhotoPaths =
                    qualification.getAgreementPhotoPath().split(",");
            ImageLoader.load("https://files.host.example/file" + agPhotoPaths[0], 2131230976, imgProtocol1Iv);
            agreementPhotoPath1 = agPhotoPaths[0];
            ImageLoader.load("https://files.host.example/file" + agPhotoPaths[1], 2131230977, imgProtocol2Iv);
            agreementPhotoPath2 = agPhotoPaths[1];
            ImageLoader.load("https://files.host.example/file" + agPhotoPaths[2], 2131230978, imgProtocol3Iv);
            agreementPhotoPath3 = agPhotoPaths[2];
            // Restores the three agreement values that submit checks, so a resumed form can be
            // submitted without uploading them again.
            String[] agPhoto = qualification.getAgreementPhoto().split(",");
            agreementPhoto1 = agPhoto[0];
            agreementPhoto2 = agPhoto[1];
            agreementPhoto3 = agPhoto[2];


            ImageLoader.load("https://files.host.example/file" + qualification.getLicensePhotoPath(), 2131230972, imgLicenseIv);
            ImageLoader.load("https://files.host.example/file" + qualification.getCashierDeskPath(), 2131230971, imgCheckstandIv);
            ImageLoader.load("https://files.host.example/file" + qualification.getBizScenarioPath(), 2131230967, imgBusinessIv);
            ImageLoader.load("https://files.host.example/file" + qualification.getDoorPhotoPath(), 2131230979, imgSignIv);
            // Other photos are optional, so the preview loads only when a non-empty list exists,
            // using its first entry.
            if (qualification.getOtherPhotosPaths() != null && !"".equals(qualification.getOtherPhotosPaths())) {
                ImageLoader.load("https://files.host.example/file" + qualification.getOtherPhotosPaths().split(",")[0], 2131230975, imgOtherIv);
            }
        }
    }

    @Override
    public void onStepFinished() {

    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void returnToAuthentication() {
        // Casts the host to AuthenticationActivity and moves it to the next step; this fragment
        // must only be hosted by that activity.
        AuthenticationActivity parent = (AuthenticationActivity) getActivity();
        parent.nextStep();
    }

    /**
     * 清空各图片路径字段后序列化为JSON
     */
    private String toJsonWithoutPaths(Qualification material) {
        // The JSON round trip builds a separate Qualification, so clearing paths below does not
        // touch the caller's object.
        Gson gson = new Gson();
        material = gson.fromJson(gson.toJson(material), Qualification.class);
        material.setCertificateFrontPath(null);
        material.setCertificateReversePath(null);
        material.setHandHeldPhotoPath(null);
        material.setLicensePhotoPath(null);
        material.setCashierDeskPath(null);
        material.setAgreementPhotoPath(null);
        material.setBizScenarioPath(null);
        material.setDoorPhotoPath(null);
        material.setOtherPhotosPaths(null);

        // Serializes with GsonUtils rather than the local Gson; the nulled path fields are what
        // keep the paths out of the submitted data.
        return GsonUtils.toJson(material);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading runs each time the fragment becomes visible, so returning to this step reloads
        // the unfinished record.
        if (isVisibleToUser) {
            // An unfinished number from the arguments wins; only when it is null or empty is the
            // stored user's unfinished id used.
            if (unfinishedNo == null || "".equals(unfinishedNo)) {
                User u = UserUtils.getUser(new User());
                unfinishedNo = u.getUnfinishedId();
                // An empty id from the stored user is turned into null, so getNo returns either a
                // real id or null.
                if ("".equals(unfinishedNo)) {
                    unfinishedNo = null;
                }
            }
            // The presenter can read getNo, getModel and getStepIndex; the result arrives through
            // onUnfinishedInfoLoaded.
            presenter.loadUnfinishedInfo();
        }
    }

    @Override
    public void showAgreementPhotos(AgreementPhoto imgs) {
        // Does nothing when no agreement paths are returned, leaving any earlier values in place.
        String phones = imgs.getAgreementPhotoPath();
        if(phones != null && !"".equals(phones)){
            String[] agPhotoPaths =
                    phones.split(",");
            // Fills all three tiles and path fields from indexes 0 to 2 of the comma-separated
            // path string.
            ImageLoader.load("https://files.host.example/file" + agPhotoPaths[0], 2131230976, imgProtocol1Iv);
            agreementPhotoPath1 = agPhotoPaths[0];
            ImageLoader.load("https://files.host.example/file" + agPhotoPaths[1], 2131230977, imgProtocol2Iv);
            agreementPhotoPath2 = agPhotoPaths[1];
            ImageLoader.load("https://files.host.example/file" + agPhotoPaths[2], 2131230978, imgProtocol3Iv);
            agreementPhotoPath3 = agPhotoPaths[2];
            // The value string is split the same way, so it must list its three entries in the
            // same order as the paths.
            String[] agPhoto = imgs.getAgreementPhoto().split(",");
            agreementPhoto1 = agPhoto[0];
            agreementPhoto2 = agPhoto[1];
            agreementPhoto3 = agPhoto[2];
        }
    }
}
