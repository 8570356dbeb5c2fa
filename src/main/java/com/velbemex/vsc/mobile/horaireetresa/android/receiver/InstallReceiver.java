/*
 * Receives an install broadcast, logs its referrer extra when debug logging is on, and forwards
 * the whole intent to AdjustManager.notifyInstall.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.metrics.adjust.AdjustManager;
import app.ui.dimens.Logger2;

public class InstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (Logger2.isDebugEnabled() && intent.getExtras() != null && intent.hasExtra("referrer")) {
			Logger2.logDebug("Referrer was found : " + intent.getStringExtra("referrer"));
		}
		Logger2.logDebug("Adjust Receiver");
		AdjustManager.notifyInstall(context, intent);
	}
}
