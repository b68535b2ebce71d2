/*
 * Profile screen for the avatar and the mobile number. BasicDataPresenter loads the profile into
 * baseInfo, which drives the avatar menu and the number shown. A picked image comes back through
 * onActivityResult, where it is compressed to localImagePath and uploaded by ProfilePresenter,
 * which reads the path through getUrl. onUploadSuccess stores the returned address in
 * uploadedImageUrl. Changing the number goes through ExchangeDialog, whose phone and code the
 * presenter reads through getPhone and getCode, and a successful change reloads the profile.
 */
package com.brisaria.jst.org.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;

import presenter.ProfilePresenter;

import contract.ProfileView;

import app.binding.HeadProfileBinding;

import app.dialog.MenuPopup;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import app.ui2.CardScanner;
import com.brisaria.jst.org.common.glide.ImageLoader;
import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

import com.brisaria.jst.org.mine.view.dialog.ExchangeDialog;

import app.user.BasicDataPresenter;

import app.view.BasicDataView;

@Route(path = "/jst/org/userinfo")
public class UserInfoActivity extends BaseActivity implements ProfileView, BasicDataView {

    private HeadProfileBinding binding;
    private CardScanner scanner;
    private ProfilePresenter presenter;
    private String localImagePath;
    private String uploadedImageUrl;
    private BasicDataPresenter phonePresenter;
    private ExchangeDialog phoneDialog;
    /**
     * Starts empty so that showHeadImageOptions works before the first load finishes; onLoadFailed
     * resets it to empty again.
     */
    private BaseInfo baseInfo = new BaseInfo();
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeadProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initViews();
        initPresenters();
        // This must come after initPresenters, which creates phonePresenter.
        phonePresenter.load();
    }

    // 初始化两个 Presenter
    private void initPresenters() {
        presenter = new ProfilePresenter(this);
        phonePresenter = new BasicDataPresenter(this);
    }

    // 初始化视图和相关控件
    private void initViews() {
        binding.header.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        scanner = new CardScanner(this);
        scanner.init();
        binding.bodyLayout.setOnClickListener(this::showHeadImageOptions);
        binding.titleText.setOnClickListener(this::showPhoneDialog);
    }

    // 显示头像选择选项
    private void showHeadImageOptions(View view) {
        String headImg = baseInfo.getHeadImg();
        // A null or empty head image gives a camera and album menu. Any stored image also adds a
        // preview option that points at it.
        if (headImg == null || "".equals(headImg)) {
            scanner.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        } else {
            scanner.setImageUrl(headImg);
            scanner.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM, MenuPopup.OptionSlot.PREVIEW);
        }
        scanner.showAt(binding.avatarImage);
    }

    // 显示手机号修改对话框
    private void showPhoneDialog(View view) {
        // Each tap builds a new dialog and replaces phoneDialog, so later countdown and dismiss
        // calls reach the latest dialog.
        phoneDialog = new ExchangeDialog(this, R.style.message_dialog, new ExchangeDialog.ExchangeListener() {
            @Override
            public void onSubmit(String s, String m) {
                phone = s;
                code = m;
                presenter.updateUserInfo();
            }

            @Override
            public void onVerifyClick(String s) {
                // phone is set before the presenter call, so getPhone already holds the typed
                // number when the presenter reads it.
                phone = s;
                presenter.loadUserInfo();
            }
        });
        phoneDialog.show();
    }

    // 图片上传失败提示
    @Override
    public void onUploadFailed() {
        ToastHelper.makeText(UserInfoActivity.this, "图片上传失败", false).show();
    }

    // 获取用户类型
    @Override
    public String getUserType() {
        // A stored appType of exactly "SALES" maps to "sales"; every other value, null included,
        // maps to "agent".
        User user = UserUtils.loadObject(new User());
        if ("SALES".equals(user.getAppType())) {
            return "sales";
        }
        return "agent";
    }

    // 获取图片路径
    @Override
    public String getUrl() {
        return localImagePath;
    }

    // 加载用户信息
    @Override
    public void showUserInfo(BaseInfo info) {
        // Replacing baseInfo lets the avatar menu offer a preview of the loaded head image.
        baseInfo = info;
        ImageLoader.load(info.getHeadImg(), R.drawable.avatar_placeholder, binding.avatarImage);
        binding.subtitleText.setText(info.getMobile());
    }

    // 获取新手机号
    @Override
    public String getPhone() {
        return phone;
    }

    // 获取新的头像 URL
    @Override
    public String getHeadImageUrl() {
        return uploadedImageUrl;
    }

    // 修改成功提示
    @Override
    public void onModifySuccess() {
        ToastHelper.makeText(UserInfoActivity.this, "修改成功", true).show();
        // Reloads the avatar from uploadedImageUrl, the address kept by the latest
        // onUploadSuccess.
        ImageLoader.load(uploadedImageUrl, R.drawable.avatar_placeholder, binding.avatarImage);
    }

    // 修改失败提示
    @Override
    public void onModifyFailed() {
        ToastHelper.makeText(UserInfoActivity.this, "修改失败", false).show();
    }

    // 图片上传成功后处理
    @Override
    public void onUploadSuccess(BaseResponse<String> response) {
        // Keeps the server's address for the uploaded image; getHeadImageUrl hands it to the
        // presenter, and onModifySuccess displays it.
        uploadedImageUrl = response.getData();
        presenter.logout();
    }

    // 重置用户信息
    @Override
    public void onLoadFailed() {
        baseInfo = new BaseInfo();
    }

    // 验证码获取失败提示
    @Override
    public void onCodeFailed() {
        ToastHelper.makeText(UserInfoActivity.this, "获取验证码失败", false).show();
    }

    // 获取验证码
    @Override
    public String getCode() {
        return code;
    }

    // 手机号更换失败提示
    @Override
    public void onChangePhoneFailed() {
        ToastHelper.makeText(UserInfoActivity.this, "更换失败", false).show();
    }

    // 手机号更换成功后处理
    @Override
    public void onChangePhoneSuccess() {
        ToastHelper.makeText(UserInfoActivity.this, "手机号已更换", true).show();
        // The dialog is dismissed and the profile reloaded, so the new number replaces the old one
        // on screen.
        phoneDialog.dismiss();
        phonePresenter.load();
    }

    // 验证码发送成功后处理
    @Override
    public void onCodeSent() {
        ToastHelper.makeText(UserInfoActivity.this, "验证码已发送", true).show();
        phoneDialog.startCountdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored.
        if (data != null) {
            // Request 1001 carries a content URI in getData, and request 1000 carries a file path
            // in the "url" extra. Any other code returns without uploading.
            if (requestCode == 1001) {
                localImagePath = ImageFileUtils.compressUriToFile(this, data.getData());
            } else if (requestCode == 1000) {
                localImagePath = ImageFileUtils.compressPathToFile(this, data.getStringExtra("url"));
            } else {
                return;
            }
            // A null result from either compressor stops here with an error toast, so no upload
            // starts without a path.
            if (localImagePath == null) {
                ToastHelper.makeText(UserInfoActivity.this, "图片压缩错误", false).show();
                return;
            }
            // The presenter reads localImagePath through getUrl, so the field must be set before
            // this call.
            presenter.uploadHeadImage();
        }
    }
}
