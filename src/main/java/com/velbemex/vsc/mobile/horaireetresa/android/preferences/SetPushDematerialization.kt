/*
 * Sets the push dematerialization flag on the editor and returns it; persisting is left to the
 * caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetPushDematerialization(private val enabled: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putBoolean("push-dematerialization", enabled)
}
