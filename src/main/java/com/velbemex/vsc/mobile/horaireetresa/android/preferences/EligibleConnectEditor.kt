/*
 * Stores whether the account is eligible for connect and returns the editor, so further edits can
 * be chained onto it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class EligibleConnectEditor(private val eligible: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("PREF_KEY_MY_ACCOUNT_ELIGIBLE_CONNECT", eligible)
}
