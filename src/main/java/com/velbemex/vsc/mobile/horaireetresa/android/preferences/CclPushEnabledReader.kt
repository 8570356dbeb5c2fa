/*
 * Reads the CCL push flag from shared preferences and treats a missing entry as enabled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object CclPushEnabledReader : (SharedPreferences) -> Boolean {
    override fun invoke(sharedPrefs: SharedPreferences): Boolean =
        sharedPrefs.getBoolean("push-ccl-enabled", true)
}
