/*
 * Holds one journey offered for an exchange: its times, end stations, segments, connections and
 * the priced proposals for it.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.aftersale.model.exchange.common.Disruption
import com.velbemex.repository.common.model.MonetaryAmount
import java.util.Date

/**
 * Only disruption, durationInMillis and unsellableReason may be null; any of the lists may be
 * empty.
 */
data class Journey(
		val arrivalDate: Date,
		val departureDate: Date,
		val arrivalStation: JourneyStation,
		val departureStation: JourneyStation,
		val cheapestProposalAmount: MonetaryAmount,
		val connections: List<QuotationConnection>,
		val disruption: Disruption?,
		val durationInMillis: Long?,
		val segments: List<QuotationSegment>,
		val proposals: List<Proposal>,
		val features: List<String>,
		val unsellableReason: String?
)
