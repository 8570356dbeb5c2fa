/*
 * Reads the stored connect authentication URL, returning an empty string when the key is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetConnectAuthUrl : (SharedPreferences) -> String? {
    override fun invoke(preferences: SharedPreferences) = preferences.getString("PREF_KEY_CONNECT_AUTH_URL", "")
}
