/*
 * Actions the travel preferences view calls on its presenter besides start from Startable: sending
 * a complete set of preferences in one call, and reading or changing the chosen delivery mode and
 * reading the delivery address.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import app.hra.base.Startable
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.FavouritePlacement
import com.velbemex.core.model.common.TravelClass

interface TravelPreferencesPresenter: Startable {
    /**
     * Sends all the values together as one new preferences object, replacing the previous one.
     */
    fun updateTravelPreferences(favouritePlacement: FavouritePlacement, favouriteDeliveryMode: DeliveryMode, favouriteFlag: Boolean,
                                travelClass: TravelClass, directTravel: Boolean)

    fun setDeliveryMode(mode: DeliveryMode)
    fun getDeliveryMode(): DeliveryMode?
    fun getDeliveryAddress(): DeliveryAddress?
}
