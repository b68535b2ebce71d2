/*
 * Stand-in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder (CheckVersionLib, not served).
 * executeMission sends the version request (OkHttp, the parameters as a form) to the given URL and hands the
 * answer's text to the RequestVersionListener on the main thread. When the listener returns UIData, the caller's
 * version dialog is shown; its commit view downloads the package from UIData's URL into the app's files and
 * opens it with the package installer (through a FileProvider with authority <package>.versionProvider);
 * a failed download shows the caller's failure dialog, whose retry view downloads again.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final int NOTIFICATION_ID = 0x7e51;
    private final RequestVersionBuilder requestVersionBuilder;
    private final RequestVersionListener requestVersionListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;
    private boolean showDownloadFailDialog = true;
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadFailedListener customDownloadFailedListener;
    private UIData versionBundle;
    private AlertDialog downloadingDialog;

    DownloadBuilder(RequestVersionBuilder requestVersionBuilder, RequestVersionListener requestVersionListener) {
        this.requestVersionBuilder = requestVersionBuilder;
        this.requestVersionListener = requestVersionListener;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener listener) {
        this.customDownloadFailedListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : requestVersionBuilder.params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(requestVersionBuilder.url)
                .method(requestVersionBuilder.method.name(), form.build()).build();
        AllenVersionChecker.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    mainHandler.post(() -> requestVersionListener.onRequestVersionFailure(String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                }
                mainHandler.post(() -> {
                    if (code < 200 || code >= 300) {
                        requestVersionListener.onRequestVersionFailure("HTTP " + code + " " + text);
                        return;
                    }
                    UIData uiData = requestVersionListener.onRequestVersionSuccess(DownloadBuilder.this, text);
                    if (uiData != null) {
                        versionBundle = uiData;
                        showVersionDialog(context);
                    }
                });
            }
        });
    }

    private static boolean gone(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    private static View find(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void showVersionDialog(final Context context) {
        // When no custom version dialog listener is set, this stub shows nothing and never
        // downloads. CheckVersionLib itself falls back to its own built-in version dialog in that
        // case.
        if (gone(context) || customVersionDialogListener == null) {
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        View commit = find(dialog, context, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        }
        View cancel = find(dialog, context, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    private void download(final Context context) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "update");
        final File apk = new File(dir, context.getPackageName() + ".apk");
        if (!forceRedownload && apk.isFile()) {
            install(context, apk);
            return;
        }
        dir.mkdirs();
        progress(context, 0);
        Request request = new Request.Builder().url(versionBundle.getDownloadUrl()).build();
        AllenVersionChecker.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("versionchecklib", "download failed", e);
                mainHandler.post(() -> downloadFailed(context));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                mainHandler.post(() -> progress(context, percent));
                            }
                        }
                    }
                    mainHandler.post(() -> {
                        progress(context, -1);
                        install(context, apk);
                    });
                } catch (IOException e) {
                    Log.e("versionchecklib", "download failed", e);
                    apk.delete();
                    mainHandler.post(() -> downloadFailed(context));
                }
            }
        });
    }

    /** Download progress in the dialog and notification the builder asks for; percent < 0 removes them. */
    private void progress(Context context, int percent) {
        if (showNotification) {
            notificationBuilder.notify(context, NOTIFICATION_ID, percent);
        }
        if (percent < 0 || gone(context)) {
            if (downloadingDialog != null) {
                downloadingDialog.dismiss();
                downloadingDialog = null;
            }
        } else if (showDownloadingDialog) {
            if (downloadingDialog == null) {
                downloadingDialog = new AlertDialog.Builder(context).setTitle(versionBundle.getTitle())
                        .setCancelable(false).setMessage("").show();
            }
            downloadingDialog.setMessage("正在下载 " + percent + "%");
        }
    }

    private void downloadFailed(final Context context) {
        progress(context, -1);
        // Without a custom failure listener this stub shows no failure dialog, so there is no
        // retry. CheckVersionLib shows its own default download-failed dialog when the flag allows
        // it.
        if (!showDownloadFailDialog || customDownloadFailedListener == null || gone(context)) {
            return;
        }
        final Dialog dialog = customDownloadFailedListener.getCustomDownloadFailed(context, versionBundle);
        View retry = find(dialog, context, "versionchecklib_failed_dialog_retry");
        if (retry != null) {
            retry.setOnClickListener(v -> {
                dialog.dismiss();
                download(context);
            });
        }
        View cancel = find(dialog, context, "versionchecklib_failed_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    private void install(Context context, File apk) {
        try {
            Uri uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk)
                    : Uri.fromFile(apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e("versionchecklib", "cannot open " + apk, e);
        }
    }
}
