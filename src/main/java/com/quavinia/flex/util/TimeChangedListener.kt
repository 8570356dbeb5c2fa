/*
 * Saves a PHONE_TIME_MODIFIED user event for broadcasts received while a trip is started, ignoring
 * repeats.
 */
package com.quavinia.flex.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavinia.flex.domain.request.UserEventRequest
import com.quavinia.flex.domain.request.UserEventType

class TimeChangedListener : BroadcastReceiver() {
    private var lastCalled = 0L
    override fun onReceive(context: Context, intent: Intent) {
        val timestamp = getCurrentTimestamp()
        if (timestamp > lastCalled + 1000 && isTripStarted()) saveUserEvent(
            UserEventRequest(
                UserEventType.PHONE_TIME_MODIFIED
            )
        )
        // Updated even for ignored broadcasts, so broadcasts each within 1000 of the previous one
        // keep being skipped.
        lastCalled = timestamp
    }
}
