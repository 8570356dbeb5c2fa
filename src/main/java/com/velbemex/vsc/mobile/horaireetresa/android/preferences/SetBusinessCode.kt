/*
 * Stores the business code read by GetBusinessCode and returns the editor without saving it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetBusinessCode(private val code: String?) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putString("PREF_KEY_BUSINESS_CODE", code)
}
