/*
 * Builds the ProposalViewData for one journey, mostly by copying fields. Missing dates fall back
 * to departureSegment and arrivalSegment, and the code throws a NullPointerException when both
 * sources are null. Missing station names become empty strings, a null proposals list counts as 0,
 * and unsellableReason, disruption and isOutward are left null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import app.common.util.containsOnly
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.ui.components.TransportType
import com.velbemex.core.ui.components.proposal.ProposalViewData

/**
 * Converts [Journey] object into [ProposalViewData].
 */
internal fun Journey.toProposalViewData() = ProposalViewData(
        departureDate = departureDate ?: departureSegment?.departureDate!!,
        departureStationName = departureStation?.stationName ?: "",
        arrivalDate = arrivalDate ?: arrivalSegment?.arrivalDate!!,
        arrivalStationName = destinationStation?.stationName ?: "",
        durationTimeMs = durationInMillis,
        isQuickest = isQuickest,
        isCheapest = isCheapest,
        price = bestProposalPrice,
        priceWithoutPush = discountInformation?.priceWithoutDiscount?.value,
        proposalCount = proposals?.size ?: 0,
        unsellableReason = null,
        typeLabel = let {
            // Features that toTransportType maps to null are dropped. The same list is built again
            // for the transportTypes field.
            val transportTypes = features.mapNotNull(JourneyFeature::toTransportType)
            // When CAR is the only transport type, the label is the first segment's distributor
            // instead of its transport label. Segments must be non-empty, or first() throws.
            if (transportTypes.containsOnly(TransportType.CAR)) {
                segments.first().transport.distributor
            } else {
                segments.first().transport.label
            }
        },
        segmentsCount = segments.size,
        disruption = null,
        isOutward = null,
        remainingSeats = remainingSeats,
        isForced = isForced,
        transportTypes = features.mapNotNull(JourneyFeature::toTransportType)
)
