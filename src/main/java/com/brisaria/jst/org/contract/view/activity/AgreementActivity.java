/*
 * Shows a company-verification or contract-signing web page in a WebView, opened through the
 * router with a url and a type. onCreate binds the views and injects the two route extras before
 * initWebView reads them; initWebView then sets the title, the header buttons and the WebView
 * callbacks, and loads the url. File inputs on the page go through a bottom sheet that starts a
 * content picker or the camera, and onActivityResult and handleCameraResult deliver the chosen Uri
 * to the pending WebView callback. Pop-up windows open in a WebWindowFragment. Back handling first
 * walks WebView history, then closes that fragment, and only then routes to the
 * company-verification screen.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.common.widget.WebViewCallbacks;
import com.brisaria.jst.org.common.widget.ZpWebView;
import com.brisaria.jst.org.contract.view.fragment.WebWindowFragment;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 协议页面
 */
@Route(path="/jst/org/agreement")
public class AgreementActivity extends BaseActivity {
    //头部布局
    HeadView agreementHead;
    //webview
    ZpWebView agreementWv;

    //需要打开的url
    @Autowired(name = "url")
    protected String url;
    //合同的类型(企业认证或合同签署)
    @Autowired(name = "type")
    protected String pageType;


    /**
     * Pending single-Uri file callback; when set, it is answered once and then set to null.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-Uri callback from the WebView file chooser; one is held at a time, and a new
     * request first answers the old one with null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Photo target that openCamera sets before the capture starts; handleCameraResult reads it
     * when request 102 returns.
     */
    private File cameraFile;
    /**
     * A new dialog is built on each showFileChooser call, and the option listeners dismiss or
     * cancel this current one.
     */
    private BottomSheetDialog chooserDialog;
    //子窗口是否已经打开
    private boolean childWindowOpened;
    /**
     * Only the most recently created pop-up fragment is kept, and goBackOrExit removes that one.
     */
    private WebWindowFragment childWindowFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘弹出时调整布局, 默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_agreement);
        // Views must be bound and route extras injected before initWebView, because it reads
        // agreementHead, agreementWv, pageType and url.
        ButterKnife.bind(this);
        //注入路由参数
        ARouter.getInstance().inject(this);
        // 设置状态栏
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //初始化WebView并加载URL
        initWebView();
        initLoad();
    }

    /**
     * The back key first steps back in WebView history, and only with no history does it close a
     * pop-up or leave; returning true consumes the key, so the default finish never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (agreementWv.canGoBack()) {
                agreementWv.goBack();
            } else {
                goBackOrExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        //设置头部标题
        if ("COMPANY_AUTH".equals(pageType)) {
            // COMPANY_AUTH selects the verification title; any other value, null included, falls
            // through to the contract-signing title.
            agreementHead.setTitle("企业认证");
        } else {
            agreementHead.setTitle("合同签署");
        }
        //设置头部返回按钮
        agreementHead.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button behaves exactly like the hardware back key.
                if (agreementWv.canGoBack()) {
                    agreementWv.goBack();
                } else {
                    goBackOrExit();
                }
            }
        }).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right header button skips WebView history and goes straight to closing the
                // pop-up or leaving.
                goBackOrExit();
            }
        }).build();
        // 打开JavaScript支持
        agreementWv.getSettings().setJavaScriptEnabled(true);
        // 单列布局并以概览模式加载
        agreementWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        agreementWv.getSettings().setLoadWithOverviewMode(true);
        // 允许加载网络图片
        agreementWv.getSettings().setBlockNetworkImage(false);

        // 文件处理
        agreementWv.setOpenFileChooserCallBack(new WebViewCallbacks.FileChooserCallback() {
            @Override
            public void onShowFileChooser(ValueCallback<Uri[]> callback, final WebChromeClient.FileChooserParams fileChooserParams) {
                // 先以空值结束上一次未完成的文件选择请求
                if (filePathCallback != null) {
                    // The old request is answered with null before it is replaced, so the page is
                    // not left waiting on it.
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;

                // Type 1 makes the file option use the params' own intent on request code 100;
                // type 0 would use a generic picker on 101.
                showFileChooser(1, fileChooserParams);
            }
        });

        agreementWv.setCreateWindowCallBack(new WebViewCallbacks.CreateWindowCallback() {
            @Override
            public void onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // 标记子窗口已打开
                childWindowOpened = true;
                childWindowFragment = WebWindowFragment.newInstance();
                // The fragment receives resultMsg, the message through which WebView expects the
                // pop-up's host WebView to be handed back.
                childWindowFragment.setResultMessage(resultMsg);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, childWindowFragment);
                transaction.commit();
            }
        });

        agreementWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String requestUrl) {
                // 处理支付宝
                if (requestUrl.startsWith("alipays")) {
                    try {
                        // alipays URLs go to an external app. If no app handles them,
                        // startActivity throws; a toast is then shown and loading stops. Returning
                        // true keeps the WebView from loading the scheme itself.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(requestUrl));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        AgreementActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        ToastHelper.makeText(AgreementActivity.this, "未安装支付宝！", false).show();
                        webView.stopLoading();
                        e.printStackTrace();
                    }
                    return true;
                }
                // Every other URL gets the default handling, which lets the WebView load it
                // itself.
                return super.shouldOverrideUrlLoading(webView, requestUrl);
            }
        });

        agreementWv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult hitTestResult = agreementWv.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 下载并保存图片
                    String imgUrl = hitTestResult.getExtra();
                    ImageLoader.loadBitmap(imgUrl, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onSuccess(Bitmap resources) {
                            Uri outUri;
                            // On Android 10 (Q) and later the bitmap is inserted through
                            // MediaStore; below that it is written to the gallery. A null Uri from
                            // either call means the save failed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                outUri = ImageFileUtils.insertBitmapToMediaStore(AgreementActivity.this, resources);
                            } else {
                                outUri = ImageFileUtils.saveBitmapToGallery(AgreementActivity.this, resources);
                            }
                            if (outUri != null) {
                                ToastHelper.makeText(AgreementActivity.this, "图片已保存！", true).show();
                            } else {
                                ToastHelper.makeText(AgreementActivity.this, "图片保存失败！", false).show();
                            }
                        }

                        @Override
                        public void onFailed() {
                            ToastHelper.makeText(AgreementActivity.this, "图片保存失败！", false).show();
                        }
                    });
                    // true consumes the long press for images only; other targets return false, so
                    // the WebView keeps its default behavior.
                    return true;
                }
                return false;
            }
        });
        // The url is loaded last, so every callback above is already in place for the first page.
        agreementWv.loadUrl(url);
    }

    /**
     * If a pop-up fragment is open, it is removed and the flag is cleared, and the screen stays
     * open. Otherwise the app routes to the company-verification screen and this activity
     * finishes.
     */
    private void goBackOrExit() {
        // 判断fragment是否打开
        if (childWindowOpened) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // 关闭子窗口Fragment
            transaction.remove(childWindowFragment);
            transaction.commit();
            childWindowOpened = false;
        } else {
            ARouter.getInstance().build("/jst/org/authcompany").navigation();
            this.finish();
        }
    }

    /**
     * The file option uses a generic GET_CONTENT picker on request code 101 for type 0, and
     * fileChooserParams.createIntent on 100 for any other type. With no handler for that intent,
     * the callbacks are cancelled. The camera option runs openCamera. dismiss() after a choice
     * does not fire onCancel, so the callback stays pending until onActivityResult answers it.
     */
    private void showFileChooser(int type, final WebChromeClient.FileChooserParams fileChooserParams) {
        chooserDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dialog, null);
        TextView fileTextView = contentView.findViewById(R.id.file_text_view);
        TextView cameraTextView = contentView.findViewById(R.id.camera_text_view);
        TextView cancelTextView = contentView.findViewById(R.id.cancel_text_view);
        fileTextView.setOnClickListener(new View.OnClickListener() {
            // FileChooserParams.createIntent exists only from API 21.
            @TargetApi(21)
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(Intent.createChooser(intent, "File Browser"), 101);
                } else {
                    try {
                        Intent intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, 100);
                    } catch (ActivityNotFoundException e) { // 无法启动activity则清空回调
                        cancelFileCallbacks();
                    }
                }
                chooserDialog.dismiss();
            }
        });
        cameraTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
                chooserDialog.dismiss();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() is used rather than dismiss() so that the cancel listener runs; back
                // presses and outside taps reach the same listener.
                chooserDialog.cancel();
            }
        });
        chooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelFileCallbacks();
            }
        });
        chooserDialog.setContentView(contentView);
        chooserDialog.show();
    }

    /**
     * Devices without any camera get a toast and nothing starts. With permissions granted, it
     * creates the photo file, wraps it in a Uri and starts the capture on request code 102.
     */
    public void openCamera() {
        PackageManager packageManager = getPackageManager();
        if (!(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))) {
            Toast.makeText(AgreementActivity.this, "设备无摄像头", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this,
                    "need use storage",
                    200,
                    perms);
            // Missing CAMERA or READ_EXTERNAL_STORAGE asks for both under code 200 and ends the
            // current file request at once with null, so the user must choose again after
            // granting.
            cancelFileCallbacks();
        } else {
            // 创建文件
            cameraFile = createImageFile();
            // With no file to write to, the request is ended with null instead of starting the
            // camera.
            if (cameraFile == null) {
                cancelFileCallbacks();
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri imageUri;
            // Targets above M get a content Uri from the FileProvider authority, while older
            // targets pass a plain file Uri.
            if (getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M) {
                imageUri = FileProvider.getUriForFile(AgreementActivity.this, "com.brisaria.jst.org.common.utils.UploadFileProvider", cameraFile);
            } else {
                imageUri = Uri.fromFile(cameraFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 102);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 answers with null the single-Uri callback if it is set, otherwise the
        // multi-Uri one, and then returns.
        if (requestCode == 0) { // 请求码为0时以空值结束并释放回调
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        switch (requestCode) {
            case 101:
                if (fileCallback == null) {
                    return;
                }
                // intent为null则返回null
                Uri result = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
                fileCallback.onReceiveValue(result);
                fileCallback = null;


                break;
            case 100:
                // parseResult yields null unless resultCode is RESULT_OK, so a cancelled picker
                // ends the request with null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || filePathCallback == null) {
                    return;
                }
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                filePathCallback = null;
                break;
            case 102:
                // A cancelled or failed capture ends both pending requests with null.
                if (resultCode != RESULT_OK) {
                    cancelFileCallbacks();
                    break;
                }
                handleCameraResult();
                break;
            default:
                break;
        }
    }

    /**
     * A missing photo file or a failed compression cancels both callbacks. Otherwise the
     * compressed copy is announced to the media scanner. The multi-Uri callback gets the
     * compressed file's Uri, while the single-Uri callback gets the original path parsed as a Uri.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleCameraResult() {
        if (cameraFile == null || !cameraFile.exists()) {
            cancelFileCallbacks();
            return;
        }

        String filePath = cameraFile.getAbsolutePath();
        String compressedPath = ImageFileUtils.compressPathToFile(this, filePath);
        if (compressedPath == null) {
            cancelFileCallbacks();
            return;
        }
        File compressedFile = new File(compressedPath);

        Uri compressedUri = Uri.fromFile(compressedFile);

        // 通知媒体库扫描压缩后的图片
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, compressedUri));

        Uri fileUri = Uri.fromFile(compressedFile);


        if (fileCallback != null) {
            fileCallback.onReceiveValue(Uri.parse(filePath));
            fileCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri[]{fileUri});
            filePathCallback = null;
        }
    }

    /**
     * Each pending callback is answered with null and then cleared; with nothing pending, the call
     * does nothing.
     */
    private void cancelFileCallbacks() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Creates an empty .jpg in the public Pictures directory. Its name starts with the current
     * time as yyyyMMdd_HHmmss, followed by a random suffix from createTempFile.
     */
    private File createImageFile() {
        // 时间戳作为文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File imageFile = null;
        try {
            String storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File storeDirectory = new File(storageDir);
            //noinspection ResultOfMethodCallIgnored
            storeDirectory.mkdirs();
            // The ignored mkdirs result needs no check: a missing directory makes createTempFile
            // throw IOException, and the method then returns null.
            imageFile = File.createTempFile(timeStamp, ".jpg", storeDirectory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // null signals failure, and openCamera treats it by cancelling the file request.
        return imageFile;
    }
}
