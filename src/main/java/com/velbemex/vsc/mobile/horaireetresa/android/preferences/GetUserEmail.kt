/*
 * Reads the email that PutUser stores, returning an empty string when none is saved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetUserEmail : (SharedPreferences) -> String? {
    override fun invoke(preferences: SharedPreferences) = preferences.getString("myAccountUserEmail", "")
}
