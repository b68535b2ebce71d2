/*
 * Shows a share poster with a QR code for a link the presenter loads, and lets the user send the
 * link to WeChat chat or Moments or save the poster as an image. onStart asks the presenter for
 * the share data; showShare stores it and draws the QR code. The two share buttons do nothing
 * until that data has arrived, while saving captures whatever the poster layout shows at that
 * moment.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.workbench.model.bean.Share;

import app.binding.HeadImageBinding;
import app.workbench.presenter.SharePresenter;
import app.workbench.view.ShareView;

import sharing.ShareDialog;

import app.ui2.StatusBarHelper;

import screen.StatusBarUtil;
import screen.ViewScreenshotUtils;

import com.brisaria.jst.org.common.widget.ToastHelper;

import qrcode.QrCodeGenerator;

@Route(path = "/jst/org/share")
public class ShareActivity extends BaseActivity implements ShareView {

	private HeadImageBinding binding;

	private SharePresenter presenter;

	/**
	 * Null until showShare runs; both share handlers return early while it is null.
	 */
	private Share share;

	private void initPresenter() {
		presenter = new SharePresenter(this);
	}

	private void initListeners() {
		binding.shareWechatButton.setOnClickListener(v -> shareToWeChat(v));

		binding.shareMomentsButton.setOnClickListener(v -> shareToMoments(v));

		binding.saveButton.setOnClickListener(v -> saveImage(v));
	}

	private void shareToWeChat(View view) {
		if (share == null) {
			return;
		}
		ShareDialog shareDialog = new ShareDialog(this);

		// The first argument to ShareDialog.share picks the target: 0 here, 1 in shareToMoments.
		final int SHARE_TO_WECHAT = 0;

		shareDialog.share(SHARE_TO_WECHAT,
				share.getShareUrl(), share.getShareTitle(), share.getShareContent());
	}

	private void shareToMoments(View view) {
		if (share == null) {
			return;
		}
		ShareDialog shareDialog = new ShareDialog(this);

		final int SHARE_TO_MOMENTS = 1;

		shareDialog.share(SHARE_TO_MOMENTS,
		share.getShareUrl(), share.getShareTitle(), share.getShareContent());
	}

	private void saveImage(View v) {
		// Captures the poster layout as drawn, including the QR code if showShare has already set
		// it.
		Bitmap bitmap = ViewScreenshotUtils.capture(binding.posterLayout);

		Object path;
		// Android 10 and above use the saveBitmapAboveQ call, older versions saveBitmap; in both
		// cases a null result counts as failure and shows the failure toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			path = ImageFileUtils.saveBitmapAboveQ(this, bitmap);
		} else {
			path = ImageFileUtils.saveBitmap(this, bitmap);
		}

		if (path != null) {
			ToastHelper.makeText(this, "图片已保存！", true).show();
		} else {
			ToastHelper.makeText(this, "图片保存失败！", false).show();
		}
	}

	@Override
	public void showShare(Share share) {
		this.share = share;

		Bitmap logo = BitmapFactory.decodeResource(getResources(),
				2131230852, null);
		// The QR code encodes the share URL in black on white, with the decoded logo passed in as
		// well.
		Bitmap qrcode = QrCodeGenerator.create(share.getShareUrl(),
				442,
				Color.BLACK, Color.WHITE, logo);

		binding.qrCodeImage.setImageBitmap(qrcode);
	}

	@Override
	public void showShareEmpty() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = HeadImageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		StatusBarHelper.create(this)
		.setDrawable(2131099898)
		.apply();
		StatusBarUtil.setLightText(this);
				
		initListeners();
		initPresenter();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so the share data and QR code are loaded again each time the screen
		// returns.
		presenter.loadShare();
	}
}
