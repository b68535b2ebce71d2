/*
 * Checks runtime permissions before starting the camera. It shows a blocking dialog when they are
 * denied or when the camera fails to open. checkPermissionsAndStart asks subclasses for their
 * permission list and requests any that are not yet granted. It then either calls startGuarded
 * right away or leaves that to onRequestPermissionsResult. startGuarded turns any exception from
 * startCamera into the same dialog, which can close the activity or open the app's settings page.
 */
package com.brisaria.jst.org.common.widget.camera.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brisaria.jst.org.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请权限的activity
 */
public abstract class BasePermissionFragmentActivity extends FragmentActivity {
    private AlertDialog dialog;
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult. Results carrying
     * other request codes are ignored.
     */
    protected int permissionRequestCode = 819;

    protected void startCamera() {

    }

    /**
     * Opening the camera without permission, or while another client holds it, throws at runtime.
     * Catching every Exception here routes all such failures to the manual-permission dialog
     * instead of crashing.
     */
    private void startGuarded() {

        /**
         * java.lang.RuntimeException: Fail to connect to camera service
         * 解决方案：未拥有权限，提示用户设置权限
         */
        try {
            startCamera();
        } catch (Exception e) {
            // 捕获异常，RuntimeException
            showPermissionDialog();
        }
    }

    /**
     * 返回你的所有需要的权限
     */
    protected String[] getRequiredPermissions() {
        // A null or empty array skips the check and starts the camera directly.
        return null;
    }

    /**
     * 收集未授予的权限，Android 6.0及以上时请求这些权限。
     * 返回true表示无需请求，可以直接启动。
     */
    private boolean requestMissingPermissions(String[] permissions, Activity activity, int requestCode) {
        // Collects only the permissions not yet granted, so the system prompt lists just those.
        List<String> missingPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            // 逐个检测权限
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        // The request is asynchronous. Returning false tells the caller to wait, and
        // onRequestPermissionsResult later continues the start.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity, // Activity
                    missingPermissions.toArray(new String[missingPermissions.size()]), // 缺少的权限
                    requestCode // 权限请求码
            );
            return false;
        }
        // Reached when nothing is missing, or below Android 6.0 where install-time grants apply.
        return true;
    }

    /*** 显示手动授权 的对话框 */
    private void showPermissionDialog() {
        // Drops any earlier dialog so that repeated failures never stack two dialogs.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_title_permission_required);
        builder.setMessage(R.string.permission_message_permission_required);
        builder.setPositiveButton(R.string.permission_action_dismiss,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        // The settings button is offered only on Android 6.0 and above, where permissions can be
        // changed per app in settings.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setNegativeButton(R.string.permission_action_settings,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null)));
                        }
                    });
        }
        // Non-cancelable, so the user must either close the activity or go to settings.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 这是能在外面被调用的启动方法
     */
    protected final void checkPermissionsAndStart() {

        String[] permissions = getRequiredPermissions();
        if (permissions != null && permissions.length > 0) {
            // 安卓的版本大于6.0
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                /**
                 * 判断权限，返回true已经有所有的权限，则直接启动，如果权限缺失则返回false，
                 * 权限请求完成后会在onRequestPermissionsResult中调用startGuarded方法。
                 */
                if (!requestMissingPermissions(permissions, this, permissionRequestCode)) {
                    // Starting is deferred until the user answers the permission prompt.
                    return;
                }
            }
        }
        // Reached when no permissions are declared, when all are granted, or below Android 6.0.
        startGuarded();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        super.onDestroy();
    }

    /**
     * 权限申请时，回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 检查授权结果
        if (grantResults != null && grantResults.length > 0) {
            // 根据权限请求码区别
            if (requestCode == this.permissionRequestCode) {
                // A single denied permission shows the dialog and stops. The camera starts only
                // when every result is granted. An empty result array is ignored entirely.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        showPermissionDialog();
                        return;
                    }
                }
                // Continues the start that checkPermissionsAndStart deferred. startGuarded can
                // still show the dialog if the camera fails to open.
                startGuarded();
            }
        }
    }
}
