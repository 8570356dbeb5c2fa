/*
 * Carries one leg of a travel search response: stations, dates, transport, carrier and any
 * disruption, with value equality from the data class.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.booking.SegmentInfo
import com.velbemex.repository.common.model.booking.SegmentStation
import com.velbemex.repository.proposal.travel.model.common.Transport
import java.util.Date

/**
 * Only id, info, onBoardServices and transport are non-null; every other field may be absent.
 */
data class Segment(
    val arrivalStation: SegmentStation?,
    val departureStation: SegmentStation?,
    val id: String,
    val info: SegmentInfo,
    val onBoardServices: List<String>,
    val transport: Transport,
    val arrivalDate: Date?,
    val departureDate: Date?,
    val carrierCode: String?,
    val disruption: Disruption?,
    val durationInMillis: Long?,
    val scheduledDepartureDate: Date?
)
