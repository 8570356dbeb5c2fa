/*
 * Reads the stored authentication mode, giving an empty string when none has been saved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetAuthenticationMode : (SharedPreferences) -> String {
    override fun invoke(preferences: SharedPreferences) = preferences.getString("myAccountAuthenticationMode", "") as String
}
