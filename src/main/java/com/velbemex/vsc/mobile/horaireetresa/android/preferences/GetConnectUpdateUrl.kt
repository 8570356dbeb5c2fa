/*
 * Reads the stored connect update URL, returning an empty string when the key is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetConnectUpdateUrl : (SharedPreferences) -> String? {
    override fun invoke(preferences: SharedPreferences) = preferences.getString("PREF_KEY_CONNECT_UPDATE_URL", "")
}
