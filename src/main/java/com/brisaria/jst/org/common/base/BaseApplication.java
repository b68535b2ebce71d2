/*
 * Application class that exposes itself through getInstance and holds one signature Bitmap shared
 * between screens. On start-up it initialises AppUtils, crash reporting and ARouter, in that
 * order. MultiDex is installed in attachBaseContext, which runs before onCreate. Crash reports are
 * uploaded only from the main process, found by reading the current process name from /proc and
 * comparing it with the package name.
 */
package com.brisaria.jst.org.common.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui2.AppUtils;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /** A signature drawn for the letters of the contract flow, kept until the signing screen closes. */
    private android.graphics.Bitmap signBitmap;

    public void setSignBitmap(android.graphics.Bitmap bitmap) {
        signBitmap = bitmap;
    }

    public android.graphics.Bitmap getSignBitmap() {
        return signBitmap;
    }

    /** A letter screen closed: the signature it may have used is dropped. */
    public void onActivityDestroyed() {
        signBitmap = null;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls so that code they run can already reach getInstance.
        instance = this;
        AppUtils.init(this);
        initCrashReport();
        initModules();
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim removes leading and trailing characters up to U+0020, which includes NUL
                // separators left at the ends of the cmdline text.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception; by then the finally block has already closed the
        // reader, and null is returned.
        return null;
    }

    private void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True for the main process, whose name equals the package name, and also when the name
        // could not be read; a secondary process named with a suffix such as ':remote' gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initModules() {
        ARouter.init(this);
    }

    @Override
    public void onLowMemory() {
        // These lifecycle overrides only forward to the framework and release nothing themselves;
        // signBitmap is cleared only through onActivityDestroyed.
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
