/*
 * Stores the commercial notification flag on the editor and returns it; nothing is saved until the
 * caller applies or commits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class CommercialNotificationEditor(private val enabled: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("notificationCommercial", enabled)
}
