/*
 * Shows a splash layout for two seconds, then routes either to the guide or to the main screen.
 * The guide is chosen on first use or when the installed version code is newer than the stored
 * one. Those stored values are written only once the guide is reached. The pending start-up is
 * cancelled on destroy, and back is ignored while waiting.
 */
package com.brisaria.jst.org.main.view.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui2.AppUtils;
import app.ui2.StatusBarHelper;

public class WelcomeActivity extends BaseActivity {
    private Handler handler;
    private Runnable initRunnable;

    private void init() {
        SharedPreferences sharedPreferences = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean isFirstUse = sharedPreferences.getBoolean("isFirstUse", true);
        int version = sharedPreferences.getInt("version", 0);
        // Example: with nothing stored, isFirstUse is true and version 0, so the guide opens. Once
        // version code 5 has been stored, a build with code 6 shows the guide again.
        if (isFirstUse || AppUtils.getVersionCode(this) > version) {
            // greenChannel skips ARouter interceptors for this route.
            ARouter.getInstance().build("/jst/org/guide").greenChannel().navigation(WelcomeActivity.this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Saved only in onArrival, so a navigation that never arrives leaves the flags
                    // untouched and the guide is offered again next launch.
                    editor.putBoolean("isFirstUse", false);
                    editor.putInt("version", AppUtils.getVersionCode(WelcomeActivity.this));
                    editor.commit();
                    WelcomeActivity.this.finish();
                }
            });
        }else{
            ARouter.getInstance().build("/jst/org/main").navigation();
            finish();
        }
    }

    protected void setFullScreen() {
        // Unlike the guide screen, API 12 to 18 hides only the status bar here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        StatusBarHelper.create(this)
                .apply();
        setContentView(R.layout.activity_welcome);
        handler = new Handler();
        initRunnable = new Runnable() {
            @Override
            public void run() {
                init();
            }
        };
        handler.postDelayed(initRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the delayed init if the activity is destroyed within the two seconds, so no
            // navigation starts from a finished screen.
            handler.removeCallbacks(initRunnable);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
