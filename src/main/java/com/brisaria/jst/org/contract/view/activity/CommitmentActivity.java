/*
 * Shows a document as a vertical stack of page images and makes the user wait through a short
 * countdown before the confirm button is enabled. Pressing the button uploads the pages and then
 * submits the commitment. loadImages() starts one bitmap load per URL, inserts each page at its
 * place in the list as it arrives, and starts the countdown. Pressing the button saves page 0 to a
 * file and uploads it. Each onUploadResponse() records the returned value in others and uploads
 * the next page, until the last page triggers submitCommitment(). The getters answer the
 * CommitmentView interface with the current file path, the collected values and fields taken from
 * the stored user.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.BaseApplication;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.contract.view.activity.iview.CommitmentView;
import com.brisaria.jst.org.mvp.presenter.CommitmentPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 承诺书签署界面
 */
@RuntimePermissions
@Route(path = "/jst/org/commitment")
public class CommitmentActivity extends BaseActivity implements CommitmentView {

    HeadView commitmentHead;
    Button commitmentBtn;
    LinearLayout commitmentImageLl;
    LinearLayout commitmentSigningLl;

    private CommitmentPresenter presenter;
    private String url;

    /**
     * imageViews and bitmaps are kept in page order, with the same index meaning the same page in
     * both. Both are created in initViews() and filled only by the load callbacks in loadImages().
     */
    private List<ImageView> imageViews;
    private List<Bitmap> bitmaps;
    private Bitmap lastBitmap;
    /**
     * Comma-joined values returned by the page uploads; reset at the start of every submit
     * attempt.
     */
    private String others = "";

    /**
     * pageIndex is the page now being uploaded. pageCount is the number of URLs from the last
     * loadImages(). countdown holds the seconds left; it starts at 3 and is set to 10 after each
     * finished countdown, so a later startCountdown() waits 10 seconds.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private int countdown = 3;

    private void initPresenter() {
        presenter = new CommitmentPresenter(this);
    }

    private void initViews() {
        commitmentHead
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommitmentActivity.this.finish();
                    }
                })
                .build();

        // Stays disabled until the countdown handler receives its finishing message.
        commitmentBtn.setEnabled(false);

        imageViews = new ArrayList<>();
        bitmaps = new ArrayList<>();
    }

    @OnPermissionDenied({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showPermissionDeniedDialog() {
        ToastHelper.makeText(this, "对不起，您拒绝了权限,无法上传图片", false).show();
    }

    /**
     * 阅读倒计时
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message -9 shows the remaining seconds and keeps the button disabled. Message -8
            // ends the countdown, enables the button and stores 10 for the next run.
            switch (msg.what) {
                case -9:
                    commitmentBtn.setText(countdown + "s请认真阅读文件内容");
                    commitmentBtn.setEnabled(false);
                    break;
                case -8:
                    commitmentBtn.setText("同意协议内容并确认");
                    commitmentBtn.setEnabled(true);
                    countdown = 10;
                    break;
            }
        }
    };

    public void startCountdown() {
        // Counts on a background thread and changes the button only through countdownHandler,
        // which was created with the activity on its thread. With countdown 3, the button shows
        // 3s, 2s and 1s one second apart and is enabled about three seconds after the start. An
        // interrupted sleep still decrements, so an interruption only shortens the wait.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (countdown > 0) {

                    countdownHandler.sendEmptyMessage(-9);

                    if (countdown > 0) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        countdown -= 1;
                    } else {
                        break;
                    }
                }

                countdownHandler.sendEmptyMessage(-8);
            }
        }).start();
    }

    @Override
    public String getOthers() {
        return others;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commitment);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Requests storage read and write permission through PermissionsDispatcher. A denial only
        // shows a toast, and loading continues either way.
        CommitmentActivityPermissionsDispatcher.onPermissionGrantedWithPermissionCheck(this);
        initViews();
        initPresenter();

        presenter.loadCommitment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().onActivityDestroyed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CommitmentActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onViewClicked() {
        // Uploading needs every page. A list shorter than pageCount means loads are still pending
        // or have failed, because onFailed adds nothing, so the user is asked to retry.
        if (bitmaps.isEmpty() || bitmaps.size() < pageCount) {
            ToastHelper.makeText(this, "文件尚未加载完成，请稍后重试", false).show();
            return;
        }

        // Resetting pageIndex and others lets a repeated press restart the chain from page 0
        // without reusing earlier results.
        pageIndex = 0;
        others = "";

        try {
            // The saved file path goes into url, which getUrl() returns. On IOException the chain
            // stops, the exception is reported to Bugly, and a toast asks the user to retry.
            url = ImageFileUtils.saveBitmapToFile(CommitmentActivity.this, bitmaps.get(pageIndex));
            presenter.uploadImage();
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
            ToastHelper.makeText(this, "图片保存失败，请重试", false).show();
        }
    }

    @Override
    public String getToken2() {
        // Loads the saved user on every call instead of caching the token.
        return UserUtils.loadObject(new User()).getToken();
    }

    @Override
    public String getConfirmFlag() {
        return "Y";
    }

    @Override
    public String getDefaultUrl() {
        return null;
    }

    @Override
    public String getReserveType() {
        User user = UserUtils.loadObject(new User());
        // An app type of AGENT gives RESERVE_AGENT. Any other value, including null, gives
        // RESERVE_ORG, because equals is called on the constant.
        if ("AGENT".equals(user.getAppType())) {
            return "RESERVE_AGENT";
        }

        return "RESERVE_ORG";
    }

    @Override
    public void navigateToSettlement() {
        // Routes to the settlement screen after 2000 ms. The Handler binds to the calling thread's
        // Looper, so this must be called on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/jst/org/settlement").navigation();
            }
        }, 2000);
    }

    @Override
    public void loadImages(String urls) {
        // pageCount is the number of comma-separated URLs. String.split drops trailing empty
        // strings, so "a,b," counts as two pages.
        String[] split = urls.split(",");
        pageCount = split.length;
        if (split != null && split.length >= 0) {
            final boolean[] loaded = new boolean[split.length];
            for (int i = 0; i < split.length; i++) {
                final String url = split[i];
                final int index = i;
                // Each URL has one host prefix rewritten before loading. Callbacks can arrive in
                // any order.
                ImageLoader.loadBitmap(url.replace("http://files.internal.example", "https://files.public.example"), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        lastBitmap = bitmap;
                        // pos counts the earlier pages already loaded, which is where this page
                        // belongs in the partly filled lists. Example with three pages finishing
                        // in the order 2, 0, 1: page 2 goes in at 0 ([2]), page 0 at 0 ([0,2]),
                        // and page 1 counts page 0 and goes in at 1 ([0,1,2]). The same pos is
                        // used for bitmaps, the layout and imageViews.
                        int pos = 0;
                        for (int j = 0; j < index; j++) {
                            if (loaded[j]) {
                                pos++;
                            }
                        }
                        loaded[index] = true;
                        bitmaps.add(pos, bitmap);

                        ImageView imageView = new ImageView(CommitmentActivity.this);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageBitmap(bitmap);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                        commitmentImageLl.addView(imageView, pos);
                        imageViews.add(pos, imageView);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }

            // The countdown starts as soon as the loads are requested, not when they finish.
            startCountdown();
        }
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onLoadingHidden() {

    }

    @Override
    public void onUploadStart() {

    }

    @Override
    public void onUploadResponse(BaseResponse<String> response) {
        // Each response belongs to page pageIndex. While more pages remain, its value is appended
        // with a trailing comma and the next page is saved and uploaded. The last response is
        // appended without a comma and the commitment is submitted. With responses a, b and c for
        // three pages, others ends as "a,b,c". With a single page, the first response goes
        // straight to submitCommitment().
        if (pageIndex < bitmaps.size() - 1) {
            others += response.getOthers() + ",";
            pageIndex += 1;

            try {
                url = ImageFileUtils.saveBitmapToFile(CommitmentActivity.this, bitmaps.get(pageIndex));
                presenter.uploadImage();
            } catch (IOException e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
                ToastHelper.makeText(this, "图片保存失败，请重试", false).show();
            }
        } else {
            others += response.getOthers();
            presenter.submitCommitment();
        }
    }

    @OnShowRationale({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onShowRationale(final PermissionRequest request) {
        // Continues the permission request at once instead of showing a rationale to the user.
        request.proceed();
    }

    @NeedsPermission({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE})
    void onPermissionGranted() {

    }

    public void resetSigning() {
    }
}
