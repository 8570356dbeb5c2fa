/*
 * Reads the commercial notification flag, which counts as on (true) until false is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object CommercialNotificationReader : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("notificationCommercial", true)
}
