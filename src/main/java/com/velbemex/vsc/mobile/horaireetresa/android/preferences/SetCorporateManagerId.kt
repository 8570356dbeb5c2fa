/*
 * Stores a corporate manager id under its key and returns the editor, leaving saving to the
 * caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetCorporateManagerId(private val id: String?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putString("PREF_KEY_CORPORATE_MANAGER_ID", id)
}
