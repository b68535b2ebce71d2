/*
 * Checks a server for a newer app build and uses the AllenVersionChecker library to download it.
 * checkUpdate posts fixed form parameters. The response callback parses the reply with Gson and
 * compares the server version code with the installed one: only a higher code produces UIData, and
 * every other outcome cancels all missions. Two custom dialog listeners shape the prompts: the
 * update prompt hides its close button for forced updates, and the download failure prompt points
 * to install permission settings when that permission is missing.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.lansatec.libproject.R;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisaria.jst.org.common.base.BaseApplication;
import com.brisaria.jst.org.common.bean.BaseResponse;
import com.brisaria.jst.org.main.model.bean.UpDate;

import app.dialog3.UpdateDialog;

/*
检测更新工具类
 */
public class UpdateChecker {
    private Context context;
    /**
     * Holds the last parsed server record; the request callback writes it and buildUIData reads
     * it.
     */
    private UpDate updateInfo;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    private UIData buildUIData(UpDate updateInfo) {
        UIData uiData = UIData.create();
        uiData.setTitle(context.getResources().getString(R.string.app_name));
        uiData.setDownloadUrl(updateInfo.getDownloadUrl());
        uiData.setContent(updateInfo.getDescription());
        // The force flag travels in the version bundle so that the custom dialog, which receives
        // only UIData, can read it back.
        uiData.getVersionBundle().putString("forceFlag",updateInfo.getForceFlag());
        return uiData;
    }

    public void checkUpdate() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        params.put("appBizType", "AAS");
        // The request URL comes from the jst.update.url system property, with a built-in default
        // when the property is unset.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(params)
                .setRequestUrl(System.getProperty("jst.update.url", "https://update.example/open/app/queryOneApp"))
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Gson gson = new Gson();
                        BaseResponse baseResponse = null;
                        try {
                            // A malformed body leaves baseResponse null instead of throwing, which
                            // leads into the cancellation path below.
                            baseResponse = gson.fromJson(result, new TypeToken<BaseResponse<UpDate>>() {
                            }.getType());
                        } catch (Exception ignore) {
                        }
                        updateInfo = baseResponse == null ? null : (UpDate) baseResponse.getData();
                        if (updateInfo == null) {
                            AllenVersionChecker.getInstance().cancelAllMission(context);
                            return null;
                        }
                        int versionCode = 0;
                        try {
                            // A missing or non-numeric version code stays 0, which never exceeds
                            // an installed code of 0 or more.
                            versionCode = Integer.parseInt(updateInfo.getVersionCode());
                        } catch (Exception ignore) {
                        }
                        // Example: server "105" against installed 104 gives 105 > 104, so dialog
                        // data is built; "104" or "abc" ends in cancellation.
                        if(versionCode > AppUtils.getVersionCode(BaseApplication.getInstance())){
                            return buildUIData(updateInfo);
                        }
                        AllenVersionChecker.getInstance().cancelAllMission(context);
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        Log.e("TAG",message);
                    }
                });
        // Always downloads afresh, shows progress only as a notification, and shows a dialog when
        // a download fails.
        builder.setForceRedownload(true);
        builder.setShowDownloadingDialog(false);//下载时是否显示进度对话框
        builder.setShowNotification(true);//是否显示下载通知
        builder.setNotificationBuilder(NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.icon)
                .setTicker(context.getResources().getString(R.string.app_name))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(context.getResources().getString(R.string.app_name)+"更新")
        );// 通知
        builder.setShowDownloadFailDialog(true);//下载失败时是否弹提示
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                Dialog dialog = new UpdateDialog(context,R.style.BaseDialog,R.layout.dialog_update);
                TextView tv = dialog.findViewById(R.id.tv_content);
                View close = dialog.findViewById(R.id.iv_close);
                tv.setText(versionBundle.getContent());
                // Only the exact string "1" hides the close button; any other value, including a
                // missing flag, keeps it visible.
                if("1".equals(versionBundle.getVersionBundle().getString("forceFlag"))){
                    //强制更新 - 关闭按钮不显示
                    close.setVisibility(View.GONE);
                }else {
                    close.setVisibility(View.VISIBLE);
                }
                return dialog;
            }
        });
        builder.setCustomDownloadFailedListener(new CustomDownloadFailedListener() {
            @Override
            public Dialog getCustomDownloadFailed(Context context, UIData versionBundle) {
                Dialog dialog = new UpdateDialog(context,R.style.BaseDialog,R.layout.dialog_download_failed);
                TextView tvTitle = dialog.findViewById(R.id.tv_title);
                TextView tv = dialog.findViewById(R.id.tv_retry);
                TextView ttv = dialog.findViewById(R.id.tv_instar);
                if (Build.VERSION.SDK_INT>=26){
                    // From API 26, installing a downloaded package needs the per-app
                    // unknown-sources permission. If it is granted the dialog offers a retry;
                    // otherwise it offers the settings shortcut instead.
                    boolean b = context.getPackageManager().canRequestPackageInstalls();
                    if (b){
                        tvTitle.setText("是否重新下载？");
                        tv.setVisibility(View.VISIBLE);
                        ttv.setVisibility(View.GONE);
                    }else {
                        tvTitle.setText("缺少权限，是否前往设置？");
                        tv.setVisibility(View.GONE);
                        ttv.setVisibility(View.VISIBLE);
                        ttv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the unknown-sources settings page for this package. The
                                // cast requires the dialog's context to be an Activity.
                                final Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                final Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                ((Activity)context).startActivityForResult(intent,10086);
                            }
                        });
                    }
                }else {
                    // Before API 26 there is no per-app permission to check, so the retry prompt
                    // is shown directly.
                    tvTitle.setText("是否重新下载？");
                    tv.setVisibility(View.VISIBLE);
                    ttv.setVisibility(View.GONE);
                }
                return dialog;
            }
        });
        // Starts the request; the listeners above fire later from the library.
        builder.executeMission(context);
    }

}
