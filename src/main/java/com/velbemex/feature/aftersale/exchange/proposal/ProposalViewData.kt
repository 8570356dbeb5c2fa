/*
 * Maps an exchange Journey into the shared ProposalViewData card, covering dates, station names,
 * duration, price, unsellable label, type label, disruption details and feature flags. Private
 * helpers build the disruption block and the two texts: one for the disruption reason and one for
 * the unsellable label.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import android.content.Context
import app.common.feature.aftersale.R
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import app.aftersale.rules.TransportNameMatcher
import app.common.util.containsOnly
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.core.ui.components.proposal.DisruptionViewData
import com.velbemex.core.ui.components.proposal.ProposalViewData

/**
 * The delays are null when the journey has no disruption. The reason text comes from
 * getUnsellableText.
 */
private fun buildJourneyDisruptionData(context: Context, journey: Journey) = DisruptionViewData(
    reason = getUnsellableText(context, journey),
    delay = journey.disruption?.delay,
    departureDelay = journey.disruption?.departureDelay,
    arrivalDelay = journey.disruption?.arrivalDelay,
    isProposalJourneyConnectionDelayModified = ExchangeJourneyHelper.hasDisruption(journey)
)

private fun getUnsellableText(context: Context, journey: Journey) = when {
    // Only TEMPORARY_JOURNEY takes this branch. Because it is checked first, its text wins even
    // when the journey is also disrupted.
    journey.unsellableReason != UnsellableReason.NONE && UnsellableReason.TEMPORARY_JOURNEY == journey.unsellableReason -> {
        context.getString(R.string.unsellable_temporary_journey)
    }
    // A disrupted journey shows its disruption reason, followed by the delay when present.
    journey.disruption != null -> {
        var delaySpecification = ""
        // For example, reason "Signal failure" with delay "15 min" gives "Signal failure - 15
        // min". A blank or null delay leaves only the reason.
        delaySpecification += journey.disruption?.reason
        journey.disruption?.delay?.takeUnless { it.isBlank() }?.let {
            delaySpecification += " - "
            delaySpecification += it
        }
        delaySpecification
    }
    else -> ""
}

/**
 * Each of the four listed reasons uses its own name resource. NONE, null and any other value give
 * an empty string.
 */
private fun getUnsellableReasonText(context: Context, unsellableReason: UnsellableReason?): String =
    when (unsellableReason) {
        UnsellableReason.TEMPORARY_JOURNEY -> context.getString(unsellableReason.nameResId())
        UnsellableReason.CANCELED -> context.getString(unsellableReason.nameResId())
        UnsellableReason.FULL_TRAIN -> context.getString(unsellableReason.nameResId())
        UnsellableReason.UNKNOWN -> context.getString(unsellableReason.nameResId())
        else -> ""
    }

// Check if journey contains a single segment whose transport kind matches one of the checked kinds
private fun Journey.isSingleRoadSegment() =
    segments.size == 1 &&
            with(segments.first().transport.kind.orEmpty()) {
                // A missing transport kind is matched as an empty string.
                TransportNameMatcher.run { isTgvInoui(this@with) || isTgv(this@with) || isIntercite(this@with) }
            }

fun Journey.toProposalViewData(
    context: Context,
    hideFees: Boolean = false
): ProposalViewData = with(this) {
    // Computed once and used to decide whether onboard services are shown.
    val singleRoadSegment = isSingleRoadSegment()
    ProposalViewData(
        departureDate = departureDate,
        departureStationName = departureStation.stationName.orEmpty(),
        arrivalDate = arrivalDate,
        arrivalStationName = arrivalStation.stationName.orEmpty(),
        durationTimeMs = (disruption?.newDuration?.toLong()?.let {
            // newDuration is treated as minutes, so 90 becomes 5,400,000 ms. A zero, negative or
            // missing value falls back to durationInMillis, and then to 0 when that is null.
            if (it > 0L) it * 60 * 1000 else durationInMillis
        }
            ?: durationInMillis) ?: 0L,
        price = cheapestProposalAmount.value,
        priceWithoutPush = null,
        isCheapest = isCheapest,
        proposalCount = proposals.size,
        unsellableReason = getUnsellableReasonText(context, unsellableReason),
        typeLabel = if (features.containsOnly(JourneyFeature.CAR)) {
            // When containsOnly reports CAR as the only feature, the distributor is shown instead
            // of the transport label.
            departureSegment?.transport?.distributor
        } else {
            departureSegment?.transport?.label
        },
        segmentsCount = segments.size,
        disruption = buildJourneyDisruptionData(context, this),
        isForced = features.contains(JourneyFeature.FORCED),
        transportTypes = features.mapNotNull(JourneyFeature::toTransportType),
        onBoardServices = if (singleRoadSegment) segments.first().onBoardServices else emptyList(),
        remainingSeats = remainingSeats,
        isAlternative = features.contains(JourneyFeature.ALTERNATIVE),
        isOutward = null
    )
}
