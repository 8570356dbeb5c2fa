/*
 * Reads the consent string stored under the IAB TCF key IABTCF_TCString in the GLOBAL preferences
 * file, cast to String.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context

object ConsentPrefs : SharedPrefsUtils() {

    private val prefsName = PrefsFile.GLOBAL.fileName

    override fun getPreferencesName() = prefsName

    fun getTcString(context: Context): String {
        return read(context) {
            getString("IABTCF_TCString", "")
        } as String
    }
}
