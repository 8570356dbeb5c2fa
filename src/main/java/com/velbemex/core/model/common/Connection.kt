package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Defaults give a duration of 0 and a null disruption-impacted duration when not supplied.
 */
data class Connection (val id: String? = null,
                       val arrivalStation: TownInfo? = null,
                       val departureStation: TownInfo? = null,
                       val isSameStation : Boolean = false, // tells if arrival station is the same as the departure
                       val duration: Long = 0,
                       val durationImpactedByDisruption: Long? = null) : Serializable
