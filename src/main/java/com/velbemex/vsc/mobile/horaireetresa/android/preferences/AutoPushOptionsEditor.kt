/*
 * Stores the agenda auto-push options flag on the editor and returns it; nothing is saved until
 * the caller applies or commits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class AutoPushOptionsEditor(private val enabled: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("myAgendaAutoPushOptions", enabled)
}
