/*
 * Receives WeChat SDK callbacks and passes their results on within the app. onCreate and
 * onNewIntent hand each incoming intent to the IWXAPI, which calls back onResp on this activity.
 * Successful login or bind authorizations and successful shares are rebroadcast to this app's
 * package with the result in a "code" extra. Cancellations, denials and other errors show a toast
 * instead, and each handled case finishes the activity.
 */
package com.brisaria.jst.org.common.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.brisaria.jst.org.common.widget.ToastHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so the handleIntent call there relies on
     * onCreate having run first.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when the existing instance is
        // reused instead of recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only authorization and share-to-WeChat responses are handled; any other response type
        // does nothing and leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast holds because the response type was checked as SENDAUTH above.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;

                    // The state value comes back from the request and picks which broadcast
                    // carries the code; a value other than "band" or "login" sends nothing and
                    // does not finish.
                    String type = authResp.state;

                    if("band".equals(type)){
                        Intent intent = new Intent("com.chayukeji.exchange.WeChatBand");
                        // Limiting the broadcast to this package keeps the authorization code from
                        // reaching receivers in other apps.
                        intent.setPackage(getPackageName());
                        intent.putExtra("code", code);
                        sendBroadcast(intent);
                        finish();
                    }else if("login".equals(type)){
                        Intent intent = new Intent("com.chayukeji.exchange.WeChatLogin");
                        intent.setPackage(getPackageName());
                        intent.putExtra("code", code);
                        sendBroadcast(intent);
                        finish();
                    }

                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastHelper.makeText(this, "取消", false).show();
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastHelper.makeText(this, "被拒绝", false).show();
                    finish();
                    break;
                default:
                    ToastHelper.makeText(this, "返回", false).show();
                    finish();
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Intent intent = new Intent("com.chayukeji.exchange.WeChatShare");
                    intent.setPackage(getPackageName());
                    // Shares return no authorization code, so a fixed "2" is sent in the same
                    // extra.
                    intent.putExtra("code", "2");
                    sendBroadcast(intent);
                    finish();

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastHelper.makeText(this, "取消", false).show();
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastHelper.makeText(this, "被拒绝", false).show();
                    finish();
                    break;
                default:
                    ToastHelper.makeText(this, "返回", false).show();
                    finish();
                    break;
            }
        }
    }

}
