/*
 * Builds booking requests for the reservation client's basket service from the app's journey
 * selections, alert proposals and user wishes, sends them, and turns the answer into a
 * BookingResult. The three public methods, bookAlert, bookSelection and bookTravel, each follow
 * the same steps: build a query with the private builders, register an AlertCollector listener
 * with ResaServices, call the basket service, remove the listener in a finally block, then convert
 * the BasketResult and wrap it with the collected alerts in an AlertHolder. bookAlert and
 * bookSelection send a stateless query that spells out journeys and passengers, while bookTravel
 * sends a BookTravelQuery that refers to journeys and proposals by id. The object keeps no state
 * of its own; the only shared state it touches is the listener registration in ResaServices, which
 * lasts for one service call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.common.util.toNoon
import app.ui.dimens.Logger2
import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.basket.BasketResult
import com.velbemex.resaclient.basket.BookStatelessTravelQuery
import com.velbemex.resaclient.basket.BookTravelJourneyWishes
import com.velbemex.resaclient.basket.BookTravelPassenger
import com.velbemex.resaclient.basket.BookTravelPassengerFare
import com.velbemex.resaclient.basket.BookTravelQuery
import com.velbemex.resaclient.basket.BookTravelUserWishes
import com.velbemex.resaclient.basket.ImmutableBookTravelJourneyWishes
import com.velbemex.resaclient.basket.ImmutableBookTravelPassenger
import com.velbemex.resaclient.basket.ImmutableBookTravelPassengerFare
import com.velbemex.resaclient.basket.ImmutableBookTravelSegmentWishes
import com.velbemex.resaclient.basket.ImmutableBookTravelUserWishes
import com.velbemex.resaclient.basket.ImmutablePlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.JourneySelection
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelSelection
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.travelersToModel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder
import com.velbemex.vsc.mobile.horaireetresa.android.payment.PaymentModeParser
import com.velbemex.vsc.mobile.horaireetresa.android.placement.eligibility.PlacementEligibility
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePassenger
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils

object BookingQueryFactory {
    /**
     * Copies each app placement into the client's immutable placement type, one for one and in the
     * same order, so an empty input gives an empty list.
     */
    private fun toBasketPlacements(outgoingPlacements: List<PlacementSelection>): List<com.velbemex.resaclient.basket.PlacementSelection> {
        val placements = mutableListOf<com.velbemex.resaclient.basket.PlacementSelection>()
        for (outgoingPlacement in outgoingPlacements) {
            val selectedPlacement = ImmutablePlacementSelection.builder()
                .berthLevelSelection(outgoingPlacement.berthLevels)
                .placementCode(outgoingPlacement.placementCode)
                .isFacingForward(outgoingPlacement.facingForward)
                .isWomenOnlyCompartment(outgoingPlacement.womenOnlyCompartment)
                .segmentId(outgoingPlacement.segmentId)
                .build()
            placements.add(selectedPlacement)
        }
        return placements
    }

    /**
     * Adds one fidelity code per passenger, in passenger order, so entry i belongs to passenger i.
     * A passenger without a usable card still gets an empty string rather than being skipped,
     * which keeps the positions lined up: three passengers where only the second has a card give
     * ["", prefixed code, ""].
     */
    private fun addFidelityCodes(builder: BookTravelQuery.Builder, wishes: UserWishes) {
        val fidelityCodes: MutableList<String> = ArrayList()
        for (traveler in wishes.passengers) {
            val profile = traveler.profile
            if (needsFidelityNumber(profile)) {
                val fidelityCode = FidelityProgram.addPrefix(profile.fidelityProgramCardNumber, profile.fidelityCard)
                fidelityCodes.add(fidelityCode)
            } else {
                fidelityCodes.add("")
            }
        }
        builder.fidelityCodes(fidelityCodes)
    }

    /**
     * A proposal id of -1 falls back to the journey's first proposal. Indexing [0] throws if the
     * inward journey has no proposals, because bookTravel checks only the outward list. A null
     * placement list is sent as an empty list. The same builder that was passed in is returned.
     */
    private fun addInwardSelection(builder: BookTravelQuery.Builder, inwardJourney: MobileProposalJourney, inwardProposalId: Int, inwardPlacements: List<PlacementSelection>?): BookTravelQuery.Builder {
        if (inwardProposalId != -1) {
            builder.inwardProposalId(inwardProposalId)
        } else {
            builder.inwardProposalId(inwardJourney.proposals[0].id)
        }

        builder.inwardJourneyId(inwardJourney.id)
        if (inwardPlacements == null) {
            builder.inwardPlacements(emptyList())
        } else {
            builder.inwardPlacements(toBasketPlacements(inwardPlacements))
        }
        return builder
    }

    /**
     * Same rules as the inward side: -1 means the first proposal and null placements become an
     * empty list. When reached from bookTravel, the outward proposal list has already been checked
     * as non-empty, so the [0] fallback always finds a proposal.
     */
    private fun addOutwardSelection(builder: BookTravelQuery.Builder, outwardJourney: MobileProposalJourney, outwardProposalId: Int, outwardPlacements: List<PlacementSelection>?) {
        if (outwardProposalId != -1) {
            builder.outwardProposalId(outwardProposalId)
        } else {
            builder.outwardProposalId(outwardJourney.proposals[0].id)
        }

        builder.outwardJourneyId(outwardJourney.id)
        if (outwardPlacements == null) {
            builder.outwardPlacements(emptyList())
        } else {
            builder.outwardPlacements(toBasketPlacements(outwardPlacements))
        }
    }

    /**
     * The outward journey is always set and the inward one only when given; each side is rebuilt
     * segment by segment from the alert proposal, and the user wishes are added last.
     */
    private fun buildAlertQuery(outward: TelroNoMatchingProposal, inward: TelroNoMatchingProposal?, wishes: UserWishes): BookStatelessTravelQuery {
        val builder = BookStatelessTravelQuery.builder()
                .outwardJourney(buildAlertJourneyWishes(outward))
        if (inward != null) {
            builder.inwardJourney(buildAlertJourneyWishes(inward))
        }
        builder.userWishes(buildUserWishes(wishes))
        return builder.build()
    }

    /**
     * Either side is left out when its selection is null. The value is read again with !! after
     * the null check because Kotlin cannot smart-cast these properties.
     */
    private fun buildSelectionQuery(selection: TravelSelection, wishes: UserWishes): BookStatelessTravelQuery {
        val builder = BookStatelessTravelQuery.builder()
        if (selection.outwardSelection != null) {
            builder.outwardJourney(buildJourneyWishes(selection.outwardSelection!!))
        }
        if (selection.inwardSelection != null) {
            builder.inwardJourney(buildJourneyWishes(selection.inwardSelection!!))
        }
        builder.userWishes(buildUserWishes(wishes))
        return builder.build()
    }

    /**
     * Uses the already selected proposal when there is one, otherwise looks it up by proposalId.
     * If both are null, or the lookup finds nothing, the !! throws NullPointerException before any
     * request is sent.
     */
    private fun buildJourneyWishes(selection: JourneySelection): BookTravelJourneyWishes {
        Logger2.logDebug("Build journey wishes")
        val journey = selection.journey
        var proposal = selection.selectedProposal
        if (proposal == null) {
            val proposalId = selection.proposalId
            proposal = proposalId?.let { BookingWishesMapper.findProposalById(journey, it) }
        }
        val placements = selection.placements
        return BookingWishesMapper.toJourneyWishes(journey, proposal!!, placements)
    }

    /**
     * Produces one segment wish per alert segment, in segment order. Stations are sent by their
     * codeRR, and each segment carries exactly one passenger fare taken from its quotation.
     */
    private fun buildAlertJourneyWishes(journey: TelroNoMatchingProposal): BookTravelJourneyWishes {
        val builder = ImmutableBookTravelJourneyWishes.builder()
        for (segment in journey.segments) {
            val segmentWishes = ImmutableBookTravelSegmentWishes.builder()

            builder.addSegments(segmentWishes
                    .departureDate(segment.departureDate)
                    .arrivalDate(segment.arrivalDate)
                    .originStationCode(segment.origin.codeRR)
                    .destinationStationCode(segment.destination.codeRR)
                    .trainNumber(segment.trainNumber)
                    .equipment(segment.trainType)
                    .carrier(segment.carrierCode)
                    .inventory(segment.inventory)
                    .passengerFares(buildPassengerFares(segment))
                    .build())
        }
        return builder.build()
    }

    /**
     * Human travelers get name, birth date (passed through toNoon), an optional advantage code and
     * profile card data. Pet travelers get only their pet type. Any other Traveler subtype yields
     * a passenger with no field set. The promoCode passed in has already been filtered by
     * buildUserWishes.
     */
    private fun buildPassenger(traveler: Traveler, promoCode: String?): BookTravelPassenger {
        val passengerBuilder = ImmutableBookTravelPassenger.builder()
        if (traveler is HumanTraveler) {
            passengerBuilder
                    .firstName(traveler.firstName)
                    .lastName(traveler.lastName)
                    .birthDate(traveler.birthday.toNoon())
            // A null or blank code is left out; otherwise it is upper-cased, so "vp10" is sent as
            // "VP10".
            if (promoCode != null && !promoCode.isBlank()) {
                passengerBuilder.advantageCode(promoCode.toUpperCase())
            }
            val profile = traveler.profile
            // Without a profile, a human passenger is sent with only name and birth date, plus any
            // advantage code.
            if (profile != null) {
                val ageRank = profile.ageRank
                passengerBuilder.ageRank(ageRank.name)
                val cc = profile.bradeLia
                if (cc != null) {
                    passengerBuilder.bradeLiaType(cc.type.name)
                    val bradeLiaNumber = cc.cardNumber
                    if (bradeLiaNumber != null && !bradeLiaNumber.isBlank()) {
                        passengerBuilder.bradeLiaNumber(bradeLiaNumber)
                    }
                }
                // The card type is sent even when the prefixed number is null or blank; only the
                // number is then left out.
                if (profile.fidelityCard != null) {
                    passengerBuilder.fidelityCardType(profile.fidelityCard!!.name)
                    val cardNumberFidelity = FidelityProgram.addPrefix(profile.fidelityProgramCardNumber, profile.fidelityCard)
                    if (cardNumberFidelity != null && !cardNumberFidelity.isBlank()) {
                        passengerBuilder.fidelityCardNumber(cardNumberFidelity)
                    }
                }
            }
        } else if (traveler is PetTraveler) {
            val petProfile = traveler.profile
            if (petProfile != null) {
                passengerBuilder.petType(petProfile.passengerType.name)
            }
        }
        return passengerBuilder.build()
    }

    /**
     * Always returns a single-element list, built from the segment's quotation, so all passengers
     * on an alert segment share one fare.
     */
    private fun buildPassengerFares(segment: TelroNoSegment): List<BookTravelPassengerFare> {
        val quotation = segment.quotation
        val passengerFare = ImmutableBookTravelPassengerFare.builder()
                .code(quotation.fareCode)
                .specificRule(quotation.fareSpecificRule)
                .cos(quotation.cos)
                .cosLevel(quotation.cosLevel)
                .passengerType(quotation.passengerType)
                .build()
        return listOf(passengerFare)
    }

    /**
     * The order is outward selection, optional inward selection, then fidelity codes. The builder
     * returned by addInwardSelection is ignored because it is the same object.
     */
    private fun buildTravelQuery(outwardProposal: MobileProposalJourney, outwardProposalId: Int, outwardPlacements: List<PlacementSelection>?, inwardProposal: MobileProposalJourney?, inwardProposalId: Int, inwardPlacements: List<PlacementSelection>?, wishes: UserWishes): BookTravelQuery {
        val builder = BookTravelQuery.builder()
        addOutwardSelection(builder, outwardProposal, outwardProposalId, outwardPlacements)
        if (inwardProposal != null) {
            addInwardSelection(builder, inwardProposal, inwardProposalId, inwardPlacements)
        }
        addFidelityCodes(builder, wishes)
        return builder.build()
    }

    /**
     * travelersToModel is computed once from the whole passenger list, so each passenger's
     * placement eligibility is judged against all travelers. Passengers are added in input order.
     */
    private fun buildUserWishes(wishes: UserWishes): BookTravelUserWishes {
        val builder = ImmutableBookTravelUserWishes.builder()
                .originStationCode(wishes.origin.codeRR)
                .destinationStationCode(wishes.destination.codeRR)
                .outwardDate(wishes.outwardDate)
                .inwardDate(wishes.inwardDate)
                .businessCode(wishes.businessCode)
        val passengers = wishes.passengers
        val travelers = travelersToModel(passengers)
        var isAdvantageCodeSet = false
        for (traveler in passengers) {
            val passenger = traveler.toModel
            var promoCode = traveler.promoCode
            // Only one advantage code is sent, except for codes starting with "VP"
            val canBeSet = promoCode != null && !promoCode.isBlank() && (!isAdvantageCodeSet || promoCode.startsWith("VP"))
            // Codes that are not accepted are nulled before buildPassenger. Example: codes "ABC",
            // "DEF", "VP1" on three eligible passengers keep "ABC", drop "DEF" and keep "VP1". A
            // code from an ineligible passenger is dropped and does not set the flag, so the next
            // passenger's code can still be used. The "VP" test is case-sensitive and runs before
            // upper-casing, so "vp1" does not get the exception.
            if (canBeSet && PlacementEligibility.isEligibleForPlacement(passenger, travelers)) {
                isAdvantageCodeSet = true
            } else {
                promoCode = null
            }
            val passengerWishes = buildPassenger(traveler, promoCode)
            builder.addPassengers(passengerWishes)
        }
        return builder.build()
    }

    /**
     * Acts only when the order has exactly one folder and both lists are non-empty. It then writes
     * the first traveler's age rank, and the card type if there is one, onto the folder's first
     * passenger, changing the BookingResult in place. Other passengers are untouched, and an
     * existing card type on the order passenger is kept when the profile has none. Only bookAlert
     * calls this.
     */
    private fun applyOrderPassengerProfile(userWishes: UserWishes, bookingResult: BookingResult?) {
        if (bookingResult != null
                && bookingResult.order != null
                && CollectionUtils.isNotNullOrEmpty(bookingResult.order.allFolders)
                && bookingResult.order.allFolders.size == 1) {
            // The casts throw ClassCastException if the folder or passenger is not the Mobile
            // subtype.
            val folder = bookingResult.order.allFolders[0] as MobileFolder
            if (CollectionUtils.isNotNullOrEmpty(folder.passengers)
                    && CollectionUtils.isNotNullOrEmpty(userWishes.passengers)) {
                val orderPassenger = folder.passengers[0] as MobilePassenger
                val travelerProfile = userWishes.passengers[0].profile
                orderPassenger.ageRank = travelerProfile.ageRank
                val bradeLia = travelerProfile.bradeLia
                if (bradeLia != null) {
                    orderPassenger.bradeLia = bradeLia.type
                }
            }
        }
    }

    /**
     * Returns null for a null basket result. Otherwise each part is converted through Adapters
     * with a matching converter, payment modes go through PaymentModeParser, and then the two
     * AftersaleOrderHelper steps run on the new order, in this order.
     */
    private fun convertBasketResult(basketResult: BasketResult?): BookingResult? {
        if (basketResult == null) {
            return null
        }

        val toMobileOrder = MobileOrder.CreateFromMobileOrder()
        val toAfterSale = MobileAfterSaleReport.createFromAfterSaleReport()
        val toCreditCard = CreditCard.CreateFromCreditCard()
        val toDeliveryModeCreditCardAssociation = DeliveryModeCreditCardAssociation.CreateFromDeliveryModeCreditCardAssociation()
        val bookingResult = BookingResult.Builder()
                .order(Adapters.from(basketResult.order, toMobileOrder))
                .creditCards(Adapters.fromIterable(basketResult.creditCards, toCreditCard))
                .mobileAfterSaleReport(Adapters.from(basketResult.afterSaleReport, toAfterSale))
                .paymentInputModes(PaymentModeParser.toPaymentInputModes(basketResult.paymentInputModes))
                .deliveryModeCreditCardAssociations(Adapters.fromIterable(basketResult.deliveryModeCreditCardAssociations, toDeliveryModeCreditCardAssociation))
                .build()

        AftersaleOrderHelper.linkTravelsToItems(bookingResult.order)
        AftersaleOrderHelper.addOptionDeliveryMode(bookingResult.order)

        return bookingResult
    }

    /**
     * True only when a program other than NO_PROGRAM is set and the card number is non-null and
     * not blank; an empty or all-space number counts as missing.
     */
    private fun needsFidelityNumber(profile: Profile): Boolean {
        return profile.fidelityCard != FidelityProgram.NO_PROGRAM && profile.fidelityProgramCardNumber != null
                && !profile.fidelityProgramCardNumber.isBlank()
    }

    /**
     * Sends a stateless query built from the alert proposals. Unlike the other two entry points,
     * it leaves the service field of a converted exception unset, and it copies the first
     * traveler's profile onto the order afterwards.
     */
    @Throws(ServiceException::class)
    fun bookAlert(outwardProposal: TelroNoMatchingProposal, inward: TelroNoMatchingProposal?, userWishes: UserWishes): AlertHolder<BookingResult?> {
        val query = buildAlertQuery(outwardProposal, inward, userWishes)
        val alertCollector = AlertCollector.createAlertCollector()
        ResaServices.addAlertListener2(alertCollector.listener)
        var basketResult: BasketResult? = null
        // The finally block removes the listener on success and on any exception, so the collector
        // stops receiving alerts once this call ends.
        try {
            basketResult = LoginSession.getInstance().getBasketService().bookStatelessTravel(query)
        } catch (e: RuntimeException) {
            // A RuntimeException that ResaServices maps to a REST error is rethrown as the
            // converted ServiceException; any other one is rethrown unchanged.
            val restError = ResaServices.toResaRestError(e)
            if (restError != null) {
                throw ResaServices.ServiceExceptionConverter()
                        .from(restError)
            }
            throw e
        } finally {
            ResaServices.removeAlertListener(alertCollector.listener)
        }
        // If the service returns null, the result is null, the profile copy does nothing, and the
        // collected alerts are still returned.
        val bookingResult = convertBasketResult(basketResult)
        applyOrderPassengerProfile(userWishes, bookingResult)

        return AlertHolder(bookingResult, alertCollector.alerts)
    }

    @Throws(ServiceException::class)
    fun bookSelection(travelSelection: TravelSelection, wishes: UserWishes): AlertHolder<BookingResult?> {
        val query = buildSelectionQuery(travelSelection, wishes)
        val alertCollector = AlertCollector.createAlertCollector()
        ResaServices.addAlertListener2(alertCollector.listener)
        var basketResult: BasketResult? = null
        try {
            basketResult = LoginSession.getInstance().getBasketService().bookStatelessTravel(query)
        } catch (e: RuntimeException) {
            val restError = ResaServices.toResaRestError(e)
            if (restError != null) {
                val error = ResaServices.ServiceExceptionConverter()
                        .from(restError)
                error.service = "MRE"
                throw error
            }
            throw e
        } finally {
            ResaServices.removeAlertListener(alertCollector.listener)
        }
        // No passenger profile is copied here; the converted result is returned as it is, with the
        // alerts.
        val bookingResult = convertBasketResult(basketResult)

        return AlertHolder(bookingResult, alertCollector.alerts)
    }

    @Throws(ServiceException::class)
    fun bookTravel(outward: MobileProposalJourney, outwardProposalId: Int, outwardPlacements: List<PlacementSelection>?, inwardProposal: MobileProposalJourney?, inwardProposalId: Int, inwardPlacements: List<PlacementSelection>?, wishes: UserWishes): AlertHolder<BookingResult?>? {
        val outwardJourneyProposals = outward.proposals
        if (outwardJourneyProposals == null || outwardJourneyProposals.isEmpty()) {
            Logger2.logError("No outwardJourney was provided")
            return null
        }
        // Building the query can still throw, for example on an inward journey without proposals,
        // and this happens before the listener is registered.
        val query = buildTravelQuery(outward, outwardProposalId, outwardPlacements, inwardProposal, inwardProposalId, inwardPlacements, wishes)
        val alertCollector = AlertCollector.createAlertCollector()
        ResaServices.addAlertListener2(alertCollector.listener)
        var basketResult: BasketResult? = null
        try {
            basketResult = LoginSession.getInstance().getBasketService().bookTravel(query)
        } catch (e: RuntimeException) {
            val restError = ResaServices.toResaRestError(e)
            if (restError != null) {
                val error = ResaServices.ServiceExceptionConverter()
                        .from(restError)
                error.service = "MRE"
                throw error
            }
            throw e
        } finally {
            ResaServices.removeAlertListener(alertCollector.listener)
        }
        // The converted result may be null when the service returns null; it is still wrapped with
        // the collected alerts, just as in bookSelection.
        val bookingResult = convertBasketResult(basketResult)

        return AlertHolder(bookingResult, alertCollector.alerts)
    }
}
