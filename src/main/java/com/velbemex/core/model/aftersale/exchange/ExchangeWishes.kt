/*
 * Immutable, serializable record of the choices made for the exchange identified by exchangeId:
 * chosen dates and proposal ids for each direction, selected passengers and travel types, the
 * initial dates and the exchange type; every date and proposal id may be null.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.TravelType
import java.io.Serializable
import java.util.Date

data class ExchangeWishes(
    val exchangeId: String,
    val selectedOutwardDate: Date?,
    val selectedInwardDate: Date?,
    val selectedOutwardProposalId: String?,
    val selectedInwardProposalId: String?,
    val selectedPassengers: List<Passenger>,
    val selectedTravelTypes: List<TravelType>,
    val initialOutwardDate: Date?,
    val selectedOutwardArrivalDate: Date?,
    val initialInwardDate: Date?,
    val exchangeType: ExchangeType
) : Serializable
