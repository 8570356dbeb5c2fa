/*
 * Writes the favorite agenda number to the editor, storing null as -1 so the entry is always an
 * int.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class FavoriteAgendaWriter(private val value: Int?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putInt("myFavoriteAgenda", value ?: -1)
}
