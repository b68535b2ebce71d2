/*
 * Shows an agreement page with the merchant's name and address drawn onto a template image, lets
 * the user sign in a popup, and sends three images in turn through ImageUploadPresenter. Signing
 * puts the combined stamp into the right image, resets step to 0 and requests storage permission.
 * Each grant calls presenter.uploadImage(). Each showSmsResult response then adds the returned
 * value to agreements and moves step on. The stampBitmap field holds the image that getSmsCode
 * writes to a file for the current step. After the third response, the comma-joined agreements
 * string goes back to the caller as the activity result.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.brisaria.jst.org.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import app.binding.ImageDetailBinding;
import insets.InsetsHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.utils.UserUtils;

import app.dialog2.SignaturePopup;

import app.workbench.presenter.ImageUploadPresenter;

import app.workbench.view.SmsCodeView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui2.StatusBarHelper;

import com.brisaria.jst.org.common.widget.ToastHelper;

import java.io.IOException;

@Route(path = "/jst/org/protocol")
public class ProtocolActivity extends BaseActivity implements SmsCodeView {
    private ImageDetailBinding binding;
    private ImageUploadPresenter presenter;
    private Bitmap templateBitmap; //模板
    private Bitmap placeholderBitmap; //占位印章
    private Bitmap signatureBitmap; //签名
    private Bitmap stampBitmap; //待上传图片
    private RxPermissions permissionHelper;
    @Autowired(name = "mchName") String mchName;
    @Autowired(name = "mchAddress") String mchAddress;
    private SignaturePopup signDialog;
    private boolean signed = false;
    private String agreements;
    private int step = 0; //上传步骤

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = ImageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initViews, because createWatermarkBitmap reads mchName and mchAddress,
        // which are filled here from the intent extras.
        ARouter.getInstance().inject(this);
        setupStatusBar();
        permissionHelper = new RxPermissions(this);
        initViews();
        initPresenter();
    }

    private void setupStatusBar() {
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(ProtocolActivity.this);
    }


    private void initPresenter() {
        presenter = new ImageUploadPresenter(this);
    }


    private void initViews() {
        //通用导航栏
        binding.headView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        //模板加载及商户信息显示
        templateBitmap = drawableBitmap(R.drawable.protocol_page1);
        Bitmap watermarkBitmap = createWatermarkBitmap();
        templateBitmap = mergeSignature(templateBitmap, watermarkBitmap);

        binding.leftImage.setImageBitmap(templateBitmap);
        //占位章
        placeholderBitmap = drawableBitmap(R.drawable.protocol_page3);
        //按钮
        binding.titleText.setOnClickListener(view -> onSignClick(view));

    }

    /**
     * A denied request does nothing, so step and stampBitmap stay as they were until the next
     * request.
     */
    private void onPermissionResult(Boolean result) throws Throwable {
        if (result) {
            presenter.uploadImage();
        }
    }

    private void onSignClick(View view) {
        showSignDialog();
    }

    /**
     * A page or stamp of the agreement as a bitmap of its drawable's size.
     */
    private Bitmap drawableBitmap(int id) {
        // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes of zero or
        // less, so each dimension is raised to at least 1 pixel.
        Drawable drawable = getResources().getDrawable(id, getTheme());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 合成印章
     */
    private Bitmap mergeStamp(Bitmap stampBitmap, Bitmap placeholderBitmap) {
        // 将stampBitmap与placeholderBitmap绘制到一个新的bitmap上
        Bitmap resultBitmap = Bitmap.createBitmap(stampBitmap.getWidth(), stampBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The result takes the size of the first argument. The caller passes the placeholder page
        // first and the signature second, so the page is the background and the signature is the
        // overlay.
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(stampBitmap, new Matrix(), null);
        // This reassigns the parameter, not the field. The overlay is scaled to a quarter of its
        // size, for example 800x400 to 200x100, and drawn at (240dp, 410dp).
        stampBitmap = Bitmap.createScaledBitmap(placeholderBitmap, placeholderBitmap.getWidth() / 4, placeholderBitmap.getHeight() / 4, true);
        canvas.drawBitmap(stampBitmap, QMUIDisplayHelper.dp2px(this, 240), QMUIDisplayHelper.dp2px(this, 410), null);
        return resultBitmap;
    }

    /**
     * 将文字水印合成到模板上
     */
    private Bitmap mergeSignature(Bitmap signBitmap, Bitmap watermarkBitmap) {
        // 将signBitmap与watermarkBitmap绘制到一个新的bitmap上
        Bitmap resultBitmap = Bitmap.createBitmap(signBitmap.getWidth(), signBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(signBitmap, new Matrix(), null);
        // Scaling to the watermark's own size gives a same-size copy, which is drawn at (7dp,
        // 40dp) on the page.
        signBitmap = Bitmap.createScaledBitmap(watermarkBitmap, watermarkBitmap.getWidth(), watermarkBitmap.getHeight(), true);
        canvas.drawBitmap(signBitmap, QMUIDisplayHelper.dp2px(this, 7), QMUIDisplayHelper.dp2px(this, 40), null);

        return resultBitmap;
    }

    /**
     * Generate Bitmap from given text string
     */
    public Bitmap createWatermarkBitmap() {
        TextPaint textPaint = new TextPaint();

        textPaint.setTextSize(getResources().getDimension(R.dimen.protocol_text_size));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // The bitmap width is the wider of the address line and the name line. StaticLayout wraps
        // any text longer than that width.
        int width = (int) textPaint.measureText("*地  址：" + mchAddress);
        int width2 = (int) textPaint.measureText("*乙方：" + mchName);
        width = Math.max(width, width2);
        // Room for three lines, each descent minus ascent plus one. For example, a 40px span gives
        // 123px. Any wrapped fourth line falls outside the bitmap.
        int height = (fontMetricsInt.descent - fontMetricsInt.ascent + 1) * 3;
        String watermarkText = "*乙方：" + mchName + "\n*品牌名称：\n*地  址：" + mchAddress;
        StaticLayout staticLayout = new StaticLayout(watermarkText, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        Bitmap watermarkBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(watermarkBitmap);
        // 填背景色为白色
        canvas.drawColor(Color.WHITE);
        //绘制的文本超过了这个canvas的界限，那么超过的部分显示不出来
        canvas.translate(0f, 0f);
        staticLayout.draw(canvas);
        canvas.save();
        canvas.restore();

        return watermarkBitmap;
    }

    /**
     * RxPermissions emits a single true only when both permissions are granted. That Boolean goes
     * to onPermissionResult.
     */
    void requestStoragePermission() {
        permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(result -> onPermissionResult(result));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each bitmap is set only at some stage of the signing and upload flow, so each can still
        // be null here.
        if (signatureBitmap != null) {
            signatureBitmap.recycle();
        }
        if (templateBitmap != null) {
            templateBitmap.recycle();
        }
        if (placeholderBitmap != null) {
            placeholderBitmap.recycle();
        }
        if (stampBitmap != null) {
            stampBitmap.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the signature popup is showing, the activity returns false without dispatching, so
        // its own views get no touches.
        if (signDialog != null && signDialog.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showSmsResult(BaseResponse<String> response) {
        // Step 0 answers the template upload, and the next image is protocol_page2. Step 1 answers
        // that upload, and the next image is the signed stamp, or protocol_page3 if the right
        // image is empty. Any later step ends the flow; for example, responses a, b and c give
        // "a,b,c".
        if (step == 0) {
            step = 1;
            agreements = response.getOthers() + ",";
            stampBitmap = drawableBitmap(R.drawable.protocol_page2);
            requestStoragePermission();
        } else if (step == 1) {
            step = 2;
            agreements = agreements + response.getOthers() + ",";
            if (binding.rightImage.getDrawable() == null) {
                stampBitmap = drawableBitmap(R.drawable.protocol_page3);
            } else {
                stampBitmap = ((BitmapDrawable) binding.rightImage.getDrawable()).getBitmap();
            }
            requestStoragePermission();

        } else {
            agreements = agreements + response.getOthers();
            final Intent intent = new Intent();
            intent.putExtra("customerAgreements", agreements);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public String getPhoneNo() {
        // Returns a role string rather than a number: "agent" for the AGENT app type and "sales"
        // otherwise.
        User user = UserUtils.loadObject(new User());
        if ("AGENT".equals(user.getAppType()))
            return "agent";
        else
            return "sales";
    }

    @Override
    public String getSmsCode() {
        // Returns null if saving throws. The exception is reported to Bugly and printed.
        String file = null;
        try {
            file = ImageFileUtils.saveBitmapToFile(this, stampBitmap);
        } catch (IOException e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        return file;
    }


    @Override
    public void showSmsLoading() {

    }

    public void showSignDialog() {
        // Each call builds a new popup and replaces the field that dispatchTouchEvent checks.
        signDialog = new SignaturePopup(this, new SignaturePopup.SignatureListener() {
            @Override
            public void onSigned(Bitmap bitmap) {
                signed = true;
                binding.titleText.setVisibility(View.VISIBLE);
                signatureBitmap = bitmap; //签名生成Bitmap
                //将签名与占位章组合成印章
                Bitmap mergedStamp = mergeStamp(placeholderBitmap, signatureBitmap);
                binding.rightImage.setImageBitmap(mergedStamp);
                if (signed) {
                    //申请权限
                    step = 0;
                    // Each signing restarts the sequence with the watermarked template from the
                    // left image as the first upload.
                    stampBitmap = ((BitmapDrawable) binding.leftImage.getDrawable()).getBitmap();
                    requestStoragePermission();
                } else {
                    ToastHelper.makeText(ProtocolActivity.this, "请先签名!", false).show();
                }
            }
        });
        signDialog.show(binding.headView);
    }

}
