/*
 * Answers questions about the segments of a travel: whether any segment's transport type passes
 * the carrier rule, the outward-then-inward segment list, and which segment a delivery mode
 * applies to. findDeliverySegment first finds the folder named by the delivery association, then
 * gathers, across all journeys in order, the segments whose ids that folder lists, and then picks
 * one of them.
 */
package app.aftersale.rules

import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.CarrierType

object AftersaleSegmentHelper {

    fun hasCarrierTransport(aftersaleTravel: AftersaleTravel, carrierType: CarrierType): Boolean {
        val allowedTransportTypes = aftersaleTravel.segments?.map { it.transport?.type }
        // Null segments or no segments give false before any carrier rule is checked.
        if (allowedTransportTypes.isNullOrEmpty()) return false
        return allowedTransportTypes.any {
            when (carrierType) {
                CarrierType.EUROSTAR -> TransportCodeRules.isEuroTrain(it)
                CarrierType.OUIGO -> TransportCodeRules.isOuigo(it)
            }
        }
    }

    fun getJourneySegments(travel: Travel): List<Segment> {
        val goSegmentList = getOutwardJourney(travel)?.segments.orEmpty()
        val backSegmentList = getInwardJourney(travel)?.segments.orEmpty()
        // Outward segments come first, then inward; a missing journey adds nothing.
        return goSegmentList + backSegmentList
    }

    fun getInwardJourney(travel: Travel) = travel.journeys.firstOrNull { it.type == "INWARD" }

    fun getOutwardJourney(travel: Travel) = travel.journeys.firstOrNull { it.type == "OUTWARD" }

    fun findDeliverySegment(travel: Travel, deliveryModeAssociation: DeliveryModeAssociation, single: Boolean = false): Segment? {
        // First folder whose reference appears in the association; when none matches, no segment
        // is collected and the result is null.
        val eVoucher = travel.folders.firstOrNull { folder ->
            deliveryModeAssociation.folderReferences?.any { folderReference ->
                folder.reference == folderReference
            } == true
        }
        val segments = mutableListOf<Segment>().apply {
            travel.journeys.forEach { journey ->
                journey.segments.filter { segment ->
                    eVoucher?.segmentIds?.contains(segment.id) == true
                }.also { segmentList -> addAll(segmentList) }
            }
        }
        // single = true picks the last matching segment, otherwise the first one
        return if (travel.isRoundTrip) {
            // For a round trip with an even count only the first half is used: with 4 matches,
            // subList(0, 2) gives index 1 when single, else index 0.
            if (segments.size.rem(2) == 0) {
                if (single) {
                    segments.subList(0, (segments.size / 2)).lastOrNull()
                } else {
                    segments.subList(0, (segments.size / 2)).firstOrNull()
                }
            } else {
                // With an odd count the whole list is used, as for a one-way trip.
                if (single)
                    segments.lastOrNull()
                else
                    segments.firstOrNull()
            }
        } else {
            if (single)
                segments.lastOrNull()
            else
                segments.firstOrNull()
        }
    }
}
