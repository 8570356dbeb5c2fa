/*
 * Converts core trip models into the metrics library's shapes with pure functions. journeyMetrics
 * drives the main path: it maps each segment through segmentMetrics and each proposal through
 * proposalMetrics, which in turn maps every fare through fareMetrics. wishesMetrics separately
 * converts the search request, using the station and traveler extension mappers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import app.booking.model.Fare2
import app.proposal.model.Journey as Journey2
import app.proposal.model.Proposal as Proposal2
import app.proposal.model.Segment as Segment2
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
        name = fare.name
    )
}

/**
 * Only the numeric value of the price is kept, and fares stay in their original order.
 */
fun proposalMetrics(proposal: Proposal): Proposal2 {
    return Proposal2(
        fares = proposal.fares.map { fareMetrics(it) },
        price = proposal.price.value
    )
}

/**
 * A non-null operatorId wins even when transport equipment is also set.
 */
fun segmentMetrics(segment: Segment): Segment2 {
    // Falls back to the transport equipment, then to an empty string
    return Segment2(
        transporter = segment.operatorId ?: segment.transport.equipment.orEmpty()
    )
}

fun journeyMetrics(journey: Journey): Journey2 {
    // first() and last() throw on an empty segment list, so a journey needs at least one segment;
    // with a single segment, origin and destination both come from it. Null stations give null
    // endpoints, and null proposals stay null rather than becoming an empty list.
    return Journey2(
        origin = journey.segments.first().departureStation?.townInfoToMetrics(),
        destination = journey.segments.last().destinationStation?.townInfoToMetrics(),
        segments = journey.segments.map { segmentMetrics(it) },
        proposals = journey.proposals?.map { proposalMetrics(it) }
    )
}


/**
 * Dates pass through unchanged, and passengers keep their order.
 */
fun wishesMetrics(wishes: UserWishes): Wishes {
    return Wishes(
        origin = wishes.origin.stationToMetrics(),
        destination = wishes.destination.stationToMetrics(),
        outwardDate = wishes.outwardDate,
        inwardDate = wishes.inwardDate,
        passengers = wishes.passengers.map { it.travelerToMetrics() },
        roundTrip = wishes.isRoundTrip
    )
}
