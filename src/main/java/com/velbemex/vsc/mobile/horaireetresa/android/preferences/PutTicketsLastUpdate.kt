/*
 * Saves the tickets' last update time in epoch milliseconds, storing -1 when the date is null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

import java.util.Date

internal class PutTicketsLastUpdate(private val date: Date?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putLong("myTicketsLastUpdateDate", date?.time ?: -1)
}
