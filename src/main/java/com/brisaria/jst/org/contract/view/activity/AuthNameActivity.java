/*
 * Collects an ID verification for the contract flow and sends it with authName. pickPhoto records
 * which of three photo slots is pending and opens CardScanner; onActivityResult takes the camera
 * or album result and uploads it into that slot, filling photoIds and photoPaths at the same
 * index. authnameBtn checks photos, name, ID number and dates in a fixed order, builds the form
 * and, on success, opens the confirm-info route and finishes. Upload and submit failures share
 * onError.
 */
package com.brisaria.jst.org.contract.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.common.widget.DatePickerDialog;
import com.brisaria.jst.org.common.widget.HeadView;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.contract.model.ContractLoader;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

import app.dialog.MenuPopup;
import app.ui2.CardScanner;
import app.ui2.StatusBarHelper;
import app.user.CardImageUploader;
import io.reactivex.rxjava3.core.Observable;
import net.garrobex.ApiException;

/**
 * 实名认证, the first step of the contract flow: the ID card's front, back and hand-held pictures, the
 * name and ID number, and its validity (start, end or long-term); then the confirm-info steps.
 */
@Route(path = "/jst/org/authname")
public class AuthNameActivity extends BaseActivity {

    LinearLayout authnameRoot;
    HeadView authnameHead;
    ImageView authnameCardFrontIv;
    QMUILinearLayout authnameCardFrontQl;
    ImageView authnameCardBackIv;
    QMUILinearLayout authnameCardBackQl;
    TextView authnameNameEt;
    EditText authnameCardidEt;
    TextView authnameStartTimeTv;
    TextView authnameEndTimeTv;
    QMUILinearLayout authnameInfoQl;
    ImageView authnameCardHandIv;
    QMUILinearLayout authnameCardHandQl;
    LinearLayout basicinfoCardLong;
    TextView authnameBtn;

    /**
     * KEYS[i] is the form field for photoIds[i]: 0 front, 1 back, 2 hand-held, the same indexes
     * pickPhoto and upload use.
     */
    private static final String[] KEYS = {"cardFront", "cardBack", "cardHand"};

    private final ContractLoader loader = new ContractLoader();
    /**
     * photoIds holds each upload's others value, which goes in the form; photoPaths holds its data
     * value, which is shown and previewed. Null means not yet uploaded.
     */
    private final String[] photoIds = new String[3];
    private final String[] photoPaths = new String[3];
    private CardScanner scanner;
    /**
     * One slot is pending at a time; a result lands in whichever slot was picked last.
     */
    private int pendingPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_name);
        ButterKnife.bind(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.head_status_bg).apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        authnameHead.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        scanner = new CardScanner(this);
    }

    private void pickPhoto(int index, View anchor) {
        pendingPhoto = index;
        // An uploaded slot also offers preview, and the scanner is given that slot's picture
        // first.
        if (photoPaths[index] != null) {
            scanner.setImageUrl(photoPaths[index]);
            scanner.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM, MenuPopup.OptionSlot.PREVIEW);
        } else {
            scanner.setOptions(MenuPopup.OptionSlot.CAMERA, MenuPopup.OptionSlot.ALBUM);
        }
        scanner.showAt(anchor);
    }

    public void authnameCardFrontQl() {
        pickPhoto(0, authnameCardFrontQl);
    }

    public void authnameCardBackQl() {
        pickPhoto(1, authnameCardBackQl);
    }

    public void authnameCardHandQl() {
        pickPhoto(2, authnameCardHandQl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the slot as it was.
        if (resultCode != RESULT_OK || data == null) return;
        String path = null;
        // Camera results carry a path in the url extra; album results are a Uri compressed to a
        // file first. Any other request code leaves path null and shows the compression toast.
        if (requestCode == CardScanner.REQUEST_CAMERA) {
            path = data.getStringExtra("url");
        } else if (requestCode == CardScanner.REQUEST_ALBUM) {
            path = ImageFileUtils.compressUriToFile(this, data.getData());
        }
        if (path == null) {
            ToastHelper.makeText(this, "图片压缩错误", false).show();
            return;
        }
        upload(pendingPhoto, path);
    }

    private void upload(final int index, String path) {
        Observable<BaseResponse<String>> call = new CardImageUploader().upload("auth", "ID_CARD", path);
        // A null call sends nothing and shows no message; the slot stays as it was.
        if (call == null) return;
        initLoad();
        showLoad();
        call.subscribe(response -> {
            dissLoad();
            // Both arrays change only on success, so a failed upload keeps the slot's earlier
            // picture.
            photoIds[index] = response.getOthers();
            photoPaths[index] = response.getData();
            ImageView target = index == 0 ? authnameCardFrontIv : index == 1 ? authnameCardBackIv : authnameCardHandIv;
            ImageLoader.load(response.getData(), R.drawable.contract_photo, target);
        }, this::onError);
    }

    private static String today() {
        // Today as yyyy-MM-dd in the device's time zone, the same pattern as the fixed bounds
        // below.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
    }

    private void pickDate(final TextView target, String min, String max) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(String date) {
                target.setText(date);
            }
        }, min, max).show(target.getText().toString());
    }

    public void authnameStartTimeLl() {
        // Start dates run from 1990-01-01 up to today.
        pickDate(authnameStartTimeTv, "1990-01-01", today());
    }

    public void authnameEndTimeLl() {
        // With 长期 on the end date is fixed, so no picker opens; otherwise it runs from today to
        // 2099-12-31.
        if (basicinfoCardLong.isSelected()) return;
        pickDate(authnameEndTimeTv, today(), "2099-12-31");
    }

    /** 长期: the ID card has no end date. */
    public void onBasicinfoCardLongClicked() {
        basicinfoCardLong.setSelected(!basicinfoCardLong.isSelected());
        // Turning 长期 off empties the end date so a real one must be picked.
        authnameEndTimeTv.setText(basicinfoCardLong.isSelected() ? "长期" : "");
    }

    public void authnameBtn() {
        String name = authnameNameEt.getText().toString().trim();
        String idNo = authnameCardidEt.getText().toString().trim();
        String begin = authnameStartTimeTv.getText().toString().trim();
        String end = authnameEndTimeTv.getText().toString().trim();
        String error = null;
        // Checks stop at the first failure, so one message shows, e.g. a missing back photo is
        // reported before an empty name. The ID number needs 17 digits then a digit or X/x, so 17
        // digits followed by X passes and 17 characters alone fail; with 长期 on the end field reads
        // 长期, so its check passes.
        if (photoIds[0] == null || photoIds[1] == null) error = "请上传身份证正反面照片";
        else if (photoIds[2] == null) error = "请上传手持身份证照片";
        else if (name.isEmpty()) error = "请输入姓名";
        else if (!idNo.matches("\\d{17}[\\dXx]")) error = "请输入正确的身份证号";
        else if (begin.isEmpty()) error = "请选择证件有效期开始日期";
        else if (end.isEmpty()) error = "请选择证件有效期结束日期";
        if (error != null) {
            ToastHelper.makeText(this, error, false).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("idCardNo", idNo);
        params.put("cardBegin", begin);
        // With 长期 on, cardEnd is left out rather than sent as 长期.
        if (!basicinfoCardLong.isSelected()) params.put("cardEnd", end);
        // All three photo IDs are non-null after the checks above, so the map holds no null
        // values.
        for (int i = 0; i < 3; i++) params.put(KEYS[i], photoIds[i]);
        initLoad();
        showLoad();
        loader.apply(loader.api.authName("1", params)).subscribe(result -> {
            dissLoad();
            // Finishing after navigation keeps this screen off the back stack.
            ARouter.getInstance().build("/jst/org/confirminfo").navigation();
            finish();
        }, this::onError);
    }

    private void onError(Throwable throwable) {
        // Closes the loading dialog for upload and submit failures alike; unlike
        // SettlementPresenter, other errors also show a generic message.
        dissLoad();
        if (throwable instanceof ApiException) {
            showFail(throwable.getMessage());
        } else {
            CrashReport.postCatchedException(throwable);
            showFail("网络出错了");
        }
    }
}
