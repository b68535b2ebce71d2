/*
 * Shows a notice dialog that the back key cannot close; it renders a bundled HTML page in a
 * WebView and reports the user's choice through ConfirmListener. onCreate sets the layout and then
 * calls initViews, which binds the views, configures and loads the page, and starts a countdown
 * thread. That thread posts messages to countdownHandler, which updates the confirm button on the
 * thread that created the dialog. While counting, the button is disabled and shows the seconds
 * left; afterwards it is enabled with its final label. Exit reports "1"; confirm stores a false
 * first-warning flag in preferences and reports "2".
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisaria.jst.org.R;

public class WarnDialog extends Dialog {

    private WebView webView;
    private TextView exitButton;
    private TextView confirmButton;
    private Context context ;
    private WarnDialog.ConfirmListener dialogUpdateListener;
    public interface ConfirmListener {
        void onResult(String value);
    }

    public WarnDialog(Context context,ConfirmListener dialogUpdateListener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.dialogUpdateListener = dialogUpdateListener;
    }

    /**
     * Must run after setContentView in onCreate, because findViewById only finds these views once
     * the layout is set.
     */
    private void initViews() {
        webView = findViewById(R.id.warn_view);
        exitButton = findViewById(R.id.warn_exit_textview);
        confirmButton = findViewById(R.id.warn_confirm_textview);
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.loadUrl("file:///android_asset/jst_b.html");
        startCountdown();
        exitButton.setOnClickListener(this::onExitClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Dismisses before reporting "1", so the listener sees the dialog already closed.
     */
    private void onExitClick(View view) {
        dismiss();
        dialogUpdateListener.onResult("1");
    }

    /**
     * Commits isFirstWarn=false synchronously before reporting "2", so code that reads the flag
     * inside the callback already sees the new value.
     */
    private void onConfirmClick(View view) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("isFirstUse",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFirstWarn",false);
        editor.commit();//最终都要执行commit方法才有效
        dialogUpdateListener.onResult("2");
        dismiss();
    }

    /**
     * Starts at 3 for each new dialog, which holds the confirm button for about three seconds.
     */
    private int countdown = 3;

    // -9：倒计时进行中，-8：倒计时结束
    Handler countdownHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == -9) {
                confirmButton.setText(countdown + "s");
                confirmButton.setEnabled(false);
            } else if (msg.what == -8) {
                confirmButton.setText("我已知悉");
                confirmButton.setEnabled(true);
            }
        }
    };

    public void startCountdown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Trace from 3: a -9 is sent, the thread sleeps, and countdown drops to 2, then to
                // 1, then to 0; the loop then exits and sends -8. That gives three -9 messages
                // about a second apart and a -8 about three seconds in.
                while (countdown > 0) {
                    countdownHandler.sendEmptyMessage(-9);
                    if (countdown <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // An interrupted sleep only shortens that tick, because the count still
                    // decreases.
                    countdown--;
                }
                countdownHandler.sendEmptyMessage(-8);
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        setCancelable(false);
        initViews();
    }
}
