/*
 * Writes a profile's age rank and fidelity card by their names, plus the fidelity card number, and
 * returns the same editor so further edits can be chained.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile

internal class ProfileIdentityEditor(private val profile: Profile) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.apply {
        putString("myAccountAgeRankId", profile.ageRank.name)
        putString("myAccountFidelityCardId", profile.fidelityCard.name)
        putString("myAccountFidelityCardNumber", profile.fidelityProgramCardNumber)
    }

}
