/*
 * Holds one journey: dates, end stations, segments, connections and total amount, with an optional
 * per-passenger split.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import com.velbemex.repository.common.model.MonetaryAmount
import java.util.Date

/**
 * Only amountByPassenger may be null; every other field must be supplied.
 */
data class Travel(
        val type : String,
        val departureDate : Date,
        val arrivalDate : Date,
        val departureStation : TownInfo,
        val destinationStation : TownInfo,
        val segments : List<Segment>,
        val connections : List<Connection>,
        val amount : MonetaryAmount,
        val amountByPassenger : List<PassengerAmount>?

)
