/*
 * Builds the ProposalViewData that the proposal list displays from a core Journey, the user's
 * wishes and a Context used for string resources. The public toProposalViewData gathers dates,
 * stations, prices, flags and transport types from the journey and its first and last segments.
 * Private helpers supply the disruption block, the unsellable-reason label and the check that
 * decides whether on-board services are shown. Station names and codes fall back from the journey
 * to its segments, then to an empty string, while both dates must come from one of those two
 * sources.
 */
@file:JvmName("JourneyProposalMappersKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import android.content.Context
import app.common.util.containsOnly
import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.core.ui.components.TransportType
import com.velbemex.core.ui.components.proposal.DisruptionViewData
import com.velbemex.core.ui.components.proposal.ProposalViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper

/*
 * MAPPERS
 */
private fun createDisruptionData(context: Context, journey: Journey): DisruptionViewData {
    // Only the reason text needs a Context; the delay fields are copied straight from the
    // disruption and stay null when there is none.
    return DisruptionViewData(
            reason = getDisruptionText(context, journey),
            delay = journey.disruption?.delay,
            departureDelay = journey.disruption?.departureDelay,
            arrivalDelay = journey.disruption?.arrivalDelay,
            isProposalJourneyConnectionDelayModified = ProposalHelper2.hasDisruptedConnection(journey)
    )
}

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_EXPRESSION")
private fun getDisruptionText(context: Context, journey: Journey): String =
        when {
            // A temporary journey takes precedence, so its fixed label replaces any disruption
            // reason and delay.
            journey.unsellableReason != UnsellableReason.NONE && UnsellableReason.TEMPORARY_JOURNEY == journey.unsellableReason -> {
                context.getString(R.string.proposal_temporary_journey_text)
            }
            journey.disruption != null -> {
                // The text is the reason followed by " - " and the delay, for example "Incident -
                // 15 min"; a blank or null delay leaves only the reason.
                var text = ""
                text += journey.disruption?.reason
                journey.disruption?.let { disruption ->
                    disruption.delay
                            ?.takeIf { it.isNotBlank() }
                            ?.let {
                                text += " - "
                                text += it
                            }
                }
                text
            }
            else -> {
                ""
            }
        }

/**
 * Only these four reasons get a label; null, NONE and any other value yield an empty string.
 */
private fun getUnsellableReasonText(context: Context, reason: UnsellableReason?): String =
        when  (reason) {
            UnsellableReason.TEMPORARY_JOURNEY,
            UnsellableReason.CANCELED,
            UnsellableReason.FULL_TRAIN,
            UnsellableReason.UNKNOWN -> {
                context.getString(reason.getNameResId())
            }
            else -> ""
        }

/**
 * True only for a journey of exactly one segment whose equipment is one of the three train kinds
 * below; a journey with a connection is always false.
 */
private fun isSingleSegmentTrain(journey: Journey): Boolean =
        if (journey.segments.size == 1) {
            @Suppress("CascadeIf")
            journey.segments.first().transport.equipment.let { equipment ->
                when {
                    // TGV = Train Grande Vitesse
                    TransportCodeRules.isInoui(equipment) -> true
                    TransportCodeRules.isTgv(equipment) -> true
                    TransportCodeRules.isIntercityTrain(equipment) -> true
                    else -> false
                }
            }
        } else {
            false
        }

/**
 * isOutward is passed through unchanged, and wishes may be null, in which case reclining seats
 * default to false and the age rank becomes the string "null".
 */
fun Journey.toProposalViewData(context: Context, wishes: UserWishes?, isOutward: Boolean = false): ProposalViewData {
    val departureSegment = this.departureSegment
    val arrivalSegment = this.arrivalSegment

    // A positive disruption newDuration is treated as minutes and converted to milliseconds, so 95
    // gives 95 × 60 × 1000 = 5,700,000; null, zero or a negative value falls back to
    // durationInMillis.
    val duration = this.disruption?.newDuration?.takeIf { it > 0 }?.let { it.toLong() * 60 * 1000 }
            ?: this.durationInMillis

    // Features that have no TransportType mapping are skipped, so this list can be shorter than
    // features.
    val transportTypes = mutableListOf<TransportType>().apply {
        this@toProposalViewData.features.forEach { feature ->
            feature.toTransportType()?.let(::add)
        }
    }.toList()

    // Each date needs the journey value or its segment value; if both are null, the !! throws a
    // NullPointerException. priceWithoutPush is set only when the pushed card type is not NO_CARD.
    return ProposalViewData(
            departureDate = this.departureDate ?: departureSegment?.departureDate!!,
            departureStationName = this.departureStation?.stationName
                    ?: departureSegment?.departureStation?.stationName
                    ?: "",
            arrivalDate = this.arrivalDate ?: arrivalSegment?.arrivalDate!!,
            arrivalStationName = this.destinationStation?.stationName
                    ?: arrivalSegment?.destinationStation?.stationName
                    ?: "",
            durationTimeMs = duration,
            isQuickest = this.isQuickest,
            price = this.bestProposalPrice,
            priceWithoutPush = this.discountInformation
                    ?.takeIf { this.discountInformation?.pushedBradeLiaType != BradeLiaType.NO_CARD }
                    ?.priceWithoutDiscount?.value,
            isWorldWideCurrencyDisplay = LocaleHelper.isEnglishWithNonEuroCurrency,
            isCheapest = this.isCheapest,
            proposalCount = this.proposals?.size ?: 0,
            unsellableReason = getUnsellableReasonText(context, this.unsellableReason),
            typeLabel = if (transportTypes.containsOnly(TransportType.CAR)) {
                // A journey whose transport types are only CAR is labelled with the distributor;
                // every other journey uses the transport label.
                departureSegment?.transport?.distributor
            } else {
                departureSegment?.transport?.label
            },
            segmentsCount = this.segments.size,
            isOtherNightTrainPhysicalSpacesAvailable = this.isOtherNightTrainPhysicalSpacesAvailable,
            isRecliningSeats = wishes?.isRecliningSeats ?: false,
            isHappyCardJourney = ProposalHelper2.hasHappyCardProposal(this),
            disruption = createDisruptionData(context, this),
            isOutward = isOutward,
            isForced = this.features.contains(JourneyFeature.FORCED),
            transportTypes = transportTypes,
            onBoardServices = if (isSingleSegmentTrain(this)) this.segments.first().onboardServices
                    ?: emptyList() else emptyList(),
            commercialInformation = this.departureSegment
                    ?.transport?.commercialInformation?.takeIf { it.line != null }
                    ?.let { toViewData(it) },
            isAdvantageCodeEligible = JourneyFilters.isBvdEligibleJourney(this),
            isContainsProSecondFare = JourneyFilters.hasProSecondeFlag(this.proposals),
            isSpecialOffer = JourneyFilters.hasEligibleProposal(this.proposals),
            remainingSeats = this.remainingSeats,
            isAlternative = this.features.contains(JourneyFeature.ALTERNATIVE),
            ageRank = when (wishes?.passengers?.firstOrNull()?.profile?.ageRank) {
                // Only the first passenger's profile decides this string, and the strings are
                // fixed codes rather than localised text.
                AgeRank.CHILD_UNDER_FOUR -> "moinsde3"
                AgeRank.CHILD -> "3-11"
                AgeRank.YOUNG -> "12-25"
                AgeRank.ADULT -> "26-59"
                AgeRank.SENIOR -> "60etplus"
                else -> "null"
            },
            departureCode = this.departureStation?.stationCode
                    ?: departureSegment?.departureStation?.stationCode
                    ?: "",
            arrivalCode = this.destinationStation?.stationCode
                    ?: arrivalSegment?.destinationStation?.stationCode
                    ?: ""
    )
}
