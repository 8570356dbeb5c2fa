/*
 * Wipes every stored preference, but only when a user civility is present, which PutUser always
 * writes; otherwise nothing changes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object ClearAccountPreferences : (SharedPreferences) -> Unit {
    override fun invoke(preferences: SharedPreferences) {
        if (preferences.contains("myAccountUserCivility")) {
            val editor = preferences.edit()
            editor.clear()
            editor.apply()
        }
    }
}
