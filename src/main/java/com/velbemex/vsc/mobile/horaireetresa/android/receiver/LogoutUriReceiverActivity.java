/*
 * The session is reset before forwarding in both branches. A stored pending intent is sent with
 * code 0 and no fill-in intent; otherwise the external search screen opens.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PendingLogoutIntentStore;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.dimens.Logger2;

/**
 * Receives the logout redirect and forwards it to the stored pending intent,
 * or to a default screen when none is stored.
 */
public class LogoutUriReceiverActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PendingIntent pendingLogoutIntent = PendingLogoutIntentStore.getInstance().getPendingIntent();
		Logger2.logDebug("Forwarding redirect");
		try {
			BradeLiaRules.INSTANCE.resetSession(LogoutUriReceiverActivity.this);
			if (pendingLogoutIntent != null) {
				// When the pending intent has been cancelled, the exception is only logged and no
				// fallback screen opens.
				pendingLogoutIntent.send(LogoutUriReceiverActivity.this, 0, null);
			} else {
				startActivity(NavigationIntents.openIntentFromIntent(LogoutUriReceiverActivity.this, NavigationIntents.openExternalSearch(LogoutUriReceiverActivity.this)));
			}
		} catch (PendingIntent.CanceledException e) {
			Logger2.logErrorWithThrowable("Unable to send pending intent", e);
		}
		// Runs after either branch and after a cancelled pending intent, so the activity closes
		// straight from onCreate.
		finish();
	}
}
