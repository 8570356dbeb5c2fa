/*
 * Picks the fare-side TravelDirection from the travel types selected in the exchange wishes.
 * OUTWARD and INWARD together give ROUND_TRIP, and either one alone gives that direction.
 */
package com.velbemex.feature.aftersale.exchange.proposal.mapping

import booking.fares.type.TravelDirection
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.common.TravelType

object BusinessCodeView {

    fun toTravelDirection(wishes: ExchangeWishes): TravelDirection {
        return when {
            wishes.selectedTravelTypes.contains(TravelType.OUTWARD) && wishes.selectedTravelTypes.contains(TravelType.INWARD) -> TravelDirection.ROUND_TRIP
            wishes.selectedTravelTypes.contains(TravelType.OUTWARD) -> TravelDirection.OUTWARD
            // If neither type is selected, including an empty selection, the result falls back to
            // OUTWARD.
            wishes.selectedTravelTypes.contains(TravelType.INWARD) -> TravelDirection.INWARD
            else -> TravelDirection.OUTWARD
        }
    }

}
