/*
 * Receives a broadcast and reads its extras into a local Bundle without acting on them.
 */
package com.brisaria.jst.org.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
    }
}
