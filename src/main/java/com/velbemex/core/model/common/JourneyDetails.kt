package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

/**
 * Details specific to a journey
 */
data class JourneyDetails(
    val departureDate : Date?,
    val travelClass : TravelClass?
) : Serializable
