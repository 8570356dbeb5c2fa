/*
 * Reads the business code flag, which counts as enabled (true) until false is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object BusinessCodeEnabledReader : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("PREF_KEY_BUSINESS_CODE_ENABLED", true)
}
