/*
 * Stand-in for com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener (CheckVersionLib, not
 * served): the caller's "download failed" dialog. A view with id versionchecklib_failed_dialog_retry downloads
 * again, one with id versionchecklib_failed_dialog_cancel closes the dialog.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadFailedListener {
    Dialog getCustomDownloadFailed(Context context, UIData versionBundle);
}
