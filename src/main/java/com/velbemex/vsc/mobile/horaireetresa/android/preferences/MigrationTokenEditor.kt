/*
 * Stores the given non-null migration token on the editor and returns it; nothing is saved until
 * the caller applies or commits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class MigrationTokenEditor(private val token: String) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putString("PREF_KEY_MY_ACCOUNT_MIGRATION_TOKEN", token)
}
