/*
 * Immutable record of how a disruption changes a trip, where every field is nullable, so absent
 * data stays null rather than getting a default.
 */
package com.velbemex.repository.common.model.aftersale

import java.util.Date

data class Disruption(val departureDelay: Long?,
                      val arrivalDelay: Long?,
                      val diverted: Boolean?,
                      val newDepartureDate: Date?,
                      val newArrivalDate: Date?,
                      val newOrigin: TownInfo?,
                      val newDestination: TownInfo?,
                      val newDuration: Long?,
                      val reasons: List<DisruptionReason>?)
