/*
 * Reads the business code that SetBusinessCode writes, or an empty string when absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetBusinessCode : (SharedPreferences) -> String {
    override fun invoke(preferences: SharedPreferences) = preferences.getString("PREF_KEY_BUSINESS_CODE", "") as String
}
