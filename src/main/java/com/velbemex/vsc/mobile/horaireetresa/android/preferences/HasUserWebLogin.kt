/*
 * Tells whether a web login key exists, whatever its value; SetUserWebLogin writes it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object HasUserWebLogin : (SharedPreferences) -> Boolean {
    override fun invoke(preferences: SharedPreferences) = preferences.contains("myAccountUserWebLogin")
}
