/*
 * Returns the stored tickets last-update value as a long, or 0 when none was saved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object TicketsLastUpdateReader : (SharedPreferences) -> Long {

    override fun invoke(prefs: SharedPreferences): Long = prefs.getLong("myTicketsLastUpdateDate", 0)
}
