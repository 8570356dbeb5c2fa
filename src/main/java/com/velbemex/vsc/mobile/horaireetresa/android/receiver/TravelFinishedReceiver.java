/*
 * For any broadcast it receives, synchronously refreshes the CB2D shortcut through
 * ShortcutUtils.updateCB2DShortcutSync.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;

public class TravelFinishedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ShortcutUtils.updateCB2DShortcutSync(context);
	}
}
