/*
 * Stores the commercial-card alerting string read by GetBradeLiaAlerting, returning the editor for
 * chaining; the caller must still persist it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetBradeLiaAlerting(private val alerting: String) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    /**
     * Overwrites any earlier value; RemoveBradeLiaAlerting deletes it instead.
     */
    override fun invoke(editor: SharedPreferences.Editor) = editor.putString("commercial-card-alerting", alerting)
}
