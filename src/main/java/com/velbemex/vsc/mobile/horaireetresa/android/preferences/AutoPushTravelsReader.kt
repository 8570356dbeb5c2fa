/*
 * Reads the flag written by AutoPushTravelsEditor, which counts as false when nothing is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object AutoPushTravelsReader : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("myAgendaAutoPushTravels", false)
}
