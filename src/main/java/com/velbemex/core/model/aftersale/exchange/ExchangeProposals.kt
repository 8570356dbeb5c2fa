/*
 * Groups the fares, id, journeys, passengers and weekly proposals of an exchange offer into one
 * serializable data class.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.WeeklyProposal
import java.io.Serializable

/**
 * Journeys is a var and counts in equals and hashCode, so reassigning it breaks lookups while the
 * object is held in a hashed collection.
 */
data class ExchangeProposals(val fares: List<AftersaleFare>,
                             val id: String,
                             var journeys: List<Journey>,
                             val passengers: List<Passenger>,
                             val weeklyProposals: List<WeeklyProposal>) : Serializable
