/*
 * Reads the favourite agenda number, or -1 when absent, as after RemoveFavoriteAgenda runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object GetFavoriteAgenda : (SharedPreferences) -> Int {
    override fun invoke(preferences: SharedPreferences) = preferences.getInt("myFavoriteAgenda", -1)
}
