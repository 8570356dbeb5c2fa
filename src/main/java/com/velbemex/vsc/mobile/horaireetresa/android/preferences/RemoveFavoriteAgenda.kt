/*
 * Deletes the favourite agenda, so GetFavoriteAgenda then returns -1; the editor is returned
 * unsaved.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object RemoveFavoriteAgenda : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.remove("myFavoriteAgenda")
}
