/*
 * Holds one leg of an after-sale booking as immutable data: stations, departure and arrival dates,
 * disruption, transport details, fares, placements and supplementary services. It has no behaviour
 * beyond what a Kotlin data class generates.
 */
package com.velbemex.repository.common.model.aftersale

import java.util.Date

/**
 * Only transport must be non-null. durationInMillis is stored as given and is not derived from
 * departureDate and arrivalDate.
 */
data class Segment(
    val id                      : String?,
    val assocTicketingPassenger : Map<String, Int?>?,
    val departureStation        : TownInfo?,
    val destinationStation      : TownInfo?,
    val departureDate           : Date?,
    val arrivalDate             : Date?,
    val disruption              : Disruption?,
    val durationInMillis        : Long?,
    val transport               : Transport,
    val fares                   : List<Fare>?,
    val onboardServices         : List<String>?,
    val placements              : List<Placement>?,
    val supplementaryServices   : List<SupplementaryService>?,
    val transportCategory       : String?,
    val transportLabel          : String?,
    val transportNumber         : String?,
    val transportType           : String?,
    val travelClass             : String?
)
