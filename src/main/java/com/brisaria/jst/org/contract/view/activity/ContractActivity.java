/*
 * Shows a contract made of template page images and stamps generated text onto the first page. It
 * makes the user wait through a countdown before agreeing, then uploads every page and returns the
 * ids and paths to the caller. onCreate injects extras, sets up views and loads basic data;
 * onBaseInfoLoaded renders the subject and name as bitmaps and requests the template, whose
 * comma-separated image URLs arrive in onTemplateLoaded. Tapping the button saves and uploads page
 * 0, each onImageUploaded uploads the next page, and the last one sets the result and finishes.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.agreement.presenter.ContractPresenter;
import app.user.BasicDataPresenter;
import app.view.BasicDataView;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.BaseApplication;
import com.brisaria.jst.org.common.bean.BaseInfo;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.contract.view.activity.view.ContractView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter at this path; the templateType extra chooses the title and which text
 * is stamped on the first page.
 */
@Route(path = "/jst/org/contract")
public class ContractActivity extends BaseActivity implements ContractView, BasicDataView {
    private ContractPresenter contractPresenter;
    private BasicDataPresenter templatePresenter;
    HeadView contractHead;
    LinearLayout contractImageLl;
    Button contractBtn;
    LinearLayout contractSigningLl;
    /**
     * Local file path of the page being uploaded, set just before each uploadImage call and
     * returned by getUrl.
     */
    private String url;
    /**
     * Both lists are filled by onTemplateLoaded at matching positions, so bitmaps.get(i) is the
     * page shown by imageViews.get(i).
     */
    private List<ImageView> imageViews;
    private List<Bitmap> bitmaps;
    // 用来暂存合成签章的图片
    private Bitmap currentBitmap;
    // 上传图片id
    private String imageIds = "";
    // 上传图片的http链接
    private String imagePaths = "";
    // 当前操作的图片下标
    private int currentIndex = 0;

    @Autowired(name = "templateType")
    protected String templateType;
    @Autowired(name = "agreeNo")
    protected String agreeNo = " ";
    /**
     * Seconds left before the agree button is enabled; decremented by the countdown thread and
     * read by the handler when it formats the button text.
     */
    private int countdown = 3;

    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may update contractBtn. Message -9 shows the remaining seconds with the button disabled, and
     * -8 enables it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == -9) {
                contractBtn.setText(countdown + "s请认真阅读文件内容");
                contractBtn.setEnabled(false);
            } else if(msg.what == -8) {
                contractBtn.setText("同意协议内容并确认");
                contractBtn.setEnabled(true);
                // Resets countdown to 10, so a later startCountdown would count from 10 rather
                // than the initial 3.
                countdown = 10;
            }
        }
    };

    private void initPresenters() {
        contractPresenter = new ContractPresenter(this);
        templatePresenter = new BasicDataPresenter(this);
    }
    /**
     * Sets the title by template type and builds the agreement-number bitmap for the two types
     * that stamp it. PAY_ENTRUST instead uses the subject and name bitmaps made in
     * onBaseInfoLoaded. Must run after injection, since it reads templateType and agreeNo.
     */
    private void initViews() {
        // 初始化头部标题
        // agreeNo
        if("DAILY_APPLY".equals(templateType)) {
            contractHead.setTitle("日结申请书");
            agreeNoBitmap = createAgreeNoBitmap();
        } else if("DAILY_ENTRUST".equals(templateType)) {
            contractHead.setTitle("授权委托书");
            agreeNoBitmap = createAgreeNoBitmap();
        } else if("PAY_ENTRUST".equals(templateType)) {
            contractHead.setTitle("日结付款委托函");
        }
        contractHead.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // Stays disabled until the countdown thread posts -8.
        contractBtn.setEnabled(false);

        // 保存合同图片
        imageViews = new ArrayList<>();
        bitmaps = new ArrayList<>();
    }
    /**
     * Filled in onBaseInfoLoaded before the template is requested, so they exist when the first
     * page is stamped for PAY_ENTRUST.
     */
    private Bitmap subjectBitmap, userNameBitmap;
    private Bitmap agreeNoBitmap;
    /**
     * 生成协议编号图片
     */
    public Bitmap createAgreeNoBitmap() {
        TextPaint textPaint = new TextPaint(); // 取得画笔对象
        textPaint.setTextSize(this.getResources().getDimension(R.dimen.base_text_dimen));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK); // 字体颜色

        // 保存当前的字体大小 -> 文字图片的上下边距
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // 计算最佳宽度 -> 文字图片的左右边距
        int bestWidth = (int) textPaint.measureText(this.agreeNo);
        // 设置字体宽度和高度
        int textWidth = Math.max(1, bestWidth);
        // Ascent is negative, so descent minus ascent is the full line height; for example, ascent
        // -30 and descent 8 give 8 - (-30) + 1 = 39 pixels.
        int textHeight = fontMetricsInt.descent - fontMetricsInt.ascent + 1;
        // The layout width equals the measured text width, so the text stays on one line that fits
        // the bitmap height.
        StaticLayout staticLayout = new StaticLayout(this.agreeNo, textPaint, textWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        Bitmap bgBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bgBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.translate(0, 0);
        staticLayout.draw(canvas);
        canvas.save();
        canvas.restore();
        return bgBitmap;
    }

    /**
     * 启动一个倒计时
     */
    public void startCountdown() {
        // Counts down on a background thread so the one-second sleeps do not block the UI; the
        // handler applies each tick on the main thread.
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // With countdown at 3, this posts -9 three times about a second apart, showing 3s,
                // 2s and 1s, and then posts -8.
                while(countdown > 0) {
                    handler.sendEmptyMessage(-9);
                    if(countdown <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    countdown--;
                }
                handler.sendEmptyMessage(-8);
            }
        });
        mThread.start();
    }
    @Override
    public String getUrl() {
        return url;
    }
    /**
     * 生成用户姓名图片
     */
    public Bitmap createUserNameBitmap(String userName) {

        TextPaint textPaint = new TextPaint(); // 取得画笔对象
        textPaint.setTextSize(this.getResources().getDimension(R.dimen.base_text_dimen));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK); // 字体颜色

        // 保存当前的字体大小 -> 文字图片的上下边距
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // 计算最佳宽度 -> 文字图片的左右边距
        int bestWidth = (int) textPaint.measureText(userName);
        // The floor of 1 keeps Bitmap.createBitmap from getting a zero width when the text
        // measures 0, as an empty string does.
        int textWidth = Math.max(1, bestWidth);
        int textHeight = fontMetricsInt.descent - fontMetricsInt.ascent + 1;
        StaticLayout staticLayout = new StaticLayout(userName, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                0.0F, true);
        Bitmap bgBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bgBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.translate(0, 0);
        staticLayout.draw(canvas);
        canvas.save();
        canvas.restore();
        return bgBitmap;
    }
    /**
     * 生成合同主体图片
     */
    public Bitmap createSubjectBitmap(String subject) {

        TextPaint textPaint = new TextPaint(); // 取得画笔对象
        textPaint.setTextSize(this.getResources().getDimension(R.dimen.base_text_dimen));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK); // 字体颜色

        // 保存当前的字体大小 -> 文字图片的上下边距
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // 计算最佳宽度 -> 文字图片的左右边距
        int bestWidth = (int) textPaint.measureText(subject);
        int textWidth = Math.max(1, bestWidth);
        int textHeight = fontMetricsInt.descent - fontMetricsInt.ascent + 1;
        StaticLayout staticLayout = new StaticLayout(subject, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                0.0F, true);
        Bitmap bgBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bgBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.translate(0, 0);
        staticLayout.draw(canvas);
        canvas.save();
        canvas.restore();
        return bgBitmap;
    }
    /**
     * Uploads pages one at a time, starting with page 0, and onImageUploaded continues the chain.
     * Does nothing until at least one page has loaded.
     */
    public void onContractBtnClicked() {
        if (bitmaps.isEmpty()) {
            return;
        }
        // Clearing the index and both accumulators lets a second tap restart from the first page
        // instead of appending to an earlier run.
        currentIndex = 0;
        imageIds = "";
        imagePaths = "";
        try {
            url = ImageFileUtils.saveBitmapToFile(ContractActivity.this, bitmaps.get(currentIndex));
            contractPresenter.uploadImage();
        } catch (IOException e) {
            // On a save failure the exception is reported to Bugly and no upload starts, so the
            // chain stops here.
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        // Fills templateType and agreeNo from the intent; must come before initViews, which reads
        // both.
        ARouter.getInstance().inject(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setDrawable(R.drawable.head_status_bg);
        statusBarHelper.apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 初始化控件
        initViews();
        // 初始化presenter依赖
        initPresenters();
        // Starts loading the basic data; showUserInfo hands the result to onBaseInfoLoaded, which
        // then requests the template.
        templatePresenter.load();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().onActivityDestroyed();
    }

    @Override
    public String getToken() {
        return UserUtils.loadObject(new User()).getToken();
    }
    /**
     * 授权委托书盖章
     */
    private Bitmap overlaySignature(Bitmap drawable, Bitmap stamp) {

        Bitmap bitmap = Bitmap.createBitmap(drawable.getWidth(), drawable.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(drawable, new Matrix(), null);

        Bitmap realSginature = Bitmap.createScaledBitmap(stamp, stamp.getWidth(), stamp.getHeight(), true);

        canvas.drawBitmap(realSginature, (int) (drawable.getWidth() / 2.4), (int) (drawable.getHeight() / 4.0), null);
        return bitmap;
    }

    /**
     * 日结申请书盖章
     */
    private Bitmap overlayStamp(Bitmap drawable, Bitmap stamp) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getWidth(), drawable.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(drawable, new Matrix(), null);

        Bitmap realSginature = Bitmap.createScaledBitmap(stamp, stamp.getWidth(), stamp.getHeight(), true);

        canvas.drawBitmap(realSginature, (int) (drawable.getWidth() / 1.7), (int) (drawable.getHeight() / 3.6), null);
        return bitmap;
    }

    /**
     * 日结付款委托函盖章
     */
    private Bitmap overlayStamps(Bitmap drawable, Bitmap stamp1, Bitmap stamp2) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getWidth(), drawable.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(drawable, new Matrix(), null);

        Bitmap realSginature1 = Bitmap.createScaledBitmap(stamp1, stamp1.getWidth(), stamp1.getHeight(), true);
        Bitmap realSginature2 = Bitmap.createScaledBitmap(stamp2, stamp2.getWidth(), stamp2.getHeight(), true);
        // 合同主体
        canvas.drawBitmap(realSginature1, (int) (drawable.getWidth() / 3.3), (int) (drawable.getHeight() / 3.3), null);
        // user_name
        canvas.drawBitmap(realSginature2, (int) (drawable.getWidth() / 3.3), (int) (drawable.getHeight() / 2.9), null);
        return bitmap;
    }

    @Override
    public void onTemplateLoaded(String string) {
        // The template arrives as one comma-separated string of page image URLs, and each URL
        // becomes one page.
        String[] arr = string.split(",");
        if (arr != null && arr.length >= 0) {
            // 图片下载到本地变为bitmap数组
            final boolean[] loaded = new boolean[arr.length];
            // Each URL is fetched asynchronously after one host prefix is rewritten, so pages can
            // complete in any order.
            for (int i = 0; i < arr.length; i++) {
                final String str = arr[i];
                final int index = i;
                // 下载当前模板数据
                ImageLoader.loadBitmap(str.replace("http://internal-host.example", "https://image-host.example"), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        currentBitmap = bitmap;
                        // Only the first page receives the generated text; other pages are kept as
                        // downloaded.
                        if (index == 0) {
                            // 每个模板盖图规则不一样，agreeNo，签名，公司主体，姓名
                            // 日结申请书：agreeNo
                            if ("DAILY_APPLY".equals(templateType)) {
                                currentBitmap = overlayStamp(bitmap, agreeNoBitmap);
                            } else if ("DAILY_ENTRUST".equals(templateType)) {
                                currentBitmap = overlaySignature(bitmap, agreeNoBitmap);
                            } else if ("PAY_ENTRUST".equals(templateType)) {
                                currentBitmap = overlayStamps(bitmap, subjectBitmap, userNameBitmap);
                            }
                        }
                        // 将合成签章后的图片保存
                        int pos = 0;
                        // pos counts the pages before this index that have already loaded, which
                        // keeps pages in URL order whatever order they complete in. For three URLs
                        // finishing 2, 0, 1: page 2 goes to 0, page 0 to 0 ahead of it, and page 1
                        // to 1, giving 0, 1, 2.
                        for (int j = 0; j < index; j++) {
                            if (loaded[j]) {
                                pos++;
                            }
                        }
                        loaded[index] = true;
                        bitmaps.add(pos, currentBitmap);
                        // 将下载到的图片添加到显示控件
                        ImageView imageView = new ImageView(ContractActivity.this);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageBitmap(currentBitmap);
                        // The view, the bitmap and imageViews all take the same pos, so the
                        // displayed order matches the upload order.
                        contractImageLl.addView(imageView, pos);
                        imageViews.add(pos, imageView);
                    }

                    // A failed page is left out, so bitmaps, the display and the upload hold only
                    // the pages that loaded.
                    @Override
                    public void onFailed() {

                    }
                });
            }
            // The countdown starts once the requests are issued, without waiting for any page to
            // finish loading.
            startCountdown();
        }
    }

    @Override
    public void onImageUploaded(BaseResponse<String> resp) {
        // 拼接图片id
        if(currentIndex < bitmaps.size() - 1) {
            imageIds = imageIds + resp.getOthers() + ",";
            imagePaths = imagePaths + resp.getData() + ",";
            // 切换下一张图片
            currentIndex += 1;
            try {
                url = ImageFileUtils.saveBitmapToFile(ContractActivity.this, bitmaps.get(currentIndex));
                contractPresenter.uploadImage();
            } catch (IOException e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
        } else {
            imageIds = imageIds + resp.getOthers();
            imagePaths = imagePaths + resp.getData();
            // 所有图片上传完毕后，将响应的url列表回传给上级页面
            Intent intent = new Intent();
            intent.putExtra("imageId", imageIds);
            intent.putExtra("imagePath", imagePaths);
            // Sends the comma-joined ids and paths back as the imageId and imagePath extras, then
            // closes.
            setResult(20001, intent);
            finish();
        }
    }

    @Override
    public String getTemplateType() {
        return templateType;
    }

    @Override
    public void onBaseInfoLoaded(BaseInfo info) {
        // Both text bitmaps are built before loadTemplate is called, so they are ready when
        // onTemplateLoaded stamps the first page.
        subjectBitmap = createSubjectBitmap(info.getContractSubject());
        userNameBitmap = createUserNameBitmap(info.getUserName());
        contractPresenter.loadTemplate();
    }

    @Override
    public void onTemplateFailed() {

    }

    @Override
    public void onUploadFailed() {

    }

    @Override
    public void onBaseInfoFailed() {

    }

    @Override
    public void showUserInfo(BaseInfo info) {
        // Result of the basic-data load, handled the same way as onBaseInfoLoaded.
        onBaseInfoLoaded(info);
    }

    @Override
    public void onLoadFailed() {
        // A failed basic-data load goes to onBaseInfoFailed, which does nothing, so the template
        // is never requested and the button stays disabled.
        onBaseInfoFailed();
    }
}
