/*
 * Reports whether a credit card is recorded as registered, and gives false when nothing is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object CreditCardRegisteredReader : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("PREF_KEY_CREDIT_CARD_REGISTRED", false)
}
