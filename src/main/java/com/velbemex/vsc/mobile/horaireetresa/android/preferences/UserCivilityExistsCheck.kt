/*
 * Reports only whether a user civility entry exists, without reading its value or its type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object UserCivilityExistsCheck : (SharedPreferences) -> Boolean {
    override fun invoke(sharedPrefs: SharedPreferences): Boolean = sharedPrefs.contains("myAccountUserCivility")
}
