/*
 * Describes one segment with nullable dates, duration, carrier and disruption, and required
 * stations, transport and service list.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.aftersale.model.exchange.common.Disruption
import com.velbemex.repository.aftersale.model.exchange.common.Transport
import java.util.Date

/**
 * Both stations use SegmentStation, and durationInMillis is its own field, not derived from
 * departureDate and arrivalDate.
 */
data class QuotationSegment(
    val id: String,
    val departureDate: Date?,
    val arrivalDate: Date?,
    val departureStation: SegmentStation,
    val arrivalStation: SegmentStation,
    val carrierCode: String?,
    val disruption: Disruption?,
    val durationInMillis: Long?,
    val onBoardServices: List<String>,
    val scheduledDepartureDate: Date?,
    val transport: Transport
)
