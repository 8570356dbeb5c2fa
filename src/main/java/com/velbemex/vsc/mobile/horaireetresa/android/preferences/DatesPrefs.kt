package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import java.util.Date

/**
 * Departure dates of the stored tickets' trains, keyed by transport number, as epoch milliseconds.
 */
object DatesPrefs : SharedPrefsUtils() {

    override fun getPreferencesName(): String = PrefsFile.TRAVEL_DATES.fileName

    fun saveDates(context: Context, dates: Map<String, Date>) {
        write(context) { dates.forEach { (transportNumber, date) -> putLong(transportNumber, date.time) } }
    }
}
