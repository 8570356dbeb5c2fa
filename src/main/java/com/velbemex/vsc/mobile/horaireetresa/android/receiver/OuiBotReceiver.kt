/*
 * Logs each broadcast it receives and passes any non-null intent to BotUtils.handleImportOrder; a
 * null intent is only logged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.dimens.Logger2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BotUtils

class OuiBotReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger2.logDebug("[OuiBot InApp] Bot receiver notified")
        if(intent != null) {
            BotUtils.handleImportOrder(intent)
        }
    }
}
