/*
 * Sets the newsletter subscription flag on the editor and returns it for chaining before apply or
 * commit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetNewsletter(private val subscribed: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putBoolean("PREF_KEY_NEWSLETTER", subscribed)
}
