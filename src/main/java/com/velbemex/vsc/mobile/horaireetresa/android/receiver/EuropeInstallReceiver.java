/*
 * Broadcast receiver that shows a short toast of the received action followed directly by EUROPE
 * with no separator, so an action X shows XEUROPE.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class EuropeInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, intent.getAction() + "EUROPE", Toast.LENGTH_SHORT).show();
    }
}
