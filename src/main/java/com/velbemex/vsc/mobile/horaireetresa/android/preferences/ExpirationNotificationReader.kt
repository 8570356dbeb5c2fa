/*
 * Reads the expiration notification option, which counts as on (true) until false is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object ExpirationNotificationReader : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("notificationOptionExpiration", true)
}
