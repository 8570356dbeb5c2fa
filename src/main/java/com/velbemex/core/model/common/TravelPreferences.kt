/*
 * Serializable set of a traveler's preferences. Only placement and delivery mode must be given,
 * and delivery mode may be null; travel class defaults to SECOND.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class TravelPreferences(
        val favouritePlacement: FavouritePlacement,
        val favouriteDeliveryMode: DeliveryMode?,
        val isPreferForward: Boolean = false,
        val travelClass: TravelClass = TravelClass.SECOND,
        val isDirectTravel: Boolean? = false,
        val hasPlacementPreferences: Boolean = false
) : Serializable
