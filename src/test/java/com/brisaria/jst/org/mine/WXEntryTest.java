/*
 * Starts the WeChat callback activity directly, with intents shaped like WeChat's replies, and
 * reads the broadcasts it sends. A successful share reply finishes the screen and yields the share
 * broadcast with code 2. An auth reply with state band yields the WeChatBand broadcast carrying
 * the auth code. answer packs a response into the extras the SDK reads, and lastBroadcast takes
 * the newest broadcast recorded by the application shadow.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.brisaria.jst.org.common.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The WeChat callback screen turns WeChat's answers into the app's broadcasts (share done, auth code). */
public class WXEntryTest extends MineTestBase {

    @Test
    public void shareAndAuthAnswersBecomeBroadcasts() {
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity screen = answer(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, share);
        assertTrue(screen.isFinishing());
        Intent sent = lastBroadcast();
        assertEquals("com.chayukeji.exchange.WeChatShare", sent.getAction());
        // A successful share is reported with the code "2", not with the response's errCode.
        assertEquals("2", sent.getStringExtra("code"));

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-code-42";
        // With state band the reply ends in the WeChatBand broadcast, whose code extra is the auth
        // code.
        auth.state = "band";
        answer(ConstantsAPI.COMMAND_SENDAUTH, auth);
        sent = lastBroadcast();
        assertEquals("com.chayukeji.exchange.WeChatBand", sent.getAction());
        assertEquals("wx-code-42", sent.getStringExtra("code"));
    }

    /** Starts the callback screen with an answer as the WeChat app sends it. */
    private WXEntryActivity answer(int command, BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle the way the SDK reads them back.
        resp.toBundle(bundle);
        // The same content string, SDK version and package feed the checksum extra below, so all
        // three must stay in step.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", command)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"));
        // setup runs create, start and resume, so the activity has handled the reply before it is
        // returned.
        ActivityController<WXEntryActivity> ctl = Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        return ctl.get();
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is the last in the list; an empty list throws
        // IndexOutOfBoundsException here.
        return sent.get(sent.size() - 1);
    }
}
