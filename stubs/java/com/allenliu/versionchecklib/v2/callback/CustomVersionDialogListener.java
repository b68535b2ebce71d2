/*
 * Stand-in for com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener (CheckVersionLib, not
 * served): the caller's "new version" dialog. A view with id versionchecklib_version_dialog_commit starts the
 * download, one with id versionchecklib_version_dialog_cancel closes the dialog.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
