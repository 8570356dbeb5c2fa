/*
 * Reads whether train departure notifications are on and treats an absent entry as on, using the
 * key TrainDepartureNotificationWriter writes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object TrainDepartureNotificationReader : (SharedPreferences) -> Boolean {
    override fun invoke(sharedPrefs: SharedPreferences): Boolean =
        sharedPrefs.getBoolean("notificationTrainDeparture", true)
}
