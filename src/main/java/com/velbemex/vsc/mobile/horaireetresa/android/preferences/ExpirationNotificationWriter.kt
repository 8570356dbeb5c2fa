/*
 * Editor step that writes the expiration notification option and returns the same editor, so more
 * changes can be chained.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class ExpirationNotificationWriter(private val value: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("notificationOptionExpiration", value)
}
