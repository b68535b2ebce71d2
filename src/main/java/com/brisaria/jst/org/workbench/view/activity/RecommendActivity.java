/*
 * Loads a recommendation from RecommendPresenter and shows its return URL as a QR code. The
 * content area can be saved as an image. A button opens the apply route, and the URL, title and
 * content can be shared through an action sheet. The recommend field is null until showRecommend
 * runs, so sharing before the load finishes does nothing.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import util.ViewScreenshotUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.workbench.model.bean.Recommend;

import app.binding.HeadFormBinding;

import app.workbench.presenter.RecommendPresenter;

import app.workbench.view.RecommendView;

import social.ShareDialog;

import sheet.ActionSheet;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

import qrcode.QrCodeGenerator;

@Route(path = "/jst/org/recommend")
public class RecommendActivity extends BaseActivity implements RecommendView {
    private HeadFormBinding binding;
    private RecommendPresenter presenter;
    private Recommend recommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar();
        initListeners();
        initPresenter();
        // Runs after initPresenter, since presenter is null before it. The result arrives through
        // showRecommend or showRecommendEmpty.
        presenter.loadRecommend();
    }

    private void setupStatusBar() {
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(RecommendActivity.this);
    }

    private void initPresenter() {
        presenter = new RecommendPresenter(this);
    }

    private void initListeners() {
        binding.headView.setBackClickListener(view -> onBackClick(view)).build();
        binding.actionButton.setOnClickListener(view -> onSaveClick(view));
        binding.titleText.setOnClickListener(view -> onApplyClick(view));
        binding.subtitleText.setOnClickListener(view -> onShareClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveImage();
    }

    /**
     * Uses no instance state. It only navigates to the apply route by path.
     */
    private static void onApplyClick(View view) {
        ARouter.getInstance().build("/jst/org/apply")
                .navigation();
    }

    private void onShareClick(View view) {
        if (recommend == null) {
            return;
        }
        showShareDialog(recommend);
    }

    private void showShareDialog(final Recommend recommend) {
        new ActionSheet.Builder(this)
                .addAction(R.drawable.ic_share_wechat, "分享到微信", 0, 0)
                .addAction(R.drawable.ic_share_moments, "分享到朋友圈", 1, 0)
                .setOnActionClickListener(new ActionSheet.Builder.OnActionClickListener() {
                    @Override
                    public void onItemClick(ActionSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag of the tapped item view is cast to int. Values 0 and 1 are
                        // passed to ShareDialog as its first argument, and any other value is
                        // ignored.
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                new ShareDialog(RecommendActivity.this).share(0,
                                        recommend.getReturnUrl(), recommend.getTitle(), recommend.getContent());
                                break;
                            case 1:
                                new ShareDialog(RecommendActivity.this).share(1,
                                        recommend.getReturnUrl(), recommend.getTitle(), recommend.getContent());
                                break;
                        }
                    }
                }).create().show();
    }

    @Override
    public void showRecommend(Recommend recommend) {
        this.recommend = recommend;
        // The QR code encodes the return URL at a square size taken from the recommend_qr_size
        // dimension in pixels.
        Bitmap bitmap = QrCodeGenerator.create(recommend.getReturnUrl(),
                getResources().getDimensionPixelSize(R.dimen.recommend_qr_size));
        binding.iconView.setImageBitmap(bitmap);
    }

    @Override
    public void showRecommendEmpty() {
    }


    //下载二维码图片
    public void saveImage() {
        // Captures the whole content layout, QR code included, as it is currently laid out.
        Bitmap bitmap = ViewScreenshotUtils.capture(binding.contentLayout);
        Object uri;
        // Android 10 (Q) and later use MediaStore insertion, while older versions use the gallery
        // helper. A null result from either is treated as failure in the toast below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = ImageFileUtils.insertBitmapToMediaStore(this, bitmap);
        } else {
            uri = ImageFileUtils.saveBitmapToGallery(this, bitmap);
        }
        if (uri != null)
            ToastHelper.makeText(this, "图片已保存！", true).show();
        else {
            ToastHelper.makeText(this, "图片保存失败！", false).show();
        }

    }


}
