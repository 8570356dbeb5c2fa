/*
 * Sets the fidelity alerting flag on the editor and returns it; nothing is saved here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetFidelityAlerting(private val enabled: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putBoolean("fidelty-alerting", enabled)
}
