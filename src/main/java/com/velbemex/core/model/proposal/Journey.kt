/*
 * Holds one journey's times, stations, prices, segments and proposals as a serializable value. Its
 * getters derive departure, arrival and label data from the ordered segments list and recompute on
 * every read, so reassigning segments changes their results.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.TownInfo
import java.io.Serializable
import java.util.Date

/**
 * Equality and hashCode use every constructor property, including the vars, so reassigning
 * segments or bestProposalPrice changes both.
 */
data class Journey(
        val id: Int?,
        val departureDate: Date?,
        val arrivalDate: Date?,
        val departureStation: TownInfo?,
        val destinationStation: TownInfo?,
        val durationInMillis: Long,
        val features: List<JourneyFeature>,
        var bestProposalPrice: Double?,
        val remainingSeats: Int?,
        var segments: List<Segment>,
        val proposals: List<Proposal>?,
        var pushedCommercialCards: List<PushedBradeLia>,
        val isCheapest: Boolean = false,
        val disruption: Disruption?,
        var connections: List<Connection>?,
        val isQuickest: Boolean = false,
        val isForced: Boolean = false,
        val unsellableReason: UnsellableReason?,
        val isOtherNightTrainPhysicalSpacesAvailable: Boolean = false,
        val discountInformation: DiscountInformation?,
        val info: JourneyInfo,
        val operators: List<Operator>?,
        val detailId: String?,
        val isComplete: Boolean = false
) : Serializable {

    /**
     * Null when segments is empty. A one-segment journey has the same arrival and departure
     * segment.
     */
    val arrivalSegment: Segment?
        get() = segments.lastOrNull()

    // Falls back to the first segment's departure date when the journey has none.
    val departureDateCompat: Date?
        get() = departureDate ?: departureSegment?.departureDate

    val departureSegment: Segment?
        get() = segments.firstOrNull()

    /**
     * Segments with a null distributor are dropped, so indexes need not match segments.
     */
    val segmentsBusLabels: Array<String>
        get() {
            val labels = segments.mapNotNull { segment -> segment.transport.distributor }
            return labels.toTypedArray()
        }

    /**
     * Labels filter the same way: labels a, null, b give [a, b].
     */
    val segmentsTrainLabels: Array<String>
        get() {
            val labels = segments.mapNotNull { segment -> segment.transport.label }
            return labels.toTypedArray()
        }

}
