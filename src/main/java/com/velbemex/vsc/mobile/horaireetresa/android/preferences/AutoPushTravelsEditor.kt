/*
 * Stores the agenda auto-push travels flag on the editor and returns it; nothing is saved until
 * the caller applies or commits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class AutoPushTravelsEditor(private val enabled: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("myAgendaAutoPushTravels", enabled)
}
