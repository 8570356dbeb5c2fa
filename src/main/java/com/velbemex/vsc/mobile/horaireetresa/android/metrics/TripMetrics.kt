package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import app.booking.model.Fare2
import app.proposal.model.Journey2
import app.proposal.model.Proposal2
import app.proposal.model.Segment2
import app.proposal.model.Wishes
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.Segment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.stationToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.townInfoToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.travelerToMetrics

fun fareMetrics(fare: Fare): Fare2 {
    return Fare2(
        localizedName = fare.name
    )
}

fun proposalMetrics(proposal: Proposal): Proposal2 {
    return Proposal2(
        fares = proposal.fares.map { fareMetrics(it) },
        price = proposal.price.value
    )
}

fun segmentMetrics(segment: Segment): Segment2 {
    // Falls back to the transport equipment, then to an empty string
    return Segment2(
        commercialMediaCode = segment.operatorId ?: segment.transport.equipment.orEmpty()
    )
}

/**
 * Throws NoSuchElementException when the journey has no segments. Departure town comes from the
 * first segment and arrival town from the last, so a multi-leg trip reports its end points. A null
 * station gives a null town.
 */
fun journeyMetrics(journey: Journey): Journey2 {
    return Journey2(
        departureTown = journey.segments.first().departureStation?.let{ townInfoToMetrics(it) },
        arrivalTown = journey.segments.last().destinationStation?.let{ townInfoToMetrics(it) },
        previousProposals = journey.proposals?.map { proposalMetrics(it) },
        segments = journey.segments.map { segmentMetrics(it) }
    )
}


fun wishesMetrics(wishes: UserWishes): Wishes {
    return Wishes(
        departureStation = wishes.origin.let{ stationToMetrics(it)},
        arrivalStation = wishes.destination.let { stationToMetrics(it)},
        outwardDate = wishes.outwardDate,
        inwardDate = wishes.inwardDate,
        travelers = wishes.passengers.map { travelerToMetrics(it) },
        isRoundTrip = wishes.isRoundTrip
    )
}
