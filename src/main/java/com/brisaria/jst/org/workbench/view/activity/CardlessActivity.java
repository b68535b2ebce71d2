/*
 * Screen for picking or capturing a photo, uploading it and then starting a face check tied to the
 * routed rId and mchNo. Tapping the image sets camera and album options on the CardScanner and
 * calls its showAt, anchored on that image. The picked image comes back through onActivityResult,
 * is compressed into photoPath and passed on with FaceExpressPresenter.uploadImage.
 * showUploadResult then shows the uploaded image and records faceImageUrl, which onFaceClick needs
 * when no rId was routed. The DocumentView getters hand out mchNo, photoPath, faceImageUrl and a
 * file name based on the user type.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;

import app.binding.ButtonsHeadBinding;
import app.ui2.CardScanner;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;
import app.workbench.presenter.FaceExpressPresenter;
import app.workbench.view.DocumentView;
import app.dialog.MenuPopup;

import com.alibaba.android.arouter.launcher.ARouter;

import com.brisaria.jst.org.common.widget.ToastHelper;

/**
 * 拍照扫描类
 */
@Route(path = "/jst/org/cardless")
public class CardlessActivity extends BaseActivity implements DocumentView {

    private ButtonsHeadBinding binding;
    private CardScanner presenter;
    /**
     * Filled by ARouter inject in onCreate. When it is non-empty, onFaceClick loads the status
     * instead of requiring an uploaded face image.
     */
    @Autowired(name = "rId")
    protected String rId;//认证id
    @Autowired(name = "mchNo")
    protected String mchNo;
    /**
     * Holds the compressed local file path after a pick, then the response data string once
     * showUploadResult runs. getUrl returns it.
     */
    private String photoPath;
    /**
     * Taken from the upload response's others field, and also returned by getDocumentType.
     */
    private String faceImageUrl;
    private FaceExpressPresenter facePresenter;

    private void initPresenter() {
        presenter = new CardScanner(this);
        presenter.init();
    }

    private void initFacePresenter() {
        facePresenter = new FaceExpressPresenter(this);
    }

    private void initViews() {
        binding.headView.setLeftClickListener(this::onBackClick).build();
        binding.imageView.setOnClickListener(this::onSubmitClick);
        binding.firstButton.setOnClickListener(this::onFaceClick);
        binding.secondButton.setOnClickListener(this::onCancelClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View v) {
        // The options are set again on every tap, right before showAt, so the anchored popup gets
        // camera and album each time.
        presenter.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        submitCardless();
    }

    private void onFaceClick(View v) {
        // A routed rId takes precedence and loads the status with no upload needed. Otherwise load
        // runs only after an upload has set faceImageUrl, and if not, the user gets a toast.
        if (!MaskUtils.isEmpty(rId)) {
            facePresenter.loadStatus();
        } else {
            if (MaskUtils.isEmpty(faceImageUrl)) {
                ToastHelper.makeText(this, "请先上传人脸照", false).show();
            } else {
                facePresenter.load();
            }
        }

    }

    private void onCancelClick(View v) {
        finish();
    }

    @Override
    public void showDocumentLoading() {

    }

    @Override
    public void showDocumentPicker() {

    }

    @Override
    public void hideDocumentPicker() {
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDocumentError() {

    }

    @Override
    public String getDocumentType() {
        return faceImageUrl;
    }

    void submitCardless() {
        presenter.showAt(binding.imageView);
    }

    @Override
    public String getDocumentNo() {
        return mchNo;
    }

    @Override
    public void showDocumentUploaded() {

    }

    @Override
    public void showUploadResult(BaseResponse<String> result) {
        ImageLoader.load(result.getData(), R.drawable.workbench_photo_placeholder, binding.imageView);
        faceImageUrl = result.getOthers();
        photoPath = result.getData();
    }

    @Override
    public String getFileName() {
        // The file name comes from the saved user's app type. AGENT gives agent, and any other
        // value, including null, gives sales.
        User user = UserUtils.loadObject(new User());
        String fileType = "";
        if ("AGENT".equals(user.getAppType())) {
            fileType = "agent";
        } else {
            fileType = "sales";
        }
        return fileType;
    }

    @Override
    public String getUrl() {
        return photoPath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data Intent skips both branches and goes straight to the base class.
        if (data != null) {
            if (requestCode == 1001) {
                // Request 1001 returns a content Uri that is compressed to a file. A null path
                // means compression failed, so the upload is not started.
                photoPath = ImageFileUtils.compressUriToFile(CardlessActivity.this, data.getData());
                if (photoPath == null) {
                    ToastHelper.makeText(CardlessActivity.this, "图片压缩错误", false).show();
                    return;
                } else {
                    facePresenter.uploadImage();
                }
            } else if (requestCode == 1000) {
                // Request 1000 returns a file path in the url extra instead, which is compressed
                // the same way before the upload.
                photoPath = data.getStringExtra("url");
                photoPath = ImageFileUtils.compressPathToFile(CardlessActivity.this, photoPath);
                if (photoPath == null) {
                    ToastHelper.makeText(CardlessActivity.this, "图片压缩错误", false).show();
                    // Returning here also skips super.onActivityResult for this result.
                    return;
                }
                facePresenter.uploadImage();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonsHeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes after setContentView but before initViews and any click, since
        // onFaceClick and getDocumentNo read rId and mchNo.
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenter();
        initFacePresenter();
    }
}
