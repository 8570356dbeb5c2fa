/*
 * Copies travel preferences onto an editor. The travel class name and three flags are always
 * written. The favourite placement and the favourite delivery mode are each written by name when
 * set, or removed when absent. The result is typed Any because the last branch can yield the
 * delivery mode instead of the editor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences

internal class TravelPreferencesEditor(private val preferences: TravelPreferences) : (SharedPreferences.Editor) -> Any {

    // Returns the favourite delivery mode when one is set, otherwise the editor.
    override fun invoke(editor: SharedPreferences.Editor): Any = editor.run {
        putString("myAccountTravelClassId", preferences.travelClass.name)
        putBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_DIRECT_TRAVEL", preferences.directTravel)
        putBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_HAS_PLACEMENT", preferences.hasPlacementPreferences)
        putBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_FORWARD", preferences.preferForward)

        val favouritePlacement = preferences.favouritePlacement
        // Removing the key when no placement is set stops an earlier stored placement from being
        // read back later.
        when (favouritePlacement) {
            null -> remove("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT")
            else -> {
                val name = favouritePlacement.name
                putString("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT", name)
            }
        }

        val favouriteDeliveryMode = preferences.favouriteDeliveryMode
        // This when is the last expression of run, so the value of its branch is what invoke
        // returns.
        when (favouriteDeliveryMode) {
            null -> remove("PREF_KEY_MY_ACCOUNT_PROFILE_DELIVERY_MODE")
            else -> {
                val name = favouriteDeliveryMode.name
                putString("PREF_KEY_MY_ACCOUNT_PROFILE_DELIVERY_MODE", name)
                favouriteDeliveryMode
            }
        }
    }
}
