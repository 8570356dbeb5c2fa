/*
 * Stores whether the business code is enabled and returns the editor for chaining;
 * BusinessCodeEnabledReader reads the same key back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class BusinessCodeEnabledEditor(private val enabled: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("PREF_KEY_BUSINESS_CODE_ENABLED", enabled)
}
