/*
 * Reads the commercial-card alerting value, or null when it is absent or removed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetBradeLiaAlerting : (SharedPreferences) -> String? {
    override fun invoke(preferences: SharedPreferences) = preferences.getString("commercial-card-alerting", null)
}
