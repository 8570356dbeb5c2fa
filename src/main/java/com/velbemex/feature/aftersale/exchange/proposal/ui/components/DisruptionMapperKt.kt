/*
 * Maps a disruption to view data only when isNewValid accepts it, and yields null otherwise.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.convertDisruptionReasons
import com.velbemex.core.model.common.isNewValid
import com.velbemex.core.ui.components.segmentdetail.DisruptionViewData

fun Disruption.toViewData(): DisruptionViewData? {
    // The new origin and destination are mapped only when present, so either station may be null
    // in the result.
    return if (this.isNewValid()) {
        DisruptionViewData(
            reason = this.reason,
            delay = this.delay,
            reasons = this.convertDisruptionReasons(),
            departureDelay = this.departureDelay,
            arrivalDelay = this.arrivalDelay,
            newDepartureDate = this.newDepartureDate,
            newArrivalDate = this.newArrivalDate,
            newDuration = this.newDuration,
            newDepartureStation = this.newOrigin?.toViewData(),
            newArrivalStation = this.newDestination?.toViewData(),
        )
    } else {
        // Callers must handle null, meaning there is no disruption data to show.
        null
    }
}
