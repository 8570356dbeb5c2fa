/*
 * Turns a chosen journey and one of its proposals into the booking client's immutable
 * journey-wishes request. For each segment of the journey it builds one segment wish from the
 * segment's dates, stations, train and inventory data. It then adds the passenger fares taken from
 * the proposal quotations for that segment, and a placement wish assembled from the selections
 * carrying the same segment id. Fare code and specific rule are resolved from proposal.fares
 * through each quotation's fare information id. A separate helper locates a proposal inside a
 * journey by its id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import com.velbemex.resaclient.basket.BookTravelCloseTo
import com.velbemex.resaclient.basket.BookTravelComfortSpace
import com.velbemex.resaclient.basket.BookTravelJourneyWishes
import com.velbemex.resaclient.basket.BookTravelPassengerFare
import com.velbemex.resaclient.basket.BookTravelSegmentPlacementWishes
import com.velbemex.resaclient.basket.ImmutableBookTravelCloseTo
import com.velbemex.resaclient.basket.ImmutableBookTravelComfortSpace
import com.velbemex.resaclient.basket.ImmutableBookTravelJourneyWishes
import com.velbemex.resaclient.basket.ImmutableBookTravelPassengerFare
import com.velbemex.resaclient.basket.ImmutableBookTravelSegmentPlacementWishes
import com.velbemex.resaclient.basket.ImmutableBookTravelSegmentWishes
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementCloseToSelection
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementComfortSpace
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney

object BookingWishesMapper {

    /**
     * Segments are added in journey order; journey.segments and each segment's departure and
     * destination stations must be non-null, because the !! operator throws NullPointerException
     * otherwise.
     */
    fun toJourneyWishes(journey: MobileProposalJourney,
                        proposal: MobileProposal,
                        placementSelections: List<PlacementSelection>?): BookTravelJourneyWishes {
        val wishesBuilder = ImmutableBookTravelJourneyWishes.builder()
        journey.segments!!.forEach {
            val segmentWishesBuilder = ImmutableBookTravelSegmentWishes.builder()
            val bookTravelPassengerFares: List<BookTravelPassengerFare> = buildPassengerFares(it.idSegment, proposal)
            val bookTravelSegmentPlacementWishes: BookTravelSegmentPlacementWishes =
                    buildPlacementWishes(it.idSegment, placementSelections)
            // The scheduled departure date is preferred, and the plain departure date is used only
            // when the scheduled one is null.
            segmentWishesBuilder
                    .departureDate(it.scheduledDepartureDate ?: it.departureDate)
                    .arrivalDate(it.arrivalDate)
                    .originStationCode(it.departureStation!!.stationRRCode)
                    .destinationStationCode(it.destinationStation!!.stationRRCode)
                    .trainNumber(it.trainNumber)
                    .equipment(it.trainType)
                    .carrier(it.carrierCode)
                    .inventory(it.inventory)
                    .passengerFares(bookTravelPassengerFares)
                    .placement(bookTravelSegmentPlacementWishes)
            wishesBuilder.addSegments(segmentWishesBuilder.build())
        }
        wishesBuilder.addSegments()
        return wishesBuilder.build()
    }

    /**
     * Every selection whose segmentId matches is applied to the same builder in list order, and
     * berth levels are added rather than set; a null list or no match builds the wish with none of
     * these values set.
     */
    private fun buildPlacementWishes(segmentId: String,
                                     placementSelections: List<PlacementSelection>?): BookTravelSegmentPlacementWishes {
        val bookTravelSegmentPlacementWishesBuilder = ImmutableBookTravelSegmentPlacementWishes.builder()
        placementSelections?.forEach {
            if (it.segmentId == segmentId) {
                val sheet = it.closeTo
                // A close-to selection (a given coach and seat) is used instead of the deck,
                // position, arrangement, direction, berth, compartment and physical space
                // preferences, while the comfort space below is applied in both cases.
                if (sheet == null) {
                    bookTravelSegmentPlacementWishesBuilder
                            .deckLevel(it.deckLevel)
                            .seatPosition(it.seatPosition)
                            .seatArrangement(it.seatArrangement)
                            .isFacingForward(it.facingForward)
                    it.berthLevels?.forEach { berth -> bookTravelSegmentPlacementWishesBuilder.addBerthLevelSelection(berth) }
                    if (it.womenOnlyCompartment) {
                        bookTravelSegmentPlacementWishesBuilder
                                .compartment("WOMAN_ONLY_BERTH")
                    }
                    bookTravelSegmentPlacementWishesBuilder.physicalSpace(it.seatProposalType)
                } else {
                    bookTravelSegmentPlacementWishesBuilder.closeTo(toCloseTo(sheet))
                }
                it.comfortSpace?.let { cs -> bookTravelSegmentPlacementWishesBuilder.comfortSpace(toComfortSpace(cs)) }
            }
        }
        return bookTravelSegmentPlacementWishesBuilder.build()
    }

    /**
     * One fare is produced for each quotation on this segment across all passengers, so two
     * passengers with one quotation each for segment S give two fares for S, in passenger order.
     */
    private fun buildPassengerFares(segmentId: String, proposal: MobileProposal): List<BookTravelPassengerFare> {
        val bookTravelPassengerFares = mutableListOf<BookTravelPassengerFare>()
        proposal.passengers.forEach { passenger ->
            passenger.quotations.forEach { quotation ->
                if (quotation.segmentId == segmentId) {
                    bookTravelPassengerFares.add(
                            ImmutableBookTravelPassengerFare.builder()
                                    .code(findFareCode(proposal.fares, quotation.fareInformationId))
                                    .specificRule(findFareSpecificRule(proposal.fares, quotation.fareInformationId))
                                    .cos(quotation.classOfService)
                                    .cosLevel(quotation.classOfServiceLevel)
                                    .passengerType(quotation.passengerType)
                                    .isAdvantageCodeEligible(quotation.advantageCodeEligible)
                                    .build())
                }
            }
        }
        return bookTravelPassengerFares
    }

    /**
     * Returns null for null input; its only caller passes a selection already checked to be
     * non-null.
     */
    private fun toCloseTo(closeto: PlacementCloseToSelection?): BookTravelCloseTo? = closeto?.let {
        ImmutableBookTravelCloseTo.builder()
                .coach(it.coach)
                .seat(it.seat)
                .build()
    }

    private fun toComfortSpace(cs: PlacementComfortSpace): BookTravelComfortSpace {
        return ImmutableBookTravelComfortSpace.builder()
                .type(cs.type)
                .code(cs.code)
                .fareSegmentation((cs.fareSegmentation))
                .build()
    }

    /**
     * The first fare whose id matches is used, and the result is null when no fare matches.
     */
    private fun findFareCode(fares: List<Fare>, fareInformationId: String): String? {
        return fares.firstOrNull { it.id == fareInformationId }?.code
    }

    private fun findFareSpecificRule(fares: List<Fare>, fareInformationId: String): String? {
        return fares.firstOrNull { it.id == fareInformationId }?.specificRule
    }

    /**
     * Returns null when the journey, its proposals list or a proposal with this id is absent; with
     * duplicate ids the first one wins.
     */
    fun findProposalById(journey: MobileProposalJourney?, proposalId: Int): MobileProposal? {
        return journey?.proposals?.firstOrNull { proposal ->
            proposal.id == proposalId
        }
    }

}
