package social;

import android.content.Context;

import com.brisaria.jst.org.common.widget.ToastHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web link to WeChat through the WeChat SDK: scene 0 to a chat, 1 to moments. The result
 * comes back to common.wxapi.WXEntryActivity.
 */
public class ShareDialog {

    static final String APP_ID = "YOUR_WX_APP_ID";

    private final Context context;
    private final IWXAPI api;

    public ShareDialog(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        this.api.registerApp(APP_ID);
    }

    public void share(int scene, String url, String title, String content) {
        if (!api.isWXAppInstalled()) {
            ToastHelper.makeText(context, "您还没有安装微信", false).show();
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            ToastHelper.makeText(context, "分享失败", false).show();
        }
    }
}
