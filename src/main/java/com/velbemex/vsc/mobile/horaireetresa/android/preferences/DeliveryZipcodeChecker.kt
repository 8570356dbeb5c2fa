/*
 * Reports whether the delivery zip code key is present at all, even when its stored value is
 * empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object DeliveryZipcodeChecker : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.contains("myAccountDeliveryZipcode")
}
