/*
 * Calls actionGpsOff when a received broadcast finds GPS disabled, acting at most on the first
 * intent of a closely spaced burst.
 */
package com.quavinia.flex.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Calendar

internal class GpsStatusListener : BroadcastReceiver() {
    var lastCalled: Long = 0
    lateinit var actionGpsOff: () -> Unit

    override fun onReceive(context: Context, intent: Intent) {
        val currentTimestamp = Calendar.getInstance().time.time
        // lastCalled is updated even for ignored intents, so intents at t, t+500 and t+1200 ms
        // trigger only the first check, because each one is measured from the one before it.
        if (currentTimestamp > lastCalled + 1000) { // Debounce: ignore intents received less than 1 second after the previous one
            // If actionGpsOff was never assigned, the intent is ignored instead of throwing.
            if (!context.isGpsEnabled() && ::actionGpsOff.isInitialized) {
                actionGpsOff.invoke()
            }
        }
        lastCalled = currentTimestamp
    }
}
