/*
 * Builds a travel summary from an aftersale travel and the cash-back amount passed in, filling in
 * defaults for missing fields.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.common.TravelType
import java.util.Date

fun AftersaleTravel.toTravelSummaryViewData(cashBackAmount: Double?): TravelSummaryViewData {
    // With no departure date, the current time at mapping is used. Null segments count as 1, but
    // an empty list counts as 0 and gives an empty transport label. Any type other than OUTWARD,
    // including null, makes isOutward false.
    return TravelSummaryViewData(
        origin = this.origin?.stationName ?: "",
        destination = this.destination?.stationName ?: "",
        isOutward = this.type == TravelType.OUTWARD,
        date = this.departureDate ?: Date(),
        price = cashBackAmount,
        segmentsCount = this.segments?.size ?: 1,
        transportLabel = this.segments?.firstOrNull()?.transport?.label ?: ""
    )
}
