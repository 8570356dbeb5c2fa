/*
 * Derives display and booking data from a Travel. Journeys are picked by their "OUTWARD" or
 * "INWARD" type string, and most helpers build on getOutwardJourney and getInwardJourney to reach
 * segments, fares, connections and dates. Supplementary services are split by direction according
 * to the segments they touch, then merged into one association per service type. Delivery mode
 * associations are gathered from the folders, filled in place with defaults, de-duplicated and
 * ordered by the earliest departure of their segments through DepartureDateComparator. The
 * remaining helpers answer yes-or-no questions about carriers, overbooking and insurance, and fall
 * back to zero, empty or null when data is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Fare
import com.velbemex.core.model.basket.travel.Folder
import com.velbemex.core.model.basket.travel.Journey
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.basket.travel.SupplementaryService
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.basket.travel.TravelInsurancesAssociation
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CarrierType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper
import app.aftersale.rules.TransportCodeRules

import java.util.Comparator
import java.util.Date

/**
 * Holds no state, so every call recomputes its result from the Travel passed in.
 */
object TravelHelper {

    /**
     * Keeps a service when any of its segmentIds matches a segment of the chosen direction, so a
     * service tied to segments in both directions lands in both lists; a null service list gives
     * an empty result.
     */
    private fun filterSupplementaryServices(travel: Travel, inward: Boolean): List<SupplementaryService> {
        val segments = if (inward) getInwardSegments(travel) else getOutwardSegments(travel)
        return travel.supplementaryServices?.filter { supplementaryService ->
            segments.any { segment ->
                supplementaryService.segmentIds.contains(segment.id)
            }
        } ?: emptyList()
    }

    /**
     * Only outward segments are matched, and a folder with null segmentIds never matches; folder
     * order is kept, which matters because getInventoryExpirationDate2 takes the first match.
     */
    private fun getFoldersForSegments(travel: Travel): List<Folder> {
        val segments = getOutwardSegments(travel)

        return travel.folders.filter { folder ->
            segments.any { segment ->
                folder.segmentIds?.contains(segment.id) == true
            }
        }
    }

    fun getOutwardSegments(travel: Travel): List<Segment> {
        return getOutwardJourney(travel)?.segments ?: emptyList()
    }

    /**
     * Returns null when no service has the requested code, so callers can tell an absent type from
     * a zero count.
     */
    fun mergeSupplementaryServices(supplementaryServices: List<SupplementaryService>, serviceType: SupplementaryServiceType): SupplementaryService? {
        val filteredServices = supplementaryServices.filter { serviceType == it.code }
        if (filteredServices.isEmpty()) {
            return null
        }
        val segmentIds = emptyList<String>()
        val passengerIds = emptyList<String>()
        val count = 0
        val price = 0.0
        val included = false
        val reserved = 0
        val selected = 0
        val supplementaryService = SupplementaryService(segmentIds, passengerIds, serviceType, count, price, included, null, reserved, selected)
        // Counts, reserved and selected are summed, while price and included come from the last
        // service in list order. Segment and passenger ids are appended as a whole list unless
        // already all present, e.g. counts 1 and 2 with segmentIds [a] and [b] give count 3 and
        // segmentIds [a, b].
        return filteredServices.fold(supplementaryService) { acc, s ->
            SupplementaryService(
                    if (acc.segmentIds.containsAll(s.segmentIds)) acc.segmentIds else (acc.segmentIds + s.segmentIds),
                    if (acc.passengerIds.containsAll(s.passengerIds)) acc.passengerIds else (acc.passengerIds + s.passengerIds),
                    serviceType,
                    acc.count + s.count,
                    s.price,
                    s.included,
                    null,
                    acc.reserved + s.reserved,
                    acc.selected + s.selected)
        }
    }

    fun getSupplementaryServiceAssociations(travel: Travel): List<TravelSupplementaryServiceAssociation> {
        val outwardSupplementaryServices = filterSupplementaryServices(travel, false)
        val inwardSupplementaryServices = filterSupplementaryServices(travel, true)

        val supplementaryServiceAssociations = mutableListOf<TravelSupplementaryServiceAssociation>()

        // Associations come out in the order of SupplementaryServiceType.values(), one per type
        // found in either direction.
        SupplementaryServiceType.values().forEach { serviceType ->
            // merge the services of the same type in each direction
            val outwardSupplementaryService = mergeSupplementaryServices(outwardSupplementaryServices, serviceType)
            val inwardSupplementaryService = mergeSupplementaryServices(inwardSupplementaryServices, serviceType)

            if (outwardSupplementaryService != null || inwardSupplementaryService != null) {
                supplementaryServiceAssociations.add(TravelSupplementaryServiceAssociation(travel.id, outwardSupplementaryService, inwardSupplementaryService))

                // Copy HBAG and FREEBAG to SBAG
                if (SupplementaryServiceType.HBAG == serviceType || SupplementaryServiceType.FREEBAG == serviceType) {
                    // The SBAG copy is added right after its HBAG or FREEBAG association, so a
                    // travel with both types yields two SBAG entries.
                    supplementaryServiceAssociations.add(TravelSupplementaryServiceAssociation(
                            travel.id,
                            outwardSupplementaryService?.copy(code = SupplementaryServiceType.SBAG),
                            inwardSupplementaryService?.copy(code = SupplementaryServiceType.SBAG))
                    )
                }
            }
        }

        return supplementaryServiceAssociations
    }

    fun getSupplementaryServicesAmount(travel: Travel): Double {
        // Each association adds the selected price of its primary service, or 0.0 when nothing is
        // selected; a null association list totals 0.0.
        return travel.supplementaryServicesAssociations?.sumOf { travelSupplementaryServiceAssociation ->
            val primarySupplementaryService = SupplementaryServiceHelper.getPrimaryService(travelSupplementaryServiceAssociation)
            if (with(SupplementaryServiceHelper) { primarySupplementaryService.hasSelected() }) {
                SupplementaryServiceHelper.getSelectedPrice(primarySupplementaryService)
            } else {
                0.0
            }
        } ?: 0.0
    }

    /**
     * Looks across all journeys, not only outward and inward. When no listed segment exists or
     * none has a departure date, the current time is returned instead of null.
     */
    fun getEarliestDepartureDate(travel: Travel, segmentIds: List<String>): Date {
        return travel.journeys.flatMap { journey ->
            journey.segments.filter { segment ->
                segmentIds.contains(segment.id)
            }
        }.mapNotNull { segment ->
            segment.departureDate
        }.minOrNull() ?: Date()
    }

    fun getInsuranceAssociation(travel: Travel): TravelInsurancesAssociation {
        val insurance = travel.insurance

        // An insurance that exists but is not chosen is treated the same as no insurance.
        val insurances = if (insurance == null || insurance.isChosen.not()) {
            emptyList()
        } else {
            listOf(insurance)
        }

        return TravelInsurancesAssociation(travel.finalisationId, insurances)
    }

    fun hasCoachSegments(travel: Travel): Boolean {
        return getOutwardSegments(travel).none { segment ->
            TransportCodeRules.isEuroTrain(segment.transport.type)
        } && getInwardSegments(travel).any { segment ->
            TransportCodeRules.isEuroTrain(segment.transport.type)
        }
    }

    fun isInsuranceChosen(travel: Travel): Boolean {
        return travel.insurance?.isChosen ?: false
    }

    /**
     * A segment with null placements counts as having no overbooking.
     */
    fun hasOverbookedPlacements(travel: Travel): Boolean {
        return travel.journeys.any { journey ->
            journey.segments.any { segment ->
                segment.placements?.any { placement -> placement.isOverbooking } ?: false
            }
        }
    }

    fun hasSegmentOfCarrierType(travel: AftersaleTravel, carrierType: CarrierType): Boolean {
        // The when has no else branch, so each new CarrierType constant needs its own branch here
        // before this compiles; null segments give false.
        return travel.segments?.any { segment -> when (carrierType) {
            CarrierType.EUROSTAR -> TransportCodeRules.isEuroTrain(segment.transport?.type)
            CarrierType.OUIGO -> TransportCodeRules.isOuigo(segment.transport?.type)
        } } ?: false
    }

    /**
     * Scans every journey whatever its type, while hasSecondTransportSegments only scans the first
     * outward and first inward journeys.
     */
    fun hasFirstTransportSegments(travel: Travel): Boolean {
        return travel.journeys.any { journey ->
            journey.segments.any { segment ->
                TransportCodeRules.isEuroTrain(segment.transport.type)
            }
        }
    }

    fun hasSecondTransportSegments(travel: Travel): Boolean {
        return getAllSegments(travel).any { segment ->
            TransportCodeRules.isOuigo(segment.transport.type)
        }
    }

    /**
     * Outward segments come first, then inward; only the first journey of each type contributes.
     */
    fun getAllSegments(travel: Travel): List<Segment> {
        return getOutwardSegments(travel) + getInwardSegments(travel)
    }

    fun getDeliveryModeAssociations(travel: Travel): List<DeliveryModeAssociation> {
        val deliveryModesAssociations = mutableListOf<DeliveryModeAssociation>()

        // Mutates each folder's association in place: a null key becomes the folder reference, and
        // an empty segment list is replaced by the folder's segment ids. A null segment list is
        // left unchanged.
        travel.folders.forEach { folder ->
            if (folder.deliveryModeAssociation?.key == null) {
                folder.deliveryModeAssociation?.key = folder.reference
            }
            if (folder.deliveryModeAssociation?.segmentIds?.isEmpty() == true) {
                folder.deliveryModeAssociation?.segmentIds = folder.segmentIds ?: emptyList()
            }
            folder.deliveryModeAssociation?.let { deliveryModesAssociations.add(it) }
        }

        // The first association for each pair of delivery modes and segment ids is kept; the sort
        // is stable, so equal departure dates keep folder order.
        return deliveryModesAssociations
                .distinctBy { Pair(it.availableDeliveryModes, it.segmentIds) }
                .sortedWith(DepartureDateComparator(travel))
    }

    /**
     * Unlike getDeliveryModeAssociations, this neither fills defaults nor sorts, and it keeps the
     * first association per legacyTravelId.
     */
    fun getDistinctDeliveryModeAssociations(travel: Travel): List<DeliveryModeAssociation> {
        return travel.folders.mapNotNull { folder ->
            folder.deliveryModeAssociation
        }.distinctBy { association -> association.legacyTravelId }
    }

    /**
     * Reads the travel-level association list, not the folders, matching on folderReferences; null
     * lists give null.
     */
    fun findDeliveryModeAssociation(travel: Travel, reference: String): DeliveryModeAssociation? {
        return travel.deliveryModeAssociations?.find { association -> association.folderReferences?.contains(reference) == true }
    }

    fun getInventoryExpirationDate2(travel: Travel): Date? {
        // null when no folder shares a segment with the outward journey.
        return getFoldersForSegments(travel).firstOrNull()?.inventoryExpirationDate
    }

    fun getProposalFlag(travel: Travel): ProposalFlag {
        val travelFlags = getProposalFlags(travel)

        return when {
            travelFlags.isEmpty() -> ProposalFlag.NO_FLAG
            // The flags are distinct, so an all-match means exactly one flag: [BUSINESS_PREMIERE]
            // gives BUSINESS_PREMIERE, while [BUSINESS_PREMIERE, PRO_SECONDE] gives NO_FLAG.
            travelFlags.all { flag -> flag == ProposalFlag.BUSINESS_PREMIERE } -> ProposalFlag.BUSINESS_PREMIERE
            travelFlags.all { flag -> flag == ProposalFlag.PRO_SECONDE } -> ProposalFlag.PRO_SECONDE
            else -> ProposalFlag.NO_FLAG
        }
    }

    fun getProposalFlags(travel: Travel): List<ProposalFlag> {
        // Flags from every journey's fares are pooled, and duplicates are dropped in first-seen
        // order.
        return travel.journeys.flatMap { journey -> journey.fares.orEmpty() }.flatMap { fare -> fare.flags.orEmpty() }.distinct()
    }

    fun getFlexibilityLevels(travel: Travel): List<FlexibilityLevel> {
        return travel.journeys.flatMap { journey -> journey.fares.orEmpty() }.map { fare -> fare.flexibilityLevel }.distinct()
    }

    fun getAmount(travel: Travel): Double {
        return travel.amount
    }

    fun getInsurancePrice(travel: Travel): Double {
        return travel.insurance?.takeIf { insurance -> insurance.isChosen }?.price ?: 0.0
    }

    /**
     * Only the first journey typed "INWARD" is used; any later one is ignored by every inward
     * helper.
     */
    fun getInwardJourney(travel: Travel): Journey? {
        return travel.journeys.firstOrNull { journey -> journey.type == "INWARD" }
    }

    fun getInwardConnections(travel: Travel): List<Connection> {
        return getInwardJourney(travel)?.connections ?: emptyList()
    }

    fun getInwardDepartureDate(travel: Travel): Date? {
        return getInwardJourney(travel)?.departureDate
    }

    fun getInwardFares(travel: Travel): List<Fare> {
        val journey = getInwardJourney(travel)

        // A fare is kept only when each of its segment ids is a segment of this journey; a fare
        // with no segment ids passes, since all on an empty list is true.
        return journey?.fares.orEmpty().filter { fare ->
            fare.segmentIds.all { fareSegmentId -> journey?.segments?.any { journeySegment -> journeySegment.id == fareSegmentId } ?: false }
        }
    }

    fun getInwardSegments(travel: Travel): List<Segment> {
        return getInwardJourney(travel)?.segments ?: emptyList()
    }

    fun getOutwardJourney(travel: Travel): Journey? {
        return travel.journeys.firstOrNull { journey -> journey.type == "OUTWARD" }
    }

    fun getOutwardArrivalDate(travel: Travel): Date? {
        // Uses the last segment in list order, with null when the outward journey or its segments
        // are missing.
        return getOutwardJourney(travel)?.segments?.lastOrNull()?.arrivalDate
    }

    fun getOutwardDepartureDate(travel: Travel): Date? {
        return getOutwardJourney(travel)?.departureDate
    }

    fun getOutwardConnections(travel: Travel): List<Connection> {
        return getOutwardJourney(travel)?.connections ?: emptyList()
    }

    fun getOutwardFares(travel: Travel): List<Fare> {
        val journey = getOutwardJourney(travel)
        return journey?.fares?.filter { fare ->
            fare.segmentIds.all { fareSegmentId -> journey.segments?.any { journeySegment -> journeySegment.id == fareSegmentId } == true }
        } ?: emptyList()
    }

    fun getOutwardDepartureStationName(travel: Travel): String {
        // An empty string stands for a missing journey, station or name, so callers cannot tell
        // these cases apart.
        return getOutwardJourney(travel)?.departureStation?.stationName ?: ""
    }

    fun getOutwardDestinationStationName(travel: Travel): String {
        return getOutwardJourney(travel)?.destinationStation?.stationName ?: ""
    }

    /**
     * Recomputes both earliest dates on every comparison. Despite the local names, both sides are
     * just the two associations being compared, and one without a dated matching segment sorts at
     * the current time.
     */
    class DepartureDateComparator(private val travel: Travel) : Comparator<DeliveryModeAssociation> {
        override fun compare(o: DeliveryModeAssociation, o2: DeliveryModeAssociation): Int {
            val outward = getEarliestDepartureDate(travel, o.segmentIds)
            val inward = getEarliestDepartureDate(travel, o2.segmentIds)
            return outward.compareTo(inward)
        }
    }
}
