/*
 * Serializable value for one exchange journey, carrying its schedule, stations, pricing, proposals
 * and any unsellable reason; end segments and train labels are recomputed from segments on each
 * read.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.proposal.UnsellableReason
import java.io.Serializable
import java.util.Date

/**
 * Model for a passenger exchange journey.
 * Each [Journey] is associated with several [proposals].
 */
data class Journey(
        val arrivalDate: Date,
        val departureDate: Date,
        val arrivalStation: TownInfo,
        val departureStation: TownInfo,
        val cheapestProposalAmount: LocaleCurrencyPrice,
        val connections: List<Connection>,
        val disruption: Disruption?,
        val durationInMillis: Long?,
        val remainingSeats: Int? = null,
        val segments: List<QuotationSegment>,
        val proposals: List<Proposal>,
        val features: List<JourneyFeature>,
        val isCheapest: Boolean = false,
        val unsellableReason: UnsellableReason?
) : Serializable {

    /**
     * Throws NoSuchElementException if segments is empty, so callers need at least one segment.
     */
    val arrivalSegment: QuotationSegment
        get() = segments.last()

    /**
     * Same non-empty precondition; with a single segment this equals arrivalSegment.
     */
    val departureSegment: QuotationSegment
        get() = segments.first()

    /**
     * Blank labels are dropped, so three segments with one blank label yield a two-element array.
     */
    val segmentsTrainLabels: Array<String>
        get() = segments
                .map { it.transport.label }
                .filter { it.isNotBlank() }
                .toTypedArray()
}
