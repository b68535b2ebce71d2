/*
 * Shows a dialog that cannot be cancelled, with a WebView that loads an agreement page built by
 * ProtocolActivity.pageUrl. Close only dismisses it, while confirm stores isFirstProtocol=false in
 * the isFirstUse preferences and then dismisses. ProlicyDialog_ViewBinding fills both fields and
 * wires both click handlers when onCreate calls ButterKnife.bind.
 */
package com.brisaria.jst.org.login.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.mine.view.activity.ProtocolActivity;

import butterknife.ButterKnife;

public class ProlicyDialog extends Dialog {
    WebView prolicyWv;
    TextView prolicyHead;
    private Context context;

    public ProlicyDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prolicy);
        // Must come after setContentView, because the binding looks up prolicyWv and the buttons
        // in the inflated layout, and initWebView needs prolicyWv already set.
        ButterKnife.bind(this);
        // The back key and outside taps do nothing, so only the two buttons close the dialog.
        setCancelable(false);
        initWebView();
    }

    private void initWebView() {
        prolicyWv.clearCache(true);
        prolicyWv.getSettings().setJavaScriptEnabled(true);
        prolicyWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        prolicyWv.getSettings().setLoadWithOverviewMode(true);
        prolicyWv.getSettings().setBlockNetworkImage(false);
        // Together with clearCache above, the page is fetched again each time the dialog opens.
        prolicyWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        prolicyWv.getSettings().setDomStorageEnabled(true);
        prolicyWv.getSettings().setDatabaseEnabled(true);
        prolicyWv.loadUrl(ProtocolActivity.pageUrl("http://www.agreement-portal.example/agree/jpos/jstagree-b.html"));
    }

    public void onProlicyCloseClicked() {
        dismiss();
    }

    public void onProlicyConfirmClicked() {
        SharedPreferences.Editor editor = context.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirstProtocol", false);
        // commit writes to storage before it returns, so the flag is saved before the dialog goes
        // away.
        editor.commit();
        dismiss();
    }
}
