/*
 * Shows a warning page from the app's assets in a WebView that cannot be cancelled, and keeps its
 * confirm button disabled during a countdown run on a background thread. The thread posts codes to
 * handler, which changes the button: -9 shows the seconds left and -8 enables it with its final
 * label. Close reports "1" to the listener, and confirm stores isFirstWarn=false and reports "2".
 */
package com.brisaria.jst.org.main.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import butterknife.ButterKnife;

public class WarnDialog extends Dialog {

    WebView warnWv;
    TextView warnConfirmBtn;
    /**
     * Seconds left. It is never reset, so calling startCountdown again on the same dialog goes
     * straight to the final label.
     */
    private int countdown = 3;
    private ResultListener listener;

    public interface ResultListener {
        void onResult(String result);
    }

    private Context context;

    public WarnDialog(Context context, ResultListener listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        ButterKnife.bind(this);
        setCancelable(false);
        initWebView();
    }

    public void onWarnCloseBtnClicked() {
        dismiss();
        listener.onResult("1");
    }

    public void onWarnConfirmBtnClicked() {
        SharedPreferences.Editor editor = context.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirstWarn", false);
        editor.commit();
        listener.onResult("2");
        dismiss();
    }

    private void initWebView() {
        warnWv.clearCache(true);
        warnWv.getSettings().setJavaScriptEnabled(true);
        warnWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        warnWv.getSettings().setLoadWithOverviewMode(true);
        warnWv.getSettings().setBlockNetworkImage(false);
        warnWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        warnWv.getSettings().setDomStorageEnabled(true);
        warnWv.getSettings().setDatabaseEnabled(true);
        warnWv.loadUrl("file:///android_asset/jst_b.html");
        startCountdown();
    }

    /**
     * A Handler made without a Looper uses the looper of the thread that creates it, so this
     * dialog must be built on the UI thread for the button updates to be legal.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -9) {
                warnConfirmBtn.setText(countdown + "s");
                warnConfirmBtn.setEnabled(false);
            } else if (msg.what == -8) {
                warnConfirmBtn.setText("我已知悉");
                warnConfirmBtn.setEnabled(true);
            }
        }
    };

    public void startCountdown() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass shows the count and then sleeps one second, so the button reads 3s,
                // 2s, 1s; once the count reaches 0 the loop exits and -8 enables the button.
                while (countdown > 0) {
                    handler.sendEmptyMessage(-9);
                    if (countdown <= 0) {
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
        }).start();
    }
}
