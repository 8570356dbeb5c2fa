/*
 * Reads the flag written by AutoPushOptionsEditor, which counts as false when nothing is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object AutoPushOptionsReader : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("myAgendaAutoPushOptions", false)
}
