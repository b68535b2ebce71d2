/*
 * Receives a broadcast and passes its "code" string extra, which is null when the extra is absent,
 * to a WeChatHandler through handleCode.
 */
package com.brisaria.jst.org.common.wxapi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callback.WeChatHandler;

/**
 * 接收微信回调 code 的广播接收者
 */

public class WeChatReceiver extends BroadcastReceiver {
    private WeChatHandler handler;
    @Override
    public void onReceive(Context context, Intent intent) {

        String code = intent.getStringExtra("code");
        handler.handleCode(code);

    }
}
