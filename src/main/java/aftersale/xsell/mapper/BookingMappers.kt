/*
 * Converts a traveller's chosen journey from the core proposal model into the repository booking
 * model's Selected* types. The two public entry points build a SelectedJourney from three parts:
 * the chosen proposal, each segment, and the journey info. Proposal mapping branches out into seat
 * placements, passenger quotations matched to the proposal's fares by id, and optional push
 * information taken from user wishes. The functions are stateless extension converters. Required
 * fields are dereferenced with !!, so a missing one throws NullPointerException, while absent
 * optional sub-infos stay null.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.JourneySelection
import com.velbemex.core.model.proposal.PaoJourneyInfo
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.Quotation
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.SidhSegmentInfo
import com.velbemex.core.model.proposal.SqillsBusSegmentInfo
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.core.model.proposal.train.PlacementChoiceInfo
import com.velbemex.core.model.proposal.train.PlacementComfortSpace
import com.velbemex.core.model.proposal.train.PlacementSelectedSeat
import com.velbemex.core.model.proposal.train.PlacementSelection
import com.velbemex.core.model.proposal.train.SpaceComfortInfo
import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.booking.Address
import com.velbemex.repository.common.model.booking.BicycleQuotationInfo
import com.velbemex.repository.common.model.booking.CodeAndTypeInfo
import com.velbemex.repository.common.model.booking.JourneyInfo
import com.velbemex.repository.common.model.booking.MiSegmentInfo
import com.velbemex.repository.common.model.booking.PaoSegmentInfo
import com.velbemex.repository.common.model.booking.PlacementChoice
import com.velbemex.repository.common.model.booking.PlacementInfo
import com.velbemex.repository.common.model.booking.ProposalInfo
import com.velbemex.repository.common.model.booking.PushInformation
import com.velbemex.repository.common.model.booking.QuotationPassengerAssociation
import com.velbemex.repository.common.model.booking.SegmentInfo
import com.velbemex.repository.common.model.booking.SegmentStation
import com.velbemex.repository.common.model.booking.SelectedJourney
import com.velbemex.repository.common.model.booking.SelectedPlacement
import com.velbemex.repository.common.model.booking.SelectedProposal
import com.velbemex.repository.common.model.booking.SelectedQuotation
import com.velbemex.repository.common.model.booking.SelectedSeat
import com.velbemex.repository.common.model.booking.SelectedSegment
import com.velbemex.repository.common.model.booking.SelectedSpaceComfort
import com.velbemex.repository.common.model.booking.StationInfo
import com.velbemex.repository.common.model.booking.Transport

/**
 * Needs outwardSelection, its selectedProposal and its journey to be non-null, or it throws
 * NullPointerException. The user wishes are passed on so that the proposal mapping can fill
 * pushInformation.
 */
fun TravelSelection.toSelectedOutward(userWishes: UserWishes): SelectedJourney = outwardSelection!!
        .let {
            SelectedJourney(
                    proposal = it.selectedProposal!!.toSelectedProposal(it.placements, userWishes),
                    segments = it.journey!!.segments.map { it.toSelectedSegment() },
                    journeyInfo = it.journey!!.info.toQueryModel()
            )
        }

/**
 * Has the same shape as toSelectedOutward, but it passes null wishes into the proposal mapping, so
 * pushInformation depends only on what getPushedBradeLiaType returns for null.
 */
fun JourneySelection.toQueryModel(): SelectedJourney = SelectedJourney(
        proposal = selectedProposal!!.toSelectedProposal(placements, null),
        segments = journey!!.segments.map { it.toSelectedSegment() },
        journeyInfo = journey!!.info.toQueryModel()
)

/**
 * The id, departure date and arrival date are copied as they are. Transport and segment info are
 * always converted, because neither is null-checked here.
 */
private fun Segment.toSelectedSegment() = SelectedSegment(
        id = id,
        departureDate = scheduleDepartureDate,
        arrivalDate = arrivalDate,
        // Missing stations are replaced by an empty one
        departureStation = departureStation?.toSegmentStation() ?: SegmentStation(null, null, null, StationInfo()),
        arrivalStation = destinationStation?.toSegmentStation() ?: SegmentStation(null, null, null, StationInfo()),
        transport = transport.toTransport(),
        info = info.toSegmentInfo()
)

/**
 * A present town with no stationCode gets code "" rather than null. The empty fallback station
 * built in toSelectedSegment keeps a null code, so readers may see either form.
 */
private fun TownInfo.toSegmentStation() = SegmentStation(
        name = stationName,
        address = address?.toAddress(),
        code = stationCode ?: "",
        info = info.toStationInfo()
)

/**
 * Keeps only street, city and postal code. The core type is written fully qualified because the
 * short name Address refers to the imported repository type.
 */
private fun com.velbemex.core.model.common.Address.toAddress() = Address(
        street = street,
        city = city,
        postalCode = postalCode
)

/**
 * Each carrier-specific block is converted only when present; an absent block stays null in the
 * result.
 */
private fun com.velbemex.core.model.common.StationInfo.toStationInfo() = StationInfo(
        miInfo = miInfo?.let { it.toQueryModel() },
        sqillsBusInfo = sqillsBusInfo?.let { it.toQueryModel() },
        tessInfo = tessInfo?.let { it.toQueryModel() },
        paoInfo = paoInfo?.let { it.toQueryModel() },
        sidhInfo = sidhInfo?.let { it.toQueryModel() }
)


/**
 * Copies every field one-to-one with no defaults or renaming.
 */
private fun com.velbemex.core.model.proposal.Transport.toTransport() = Transport(
        number = number,
        type = type,
        category = category,
        label = label,
        distributor = distributor,
        equipment = equipment,
        inventory = inventory,
        operator = operator
)

/**
 * Segment info holds four carrier blocks, each converted only when present. Unlike station info,
 * there is no tessInfo here.
 */
private fun com.velbemex.core.model.proposal.SegmentInfo.toSegmentInfo() = SegmentInfo(
        miInfo = miInfo?.toMiSegmentInfo(),
        sqillsBusInfo = sqillsBusInfo?.toSqillsBusInfo(),
        paoInfo = paoInfo?.toPaoInfo(),
        sidhInfo = sidhInfo?.toSidhInfo()
)

private fun SidhSegmentInfo.toSidhInfo() = com.velbemex.repository.common.model.booking.SidhSegmentInfo(
        equipment = equipment
)

private fun SqillsBusSegmentInfo.toSqillsBusInfo() = com.velbemex.repository.common.model.booking.SqillsBusSegmentInfo(
        serviceIdentifier = serviceIdentifier,
        serviceScheduleDate = serviceScheduleDate
)

private fun com.velbemex.core.model.proposal.PaoSegmentInfo.toPaoInfo() = PaoSegmentInfo(
        id = id,
        carrierCode = carrierCode
)

private fun com.velbemex.core.model.common.CodeAndTypeInfo.toCodeAndTypeInfo() = CodeAndTypeInfo(
        type = type,
        code = code
)

/**
 * Carrier fields are copied unchanged, including baseClasses, which is passed as is.
 */
private fun com.velbemex.core.model.proposal.MiSegmentInfo.toMiSegmentInfo() = MiSegmentInfo(
        id = id,
        trainType = trainType,
        carrierCode = carrierCode,
        bookingType = bookingType,
        inventory = inventory,
        ticketProvider = ticketProvider,
        baseClasses = baseClasses,
        hostIndicator = hostIndicator,
        boundaryPoint = boundaryPoint
)

/**
 * Public because both entry points use it for the journey-level info. The tess and pao parts are
 * each optional.
 */
fun com.velbemex.core.model.proposal.JourneyInfo.toQueryModel(): JourneyInfo = JourneyInfo(
        tessInfo = tessInfo?.let { it.toQueryModel() },
        paoInfo = paoInfo?.let { it.toJourneyInfo() }
)

/**
 * Only the cookie is kept from the PAO journey info.
 */
private fun PaoJourneyInfo.toJourneyInfo() = com.velbemex.repository.common.model.booking.PaoJourneyInfo(
        cookie = cookie
)

/**
 * Flexibility and type are stored as enum names. A null placement list becomes an empty list.
 * Every passenger's quotations are resolved against this proposal's own fares list.
 */
fun Proposal.toSelectedProposal(input: List<PlacementSelection>?, userWishes: UserWishes?) = SelectedProposal(
        flexibility = flexibilityLevel.name,
        info = info.toProposalInfo(),
        placements = input?.map { it.toSelectedPlacement() } ?: emptyList(),
        quotationPassengerAssociations = passengers.map { it.toQuotationPassengerAssociation(fares) },
        type = type.name,
        pushInformation = UserWishes.getPushedBradeLiaType(userWishes)?.toPushInformation())

/**
 * Compares by name. NO_CARD maps to null, so no push information is stored; any other card type is
 * stored under its name. For example, a pushed NO_CARD gives pushInformation = null.
 */
private fun BradeLiaType.toPushInformation() = if (name == BradeLiaType.NO_CARD.name) {
    null
} else {
    PushInformation(pushedBradeLiaType = name)
}

/**
 * Only the mi block is kept, as proposalType and offersIds. A proposal without it produces a
 * ProposalInfo whose miInfo is null.
 */
private fun com.velbemex.core.model.proposal.ProposalInfo.toProposalInfo(): ProposalInfo = ProposalInfo(
        miInfo = miInfo?.let { com.velbemex.repository.common.model.booking.MiProposalInfo(it.proposalType, it.offersIds) }
)

private fun Passenger.toQuotationPassengerAssociation(fares: List<Fare>) = QuotationPassengerAssociation(
        passengerId = id,
        quotations = quotations.map { it.toSelectedQuotation(fares) }
)

/**
 * Throws NoSuchElementException if no fare's id equals fareInformationId; if several fares match,
 * the first wins. Inside with, the bare names info, code, isRoundTripMandatory and
 * linkedBradeLiaType refer to the fare, which is why the quotation's fields need
 * this@toSelectedQuotation. The fare code must be non-null.
 */
private fun Quotation.toSelectedQuotation(fares: List<Fare>) = with(fares.first { it.id == fareInformationId }) {
    SelectedQuotation(
            segmentId = this@toSelectedQuotation.relatedSegmentId,
            bicycle = this@toSelectedQuotation.bicycle?.toBookingBicycle(),
            offerManager = this@toSelectedQuotation.offerManager,
            quotationInfo = this@toSelectedQuotation.info.toQueryModel(),
            fareInformationInfo = info.toQueryModel(),
            fareCode = code!!,
            roundTripMandatory = isRoundTripMandatory,
            fareBradeLiaType = linkedBradeLiaType
    )
}

/**
 * The price is rebuilt as a MonetaryAmount from currency and value. A BicyclePaoQuotationInfo is
 * always created; its code and type are null when paoInfo is absent.
 */
private fun com.velbemex.core.model.proposal.Bicycle.toBookingBicycle() = com.velbemex.repository.common.model.booking.Bicycle(
        code = code,
        price = MonetaryAmount(price.currency, price.value),
        info = BicycleQuotationInfo(
                paoInfo = com.velbemex.repository.common.model.booking.BicyclePaoQuotationInfo(info.paoInfo?.code, info.paoInfo?.type)
        )
)

/**
 * closeTo takes precedence over selectedSeats. A selection with both yields a single seat taken
 * from closeTo. An empty seat list gives selectedSeats = null, not an empty list.
 */
private fun PlacementSelection.toSelectedPlacement() = let { selection ->
    val selectedSeat = if (selection.closeTo != null) {
        listOf(selection.closeTo!!.toSelectedSeat())
    } else if (!selection.selectedSeats.isNullOrEmpty()) {
        selection.selectedSeats?.map { it.toSelectedSeat() }
    } else null

    SelectedPlacement(
            segmentId = selection.segmentId,
            options = if (selection.facingForward) {
                // FACING_FORWARD is the only option ever produced; otherwise the options list is
                // empty.
                listOf("FACING_FORWARD")
            } else emptyList(),
            mode = if (selection.closeTo != null) {
                PlacementModes.CLOSE_TO.name
            } else {
                if (selection.selectedSeats.isNullOrEmpty()) {
                    // These are null checks only, so an empty but non-null berthLevels list still
                    // selects PLACEMENT.
                    if (selection.seatPosition != null
                            || selection.deckLevel != null
                            || selection.berthLevels != null
                            || selection.seatArrangement != null
                            || selection.seatProposalType != null
                            || selection.comfortSpace != null) {
                        PlacementModes.PLACEMENT.name
                    } else {
                        PlacementModes.WITHOUT_PLACEMENT.name
                    }
                } else {
                    PlacementModes.SEAT_MAP.name
                }
            },
            info = selection.info.toPlacementInfo(),
            seatPosition = selection.seatPosition?.toPlacementChoice(),
            deckLevel = selection.deckLevel?.toPlacementChoice(),
            berthLevels = selection.berthLevels?.map { it.toPlacementChoice() },
            selectedSeats = selectedSeat,
            travelClass = selection.travelClass.name,
            coachType = selection.seatArrangement?.toPlacementChoice(),
            spaceComfort = selection.comfortSpace?.toSelectedSpaceComfort(),
            includedServices = emptyList()
    )
}

private fun PlacementComfortSpace.toSelectedSpaceComfort() = SelectedSpaceComfort(
        info = info?.toSpaceComfortInfo()
)

/**
 * The repository PlacementChoice is imported under its short name, so the core source type is
 * written fully qualified. A null info stays null.
 */
private fun com.velbemex.core.model.proposal.train.PlacementChoice.toPlacementChoice() = PlacementChoice(
        code = code,
        info = info?.toPlacementChoiceInfo()
)

private fun PlacementChoiceInfo.toPlacementChoiceInfo() = com.velbemex.repository.common.model.booking.PlacementChoiceInfo(
        miInfo = miInfo?.toCodeAndTypeInfo(),
        paoInfo = paoInfo?.let { it.toQueryModel() }
)

/**
 * Only the mi code-and-type pair is carried into the placement info.
 */
private fun com.velbemex.core.model.proposal.train.PlacementInfo.toPlacementInfo() = PlacementInfo(
        miInfo = miInfo?.toCodeAndTypeInfo()
)

/**
 * The mi and pao blocks are each converted to a CodeAndTypeInfo only when present.
 */
private fun SpaceComfortInfo.toSpaceComfortInfo() = com.velbemex.repository.common.model.booking.SpaceComfortInfo(
        miInfo = miInfo?.toCodeAndTypeInfo(),
        paoInfo = paoInfo?.toCodeAndTypeInfo()
)

/**
 * Seat and coach must both be present. A null in either throws NullPointerException, and that
 * aborts the whole placement and proposal mapping.
 */
private fun PlacementSelectedSeat.toSelectedSeat() = SelectedSeat(
        seatNumber = seat!!,
        coachNumber = coach!!
)
