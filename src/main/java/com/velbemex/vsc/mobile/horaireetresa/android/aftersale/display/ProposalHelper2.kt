/*
 * Classifies train proposals, journeys and fares for the after-sale display and picks the string
 * resources used to label them. getFareCategory turns placement classes and proposal flags into a
 * FarePassengerType, which feeds both getProposalTitleRes and isFirstClassUpgradeOption, so
 * changing its branch order changes titles and upsell decisions together. Most helpers depend only
 * on their arguments and treat null inputs as false, -1 or an empty result.
 * isFirstClassUpgradeOption and canBookWithWishes also read AppPreferences2, and
 * computeHeaderOffset reads view sizes, so those need the app state and a laid-out Activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import app.masking.DateUtils
import app.ui.text.AccessibilityUtils
import com.velbemex.core.model.common.BasketType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.ProposalType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.PushedBradeLia
import com.velbemex.core.model.proposal.Quotation
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.core.model.proposal.train.PlacementOptions
import com.velbemex.core.ui.components.fare.FarePassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.travelersToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters

import java.util.ArrayList
import java.util.Date

object ProposalHelper2 {
    private fun isFirstClass(placementOptions: PlacementOptions): Boolean =
        placementOptions.travelClass == TravelClass.FIRST

    /**
     * Picks one of four titles: the Liberte pass variant or the avantage one, then second class or
     * first class. Any type other than SECOND, including PRO_SECOND and NPP, gets the first-class
     * string.
     */
    private fun getEasyNowTitleRes(farePassengerType: FarePassengerType, proposal: Proposal): Int {
        return if (JourneyFilters.hasLibertePass(proposal)) {
            if (farePassengerType == FarePassengerType.SECOND) {
                R.string.propositions_details_easynow_second_class_liberte
            } else {
                R.string.propositions_details_easynow_first_class_liberte
            }
        } else {
            if (farePassengerType == FarePassengerType.SECOND) {
                R.string.propositions_details_easynow_second_class_avantage
            } else {
                R.string.propositions_details_easynow_first_class_avantage
            }
        }
    }

    /**
     * A null list and an empty list both count as having no included services.
     */
    private fun hasIncludedServices(placementOptions: PlacementOptions): Boolean {
        val includedServices = placementOptions.includedServices
        return !includedServices.isNullOrEmpty()
    }


    fun isFirstClassWithServices(placementOptions: PlacementOptions): Boolean {
        return isFirstClass(placementOptions) && hasIncludedServices(placementOptions)
    }


    fun isFullFlexibility(proposal: Proposal): Boolean {
        return proposal.flexibilityLevel == FlexibilityLevel.FULL_FLEXIBILITY
    }


    /**
     * Returns false when there is no cheapest proposal or it equals the current one. Otherwise the
     * upgrade is offered only for a FIRST category, while the upsell dialog preference is off, and
     * when the cheapest price is at most 1.5 times the current price. For example, a current price
     * of 40 allows a cheapest price up to 60.
     */
    fun isFirstClassUpgradeOption(currentProposal: Proposal, cheapestProposal: Proposal?): Boolean {
        if (cheapestProposal == null || cheapestProposal == currentProposal) {
            return false
        }
        val cheapestPrice = cheapestProposal.price.value
        val currentPrice = currentProposal.price.value
        return FarePassengerType.FIRST == getFareCategory(currentProposal) &&
                cheapestPrice <= currentPrice * 1.5 &&
                !AppPreferences2.isUpsellPushDialog()
    }


    // Horizontal scroll position that centres the date at datePosition in the nested scroll view.
    fun computeHeaderOffset(activity: Activity, rv: RecyclerView, datePosition: Int): Int {
        val startPadding = rv.paddingLeft
        // Centres the middle of the cell: with datePosition 2 and a 100 px minimum width, this is
        // 2.5 × 100 = 250. Adding 16 px of padding and subtracting half of a 300 px scroll view
        // gives 16 + 250 − 150 = 116. The result can be negative for the first dates.
        val headerWidth =
            ((datePosition + 0.5) * activity.resources.getDimension(R.dimen.dates_header_search_date_minWidth)).toInt()
        val nestedScrollView =
            activity.findViewById<View>(R.id.proposition_main_nested_scroll)
        val offset =
            startPadding + headerWidth - nestedScrollView.getWidth() / 2
        return offset
    }

    /**
     * Compares Doubles exactly, so a null price matches only journeys whose best price is also
     * null.
     */
    fun hasJourneyWithBestPrice(proposals: List<Journey>, price: Double?): Boolean {
        return proposals.any { proposal ->
            proposal.bestProposalPrice == price
        }
    }

    fun hasOuigoPlusAdultFare(proposal: Proposal?): Boolean {
        return proposal?.fares?.any { fare ->
            fare.code == "OUIGOPLUS_ADULTE"
        } ?: false
    }


    /**
     * Matches on the calendar day only, so the time of targetDate does not matter. Returns -1 for
     * a null list or when no day matches.
     */
    fun findWeeklyProposalIndex(weeklyProposals: List<WeeklyProposal>?, targetDate: Date): Int {
        return weeklyProposals?.indexOfFirst { weekly ->
            DateUtils.isSameDay(weekly.date, targetDate)
        } ?: -1
    }


    @StringRes
    fun getFlexibilityLabelRes(flexLevel: FlexibilityLevel): Int =
        when (flexLevel) {
            // Pairs of old and new flexibility values share a label. Any level not listed falls to
            // the generic noflex string, which is a different resource from the easynow noflex
            // one.
            FlexibilityLevel.FULL_FLEXIBILITY,
            FlexibilityLevel.FLEX ->
                R.string.propositions_details_easynow_fare_flex

            FlexibilityLevel.CONDITIONAL_FLEXIBILITY,
            FlexibilityLevel.SEMIFLEX ->
                R.string.propositions_details_easynow_fare_semiflex

            FlexibilityLevel.UPSELL ->
                R.string.propositions_details_fare_upsell

            FlexibilityLevel.NO_FLEXIBILITY,
            FlexibilityLevel.NOFLEX -> {
                R.string.propositions_details_easynow_fare_noflex
            }

            else ->
                R.string.propositions_details_fare_noflex
        }


    private fun hasBusinessPremiereFlag(proposal: Proposal): Boolean =
        proposal.proposalFlags?.contains(ProposalFlag.BUSINESS_PREMIERE) ?: false

    /**
     * first() throws on an empty segment list. A missing equipment value becomes an empty string.
     */
    fun getOfferServicesWithEquipment(
        someSegments: List<Segment>,
        it: Proposal,
    ): Pair<List<OfferService>, String> = Pair(
        it.offerServices,
        someSegments.first().transport.equipment ?: ""
    )

    fun getIncludedServicesWithEquipment(
        someSegments: List<Segment>,
        it: Proposal,
    ): Pair<List<IncludedService>, String> {
        // Only full-flexibility proposals flagged BUSINESS_PREMIERE return services. In the other
        // branch the segments are never read, so an empty segment list only throws here.
        return if (isFullFlexibility(it) &&
            hasBusinessPremiereFlag(it)
        ) {
            // The inner it shadows the proposal and is a placement option. Services come from
            // first-class placements that have a non-empty list.
            val services = it.placementOptions
                .filter { isFirstClassWithServices(it) }
                .flatMap { placementOptions -> placementOptions.includedServices ?: emptyList() }
            Pair(services, someSegments.first().transport.equipment ?: "")
        } else {
            Pair(emptyList(), "")
        }
    }

    fun countHumanPassengers(passengers: List<Passenger>): Int {
        var nb = 0
        passengers.forEach {
            // Only passengers of type HUMAN are counted; every other type adds zero.
            nb += if (it.type == PassengerType.HUMAN) 1 else 0
        }
        return nb
    }

    fun findFareForSegment(
        fares: List<Fare>, someQuotations: List<Quotation>?, segmentId: String,
    ): Fare? {
        // Keeps the order of fares and returns the first fare that some quotation links to
        // segmentId. Null quotations or no link give null.
        return fares.firstOrNull {
            someQuotations?.any { quotation ->
                quotation.fareInformationId == it.id &&
                        quotation.relatedSegmentId == segmentId
            } == true
        }
    }

    @JvmStatic
    fun hasSpecialOfferFare(proposal: Proposal): Boolean {
        return proposal.fares.any { fare ->
            fare.isSpecialOffer
        }
    }


    fun getProposalTitleRes(
        it: Proposal,
        isInProThalys: Boolean,
        isInProLyria: Boolean,
    ): Int {
        val farePassengerType = getFareCategory(it)
        // The first matching branch wins. For example, a promotion-eligible proposal with a
        // JUMPSEAT placement still gets the promotion title.
        return when {
            JourneyFilters.hasEligibleProposal(listOf(it)) -> R.string.propositions_details_easynow_promotion
            JourneyFilters.hasProSecondeFlag(listOf(it)) -> R.string.propositions_details_easynow_pro
            // Both a non-null price before discount and a brade-lia card are needed for the
            // easynow title.
            it.discountInformation?.priceWithoutDiscount != null &&
                    JourneyFilters.hasBradeLia(it) -> getEasyNowTitleRes(
                farePassengerType,
                it
            )

            // NPP is only produced when a proposal is flagged BUSINESS_PREMIERE and not all of its
            // placements are second class.
            farePassengerType == FarePassengerType.NPP -> getPremiereTitleRes(
                isInProThalys,
                isInProLyria,
                farePassengerType
            )

            it.placementOptions.any { placementOptions -> "JUMPSEAT" == placementOptions.physicalSpaceType } ->
                R.string.propositions_details_strapontin

            it.fares.any { fare -> fare.code == "OUIGO_ESSENTIEL_ADULTE" } -> R.string.propositions_ouigo_essentiel_cards

            hasOuigoPlusAdultFare(it) -> R.string.propositions_ouigo_plus_cards

            else -> farePassengerType.titleRes
        }
    }

    private fun getPremiereTitleRes(
        isInProThalys: Boolean,
        isInProLyria: Boolean,
        farePassengerType: FarePassengerType,
    ): Int = when {
        // Thalys is checked before Lyria, so Thalys wins when both flags are true.
        isInProThalys -> R.string.new_pro_premiere_thalys
        isInProLyria -> R.string.new_pro_premiere_lyria
        else -> farePassengerType.titleRes
    }


    fun isBusinessPremiere(proposal: Proposal?): Boolean =
        proposal?.proposalFlags?.contains(ProposalFlag.BUSINESS_PREMIERE) ?: false

    fun isProSeconde(proposal: Proposal?): Boolean =
        proposal?.proposalFlags?.contains(ProposalFlag.PRO_SECONDE) ?: false


    fun hasHappyCardProposal(journey: Journey): Boolean =
        journey.proposals?.any(::isHappyCard) ?: false

    fun isHappyCard(proposal: Proposal?): Boolean =
        proposal?.proposalFlags?.contains(ProposalFlag.HAPPY_CARD) ?: false

    fun findPushedBradeLia(
        travelSelection: TravelSelection,
        bradeLiaType: BradeLiaType,
    ): PushedBradeLia? {
        val outwardPushedCommercialCards =
            travelSelection.outwardSelection?.journey?.pushedCommercialCards
        val inwardPushedCommercialCards =
            travelSelection.inwardSelection?.journey?.pushedCommercialCards
        // With cards in both directions only the shared ones are kept; with one direction that
        // list is used; with none the result is null. For example, outward [A, B] and inward [B,
        // C] give [B].
        val commercialCards = (outwardPushedCommercialCards?.let {
            inwardPushedCommercialCards?.let { inwardPCC ->
                it.intersect(inwardPCC).toList()
            } ?: it
        } ?: inwardPushedCommercialCards)
        // Returns the first remaining card of the requested type, or null.
        return commercialCards?.find { it.type == bradeLiaType }
    }

    @JvmStatic
    fun countBradeLiaPassengers(proposal: Proposal): Int {
        // A passenger whose bradeLia is null also counts, since only an explicit NO_CARD is
        // excluded.
        return proposal.passengers.count { it.bradeLia?.type != BradeLiaType.NO_CARD }
    }


    fun getTravelClassForSegment(segment: Segment, placementOptions: List<PlacementOptions>): TravelClass {
        // Falls back to SECOND when no placement option refers to the segment's id.
        return placementOptions.find { it.relatedSegmentId == segment.id }?.travelClass
            ?: TravelClass.SECOND
    }


    fun hasDisruptedConnection(journey: Journey): Boolean {
        // A null duration counts as zero, so only a positive impact marks the journey. Null
        // connections give false.
        return journey.connections?.any { connection ->
            (connection.durationImpactedByDisruption ?: 0L) > 0L
        } ?: false
    }


    @JvmStatic
    fun hasFlixbusFare(proposal: Proposal): Boolean {
        return proposal.fares.any { fare ->
            "FLIXBUS" == fare.code
        }
    }

    @JvmStatic
    fun hasAnyFlixbusProposal(proposals: List<Proposal>?): Boolean {
        // A null list gives false; otherwise true if any proposal has a fare coded FLIXBUS.
        return proposals?.any { hasFlixbusFare(it) } ?: false
    }


    fun isSecondFlagOnly(isFirst: Boolean, isSecond: Boolean): Boolean {
        return !isFirst && isSecond
    }

    fun hasOverbookingMode(proposal: Proposal): Boolean {
        // Gathers the allowed modes of every placement option before checking for OVERBOOKING.
        val placements = ArrayList<PlacementModes>()
        for (placement in proposal.placementOptions) {
            placements.addAll(placement.modesAllowed)
        }
        return placements.any { it == PlacementModes.OVERBOOKING }
    }


    /**
     * Either the boolean field or the TOP_LEVEL_DISPLAY flag is enough.
     */
    fun isDisplayedTopLevel(proposal: Proposal): Boolean =
        proposal.isTopLevelDisplay ||
                proposal.proposalFlags?.contains(ProposalFlag.TOP_LEVEL_DISPLAY) == true


    fun hasTrainBestPrice(list: List<WeeklyProposal>?) =
        list?.any { it.trainBestPriceInfo?.price != null } ?: false


    fun getFareCategory(proposal: Proposal): FarePassengerType {
        val placements = proposal.placementOptions
        val allSecondClass = placements.all { it.travelClass == TravelClass.SECOND }
        val isBusinessPremiere = isBusinessPremiere(proposal)
        val isProSeconde = isProSeconde(proposal)

        // The all-second check comes first, so a second-class proposal flagged BUSINESS_PREMIERE
        // is still SECOND. An empty placement list makes all() true, giving SECOND or PRO_SECOND.
        return when {
            allSecondClass && isProSeconde -> FarePassengerType.PRO_SECOND
            allSecondClass -> FarePassengerType.SECOND
            isBusinessPremiere -> FarePassengerType.NPP
            else -> FarePassengerType.FIRST
        }
    }


    /**
     * The checks short-circuit in order: a logged-in user, touch exploration off, a direct route,
     * exactly one passenger, and that passenger passing hasBeanUser. Later checks are not
     * evaluated once one fails.
     */
    fun canBookWithWishes(context: Context, it: UserWishes): Boolean =
        AppPreferences2.getUser() != null &&
                !AccessibilityUtils.isTouchExplorationActive(context) &&
                StationPairRegistry.isDirectRoute(it.origin.code, it.destination.code) &&
                it.passengers.size == 1 &&
                PassengerRules.hasBeanUser(travelersToLegacyModel(it.passengers))

    fun isCheapestType(type: ProposalType): Boolean {
        return listOf(
            ProposalType.CHEAPEST,
            ProposalType.CHEAPEST_ADV,
            ProposalType.CHEAPEST_AS
        ).contains(type)
    }

    @JvmStatic
    fun isMreBookTravelsStateless(basketType: BasketType): Boolean =
        BasketType.MRE_BOOK_TRAVELS_STATELESS == basketType

    fun hasBusinessOrPromoCode(userWishes: UserWishes?): Boolean {
        // A null userWishes gives false. A non-empty business code, or any passenger with a
        // non-empty promo code, gives true.
        return !userWishes?.businessCode.isNullOrEmpty() || userWishes?.passengers?.any { !it.promoCode.isNullOrEmpty() } ?: false
    }

    /**
     * Five or more counts as a group, so a size of 4 returns false.
     */
    fun isGroupSize(size: Int): Boolean = size >= 5
}
