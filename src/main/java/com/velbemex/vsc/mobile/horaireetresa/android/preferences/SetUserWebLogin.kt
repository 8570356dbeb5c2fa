/*
 * Stores the web login that HasUserWebLogin checks for, returning the editor without saving it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetUserWebLogin(private val login: String?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putString("myAccountUserWebLogin", login)
}
