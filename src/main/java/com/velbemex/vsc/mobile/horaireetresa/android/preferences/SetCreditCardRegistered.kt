/*
 * Records whether a credit card is registered as a boolean flag, returning the editor for the
 * caller to persist.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class SetCreditCardRegistered(private val registered: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor) = editor.putBoolean("PREF_KEY_CREDIT_CARD_REGISTRED", registered)
}
