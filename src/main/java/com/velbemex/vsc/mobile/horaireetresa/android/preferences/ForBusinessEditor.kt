/*
 * Stores whether the account is for business use and returns the editor, so further edits can be
 * chained onto it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class ForBusinessEditor(private val forBusiness: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("PREF_KEY_MY_ACCOUNT_FOR_BUSINESS", forBusiness)
}
