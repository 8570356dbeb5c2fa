/*
 * Holds one journey from a travel search response as an immutable value, grouping its stations,
 * times, connections, segments, proposals and pricing details.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.booking.JourneyInfo
import java.util.Date

/**
 * Generated equality covers every field, and copy() is shallow, so the copy shares its lists and
 * Date instances with the original; nullable fields may be absent.
 */
data class Journey(
        val arrivalDate: Date,
        val arrivalStation: JourneyStation,
        val connections: List<Connection>,
        val departureDate: Date,
        val departureStation: JourneyStation,
        val durationInMillis: Long,
        val features: List<String>,
        val proposals: List<Proposal>,
        val remainingSeats: Int?,
        val segments: List<Segment>,
        val detailId: String?,
        val disruption: Disruption?,
        val price:MonetaryAmount?,
        val discountInformation: DiscountInformation?,
        val unsellableReason: String?,
        val info: JourneyInfo,
        val id:Int?
)
