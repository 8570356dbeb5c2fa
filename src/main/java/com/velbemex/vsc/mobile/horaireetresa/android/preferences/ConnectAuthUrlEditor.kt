/*
 * Stores the connect auth URL under its key and returns the editor for chaining; a null URL is
 * handed straight to putString.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class ConnectAuthUrlEditor(private val url: String?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =

        editor.putString("PREF_KEY_CONNECT_AUTH_URL", url)
}
