/*
 * Writes the given authentication mode onto an editor and returns that editor for chaining;
 * UserReader reads the same key back into the user.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class AuthenticationModeEditor(private val authenticationMode: String?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =

        editor.putString("myAccountAuthenticationMode", authenticationMode)
}
