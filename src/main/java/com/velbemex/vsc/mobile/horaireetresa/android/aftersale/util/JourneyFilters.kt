/*
 * Provides stateless checks and transforms over search-result journeys, their proposals and
 * passengers. Most predicates return false when the list they receive is null.
 * filterCheapestJourneys runs a pipeline: it removes duplicates with getJourneyKey, sorts with
 * JourneyDepartureComparator, marks the cheapest journeys through copy, then passes the list to
 * markFastestJourney. The advantage-code helpers match each passenger's code type string against
 * the AdvantageType enum names.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.model.common.AdvantageType
import com.velbemex.core.model.common.CarrierType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PromoCodeStatus

/**
 * Utilitaires de filtrage et transformation de listes de Journey.
 * <p>
 * Usage : JourneyFilters.filterCheapestJourneys(journeys)
 */
object JourneyFilters {

    @JvmStatic
    fun hasBradeLia(proposal: Proposal?): Boolean {
        // Every passenger needs a bradeLia whose type is not NO_CARD. A null proposal or null
        // passengers gives false. An empty passenger list gives true, because all holds on no
        // elements.
        return proposal?.passengers?.all {
            it.bradeLia != null && it.bradeLia?.type !== BradeLiaType.NO_CARD
        } ?: false
    }

    fun hasLibertePass(proposal: Proposal?): Boolean {
        // A passenger with a null bradeLia fails this check, so every passenger must hold one of
        // the two LIBERTE_PASS types.
        return proposal?.passengers?.all {
            it.bradeLia?.type === BradeLiaType.LIBERTE_PASS_FE
                    || it.bradeLia?.type === BradeLiaType.LIBERTE_PASS_COMP
        } ?: false
    }

    /**
     * Journeys with the same train numbers and final destination get equal keys, whatever their
     * times. For example, segments [train A, train B → Paris] give Triple(A, B, Paris). With more
     * than three segments, only the first segment's number and destination are used.
     */
    fun getJourneyKey(journey: Journey): Any {
        val segments = journey.segments
        return when (segments.size) {
            1 -> Pair(segments[0].transport.number, segments[0].destinationStation)
            2 -> Triple(
                segments[0].transport.number,
                segments[1].transport.number,
                segments[1].destinationStation
            )

            3 -> Pair(
                Triple(
                    segments[0].transport.number,
                    segments[1].transport.number,
                    segments[2].transport.number
                ),
                segments[2].destinationStation
            )

            else -> Pair(segments[0].transport.number, segments[0].destinationStation)
        }
    }

    fun hasDiscountedProposal(journeys: List<Journey>?): Boolean {
        // A journey whose proposals list is null counts as having no discount.
        return journeys?.any { journey ->
            journey.proposals?.any { it.discountInformation?.discountProfit != null } == true
        } ?: false
    }

    @JvmStatic
    fun hasAlternativeJourney(journeys: List<Journey?>): Boolean {
        // Null entries are skipped rather than failing.
        return journeys.any { it != null && it.features.contains(JourneyFeature.ALTERNATIVE) }
    }

    fun hasCarrier(journey: Journey, carrierType: CarrierType): Boolean {
        // Only EUROSTAR and OUIGO are recognised, so any other carrierType always gives false.
        return journey.segments.any { segment ->
            (carrierType === CarrierType.EUROSTAR && TransportCodeRules
                .isEuroTrain(segment.transport.type))
                    || (carrierType === CarrierType.OUIGO && TransportCodeRules
                .isOuigo(segment.transport.type))
        }
    }

    fun hasProSecondeFlag(proposals: List<Proposal>?): Boolean {
        return proposals?.any { proposal ->
            proposal.proposalFlags?.contains(ProposalFlag.PRO_SECONDE) == true
        } ?: false
    }

    fun hasEligibleProposal(proposals: List<Proposal>?): Boolean {
        return proposals?.any { ProposalHelper2.hasSpecialOfferFare(it) } ?: false
    }

    @JvmStatic
    fun findAdvantageCode(journey: Journey?): Pair<AdvantageType, String?>? {
        // Proposals and passengers are scanned in order, and the first BV or OTHER code found
        // wins. The returned code string may be null.
        return journey?.proposals?.firstNotNullOfOrNull { proposal ->
            proposal.passengers.firstNotNullOfOrNull { passenger ->
                when (passenger.advantageCodeInfo?.type) {
                    AdvantageType.BV.name -> Pair(AdvantageType.BV, passenger.advantageCodeInfo?.code)
                    AdvantageType.OTHER.name -> Pair(AdvantageType.OTHER, passenger.advantageCodeInfo?.code)
                    else -> null
                }
            }
        }
    }

    @JvmStatic
    fun listAdvantageCodes(journeys: List<Journey>?): List<Pair<AdvantageType, String?>> {
        // Uses the same matching as findAdvantageCode, but across every journey. distinct removes
        // repeated type/code pairs.
        return journeys
            .orEmpty()
            .flatMap { journey ->
                journey.proposals
                    .orEmpty()
                    .flatMap { proposal ->
                        proposal.passengers.mapNotNull { passenger ->
                            when (passenger.advantageCodeInfo?.type) {
                                AdvantageType.BV.name -> Pair(
                                    AdvantageType.BV,
                                    passenger.advantageCodeInfo?.code
                                )

                                AdvantageType.OTHER.name -> Pair(
                                    AdvantageType.OTHER,
                                    passenger.advantageCodeInfo?.code
                                )

                                else -> null
                            }
                        }
                    }
            }.distinct()
    }

    @JvmStatic
    fun countDiscountedPassengers(journeys: List<Journey>): Int {
        // Looks only at the first journey and its first proposal that carries a discountProfit.
        // Returns 0 when there are no journeys or no such proposal.
        return journeys.firstOrNull()?.proposals?.firstOrNull {
            it.discountInformation?.discountProfit != null
        }?.let { ProposalHelper2.countBradeLiaPassengers(it) } ?: 0
    }

    fun getProductType(journey: Journey): ProductType {
        // Requires at least one segment. The first segment's transport type alone decides the
        // product type.
        val segment = journey.segments[0]
        return FareFlagChecker.getProductTypeForCode(segment.transport.type)
    }

    @JvmStatic
    fun getPromoCodeStatus(journeys: List<Journey>?, userWishes: UserWishes?): PromoCodeStatus {
        // Compares the number of promo codes the user entered with the number of eligible
        // passengers on the first proposal of the first journey. For example, 3 codes with 3
        // eligible gives ALL_SUCCESS, 3 codes with 1 eligible gives MIXED, and 3 codes with 0
        // eligible gives ALL_FAILED. Null passenger wishes always give ALL_SUCCESS.
        val promoCount = userWishes?.passengers?.count { !it.promoCode.isNullOrEmpty() }
        val promoEligibleCount = journeys?.firstOrNull()?.proposals?.firstOrNull()?.passengers?.count {
            it.advantageCodeEligible
        } ?: 0

        return when {
            promoCount == null || promoCount == promoEligibleCount -> PromoCodeStatus.ALL_SUCCESS
            promoEligibleCount in 1..<promoCount -> PromoCodeStatus.MIXED
            else -> PromoCodeStatus.ALL_FAILED
        }
    }

    @JvmStatic
    fun joinAdvantageCodes(journeys: List<Journey>?, separator: String): String {
        // The separator is padded with spaces, so "/" joins codes as "A / B". Empty codes are
        // dropped and duplicates keep their first position.
        return journeys
            .orEmpty()
            .flatMap { it.proposals ?: emptyList() }
            .flatMap { it.passengers }
            .mapNotNull { it.advantageCodeInfo?.code }
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString(" $separator ")
    }

    @JvmStatic
    fun isBvdEligibleJourney(journey: Journey): Boolean {
        // Eligible if either the journey feature is present or any single proposal is flagged.
        return (journey.features.contains(JourneyFeature.ADVANTAGE_CODE_ELIGIBLE)
                || (journey.proposals?.any { it.isBvdEligible } == true))
    }

    @JvmStatic
    fun hasOnlyCarTransporter(journey: Journey): Boolean {
        // A journey with no transporter feature at all also counts as car-only.
        val features = journey.features.filter { it.isTransporterFeature() }
        return features.isEmpty() || features.all { it === JourneyFeature.CAR }
    }

    fun filterCheapestJourneys(journeys: List<Journey>?): List<Journey>? {
        // The lowest price is taken from sellable journeys that have a price. It is computed
        // before duplicates are removed.
        val bestJourney = journeys
            ?.filter { it.unsellableReason === UnsellableReason.NONE && it.bestProposalPrice != null }
            ?.minByOrNull { it.bestProposalPrice!! }

        // A null input list is returned unchanged as null.
        val processedJourneys = journeys
            ?.distinctBy { getJourneyKey(it) }
            ?.sortedWith(JourneyDepartureComparator<Journey>())
            ?: return journeys

        return markFastestJourney(
            processedJourneys.map { journey -> journey.copy(isCheapest = journey.bestProposalPrice != null && journey.bestProposalPrice == bestJourney?.bestProposalPrice) }
        )
    }
}
