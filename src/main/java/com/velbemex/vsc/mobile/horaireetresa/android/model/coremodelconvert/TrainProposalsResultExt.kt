/*
 * Converts a reservation-client proposals search result into the core proposal model through a
 * chain of private extension functions, each mapping one source type to its core counterpart.
 * ProposalsResult.toModel converts the fares first into a map keyed by fare id and passes that map
 * down through every journey to every proposal, which then picks out only the fares it references.
 * Journeys, segments, stations, disruptions, placements, passengers, quotations and connections
 * are each converted by their own toModel. Text codes are turned into enums with valueOf, and most
 * calls fall back to a default or to null when the text is blank or unknown. Fields that the
 * source does not carry are filled with null, empty lists or new info objects.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BasketType
import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.NightPlacementType
import com.velbemex.core.model.common.OfferServiceType
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.ProposalType
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.StationInfo
import com.velbemex.core.model.common.SubType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.proposal.DiscountInformation
import com.velbemex.core.model.proposal.JourneyInfo
import com.velbemex.core.model.proposal.PlacementFeature
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.PlacementSupplementaryOption
import com.velbemex.core.model.proposal.ProposalInfo
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.core.model.proposal.PushIVType
import com.velbemex.core.model.proposal.QuotationInfo
import com.velbemex.core.model.proposal.SegmentInfo
import com.velbemex.core.model.proposal.Transport
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.core.model.proposal.train.PlacementChoice
import com.velbemex.core.model.proposal.train.PlacementInfo
import com.velbemex.resaclient.common.Disruption
import com.velbemex.resaclient.common.DisruptionReason
import com.velbemex.resaclient.common.MobileConnection
import com.velbemex.resaclient.common.TownInfo
import com.velbemex.resaclient.proposals.Button
import com.velbemex.resaclient.proposals.CheapestProposalOfTheDay
import com.velbemex.resaclient.proposals.Fare
import com.velbemex.resaclient.proposals.OfferService
import com.velbemex.resaclient.proposals.Passenger
import com.velbemex.resaclient.proposals.PlacementOptions
import com.velbemex.resaclient.proposals.Proposal
import com.velbemex.resaclient.proposals.ProposalJourney
import com.velbemex.resaclient.proposals.ProposalSegment
import com.velbemex.resaclient.proposals.ProposalsResult
import com.velbemex.resaclient.proposals.PushIV
import com.velbemex.resaclient.proposals.Quotation
import com.velbemex.resaclient.proposals.SeatMapRequest
import com.velbemex.resaclient.proposals.SpaceComfort
import com.velbemex.resaclient.proposals.TransporterBestPriceInfo
import java.util.Date

/**
 * Used as the transport type of every converted segment, whatever the source segment says.
 */
private const val TRAIN = "TRAIN"

/**
 * Passenger type given to a quotation whose passengerType is null.
 */
private const val HUMAN = "HUMAN"

/**
 * Currency code set on every proposal price, price gap and bradeLia price built below.
 */
private const val EUR = "EUR"

/**
 * Entry point of the conversion. It needs no call order from outside, because the fare map it
 * needs is built inside it before any journey is mapped.
 */
fun ProposalsResult.toModel(): Proposals {
    // The fares must be built before the journeys, because each journey passes this map to its
    // proposals. associateBy keeps the last fare when two fares share an id. A null fares list
    // gives an empty map, so every proposal then ends up with no fares.
    val fares = this.fares?.map { it.toModel() }?.associateBy { it.id } ?: emptyMap()
    // A blank or unknown basketType becomes MRE_BOOK_TRAVELS_STATELESS. messages, bestPriceInfo
    // and selectedJourney are always empty or null, and searchIndex is always 0, whatever the
    // source holds.
    return Proposals(
        journeys = journeys.map { it.toModel(fares) },
        cheapestProposalOfTheDay = this.cheapestProposalOfTheDay?.toModel(),
        fares = fares,
        basketType = if (basketType.isNullOrBlank()) BasketType.MRE_BOOK_TRAVELS_STATELESS else
            try { BasketType.valueOf(basketType)
            } catch (e: IllegalArgumentException) { BasketType.MRE_BOOK_TRAVELS_STATELESS
        },
        messages = emptyList(),
        pushIV = this.pushIV.map { it.toModel() },
        bestPriceInfo = null,
        weeklyQuotationSearches = this.weeklyProposalList?.map { it.toModel() },
        pricesGraph = this.dailyProposal?.toModel(),
        selectedJourney = null,
        searchIndex = 0
    )
}

/**
 * Only the departure date and time is carried into the core CheapestProposalOfTheDay.
 */
private fun CheapestProposalOfTheDay.toModel() = com.velbemex.core.model.proposal.train.CheapestProposalOfTheDay(
    departureDate = departureDateTime
)

/**
 * Either button may be absent and then stays null. A blank or unrecognised type falls back to
 * PushIVType.INFO.
 */
private fun PushIV.toModel() = com.velbemex.core.model.proposal.PushIV(
    firstButton = firstButton?.toModel(),
    secondButton = secondButton?.toModel(),
    title = title,
    text = text,
    type = if (type.isNullOrBlank()) PushIVType.INFO else
        try { PushIVType.valueOf(type)
        } catch (e: IllegalArgumentException) { PushIVType.INFO
    }
)

private fun Button.toModel() = com.velbemex.core.model.proposal.Button(
    title = title,
    url = url
)

/**
 * Segments with no date are skipped when choosing the bounds; for example, departures at 08:00,
 * none and 10:30 give 08:00. If no segment has a departure or arrival date, new Date() sets that
 * bound to the time of conversion. Stations at this level are always null, a null duration becomes
 * 0, and features always start with TRAIN, with ADVANTAGE_CODE_ELIGIBLE added only when the
 * journey is flagged. A blank or unknown unsellableReason becomes NONE.
 */
private fun ProposalJourney.toModel(fares: Map<String, com.velbemex.core.model.common.Fare>) = com.velbemex.core.model.proposal.Journey(
    id = id,
    // Earliest departure and latest arrival among the dated segments
    departureDate = segments.filter { it.departureDate != null }.minByOrNull { it.departureDate!! }?.departureDate ?: Date(),
    arrivalDate = segments.filter { it.arrivalDate != null }.maxByOrNull { it.arrivalDate!! }?.arrivalDate ?: Date(),
    departureStation = null,
    arrivalStation = null,
    duration = durationInMillis ?: 0,
    price = price,
    segments = segments.map { it.toModel() },
    proposals = proposals?.map { it.toModel(fares) },
    connections = connections?.map { it.toModel() },
    cheapest = isCheapest,
    disruption = disruption?.toModel(),
    features = listOfNotNull(
        JourneyFeature.TRAIN,
        if (isAdvantageCodeEligible) { com.velbemex.core.model.common.JourneyFeature.ADVANTAGE_CODE_ELIGIBLE } else { null }
    ),
    isSelected = false,
    placementSupplementaryOptionTypesAvailable = otherNightTrainPhysicalSpacesAvailable,
    unsellableReason = if (unsellableReason.isNullOrBlank()) UnsellableReason.NONE else
        try { UnsellableReason.valueOf(unsellableReason)
        } catch (e: IllegalArgumentException) { UnsellableReason.NONE
    },
    carbonFootprint = null,
    info = JourneyInfo(),
    allocations = emptyList(),
    ancillaries = emptyList(),
    travelId = null,
    remainingSeats = remainingSeats
)

/**
 * The numeric segment id is turned into a string, because quotations and placement options refer
 * to segments by that string form. A missing departure or arrival date is replaced by the time of
 * conversion. The transport type is always TRAIN, and a null train number becomes an empty string.
 */
private fun ProposalSegment.toModel() = com.velbemex.core.model.proposal.Segment(
    id = id.toString(),
    carrierCode = carrierCode,
    departureDate = departureDate ?: Date(),
    departureStation = departureStation?.toModel(),
    arrivalDate = arrivalDate ?: Date(),
    arrivalStation = destinationStation?.toModel(),
    durationInMillis = durationInMillis,
    onboardServices = onboardServices,
    disruption = disruption?.toModel(),
    freeExchangeAndCancellationLimitDate = null,
    freeExchangeAndCancellationPrice = null,
    ticketValidationType = null,
    transport = Transport(
        type = TRAIN,
        number = trainNumber ?: "",
        label = trainLabel,
        category = trainCategory,
        carrierCode = carrierCode,
        trainType = trainType,
        inventory = inventory,
        operator = operator,
        commercialInformation = commercialInformation?.toModel(),
        bookingType = bookingType,
        ticketProvider = ticketProvider,
        kind = transportKind
    ),
    info = SegmentInfo()
)

/**
 * Copies the line branding fields one to one into the core CommercialInformation.
 */
private fun com.velbemex.resaclient.common.CommercialInformation.toModel() = CommercialInformation(
    line = line,
    fontColor = fontColor,
    backgroundColor = backgroundColor,
    brandLabel = brandLabel,
    brandGroup = brandGroup
)

/**
 * The core townName is taken from the source stationName, while the address is built from the
 * source townName. uicCode is always null.
 */
private fun TownInfo.toModel() = com.velbemex.core.model.common.TownInfo(
    townName = stationName,
    resarailCode = resarailCode,
    uicCode = null,
    address = Address(townName, null, null),
    info = StationInfo()
)

/**
 * Copies the delay figures and new dates unchanged, and converts each reason only when the reasons
 * list is present.
 */
private fun Disruption.toModel() = com.velbemex.core.model.common.Disruption(
    reason = reason,
    delay = delay,
    reasons = reasons?.map { it.toModel() },
    departureDelay = departureDelay,
    arrivalDelay = arrivalDelay,
    newDepartureDate = newDepartureDate,
    newArrivalDate = newArrivalDate,
    newDuration = newDuration
)

private fun DisruptionReason.toModel() = com.velbemex.core.model.common.DisruptionReason(
    code = code,
    description = description
)

/**
 * The proposal's fare ids are converted to strings to match the map keys. Ids with no matching
 * fare are dropped silently. The result follows the order of the top-level fares list, not the
 * proposal's own order. Every price here is tagged EUR, and bradeLia repeats the same price
 * with NO_CARD. A null topLevelPriceGap becomes 0.0.
 */
private fun Proposal.toModel(fares: Map<String, com.velbemex.core.model.common.Fare>): com.velbemex.core.model.proposal.Proposal = com.velbemex.core.model.proposal.Proposal(
    id = id,
    type = if (type.isNullOrBlank()) { ProposalType.REFERENCE } else {
        // valueOf throws IllegalArgumentException for a name it does not know, so an unknown type
        // falls back to REFERENCE just like a blank one.
        try {
            ProposalType.valueOf(type)
        } catch (e: IllegalArgumentException) {
            ProposalType.REFERENCE
        }
    },
    subType = if (subType.isNullOrBlank()) { null } else {
        try {
            // subType has no default value: a blank or unknown name leaves it null.
            SubType.valueOf(subType)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    flexibilityLevel = if (flexibilityLevel.isNullOrBlank()) { FlexibilityLevel.NO_FLEXIBILITY } else {
        try {
            // A blank or unknown flexibility level is treated as NO_FLEXIBILITY.
            FlexibilityLevel.valueOf(flexibilityLevel)
        } catch (e: IllegalArgumentException) {
            FlexibilityLevel.NO_FLEXIBILITY
        }
    },
    nightPlacementType = NightPlacementType.NONE,
    remainingSeats = remainingSeats,
    price = LocaleCurrencyPrice(EUR, price, ""),
    fullPrice = null,
    bradeLia = DiscountInformation(
        price = LocaleCurrencyPrice(EUR, price, ""),
        discount = com.velbemex.core.model.common.BradeLiaType.NO_CARD,
        bestPriceInfo = null
    ),
    placements = placements.map { it.toModel() },
    topLevelPriceGapWithLeadLevel = LocaleCurrencyPrice(EUR, topLevelPriceGap ?: 0.0, ""),
    isDisplayedTopLevel = isTopLevelDisplayed,
    flags = flags?.mapNotNull {
        // Blank or unrecognised flag strings are dropped by mapNotNull, so the list can be shorter
        // than the source; for example, three strings with one blank give at most two flags. A
        // null source list stays null.
        if (it.isNullOrBlank()) null
        else try {
            ProposalFlag.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    passengers = this.passengers?.map { it.toModel() } ?: emptyList(),
    offerServices = offerServices.map { it.toModel() },
    fare = null,
    // Keeps only the fares referenced by this proposal
    fares = this.fares.map { it.toString() }.let { fareIds -> fares.filterKeys { it in fareIds }.values.toList() },
    serviceInfo = ProposalInfo(),
    freeExchangeAndCancellationLimitDate = freeExchangeAndCancellationLimitDate
)

/**
 * Each list of allowed seat positions, deck levels, coach accesses and berth levels is wrapped as
 * PlacementChoice values with no second value. A blank or unknown travelClass becomes SECOND.
 */
private fun PlacementOptions.toModel() = com.velbemex.core.model.proposal.train.PlacementOptions(
    segmentId = segmentId.toString(),
    travelClass = if (travelClass.isNullOrBlank()) TravelClass.SECOND else
        try { TravelClass.valueOf(travelClass)
        } catch (e: IllegalArgumentException) { TravelClass.SECOND
    },
    possibleSeatPositions = seatPositionsAllowed.map { PlacementChoice(it, null) },
    possibleDeckLevels = deckLevelsAllowed.map { PlacementChoice(it, null) },
    possibleCoachAccesses = coachTypesAllowed.map { PlacementChoice(it, null) },
    possibleSpaceComforts = spaceComfortsAllowed.map { it.toModel() },
    possibleBerthLevels = berthLevelsAllowed.map { PlacementChoice(it, null) },
    saleProcess = if (seatProposal.isNullOrBlank()) {
        // saleProcess stays null when seatProposal is blank.
        null
    } else {
        try {
            // An unknown seatProposal name also leaves saleProcess null instead of failing.
            com.velbemex.core.model.proposal.SeatProposalType.valueOf(seatProposal)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    serviceProposalChoices = when (val services = includedServices) {
        // IncludedService.getEnums is only called when includedServices is present; otherwise the
        // choices stay null.
        null -> null
        else -> IncludedService.getEnums(services)
    },
    options = options?.mapNotNull {
        // Unknown option names are dropped here. The WOMEN_ONLY_BERTH feature below is found by
        // comparing the raw strings with the enum name, so it appears only when that exact name is
        // listed. supplementaryOptionsChoices holds the parsed modes, then OVERBOOKING is added
        // when isOverbooking is true. COMFORT_SPACE_MANDATORY is added only when
        // isMandatoryComfortSpace is true, and a null value counts as false.
        if (it.isNullOrBlank()) null
        else try {
            PlacementSupplementaryOption.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    isMandatoryComfortSpace = isMandatoryComfortSpace ?: false,
    supplementaryOptionsChoices = listOfNotNull(
        *modesAllowed.mapNotNull { if (it.isNullOrBlank()) null else try { PlacementModes.valueOf(it) } catch (e: IllegalArgumentException) { null } }.toTypedArray(),
        if (isOverbooking == true) PlacementModes.OVERBOOKING else null
    ),
    placementInfo = PlacementInfo(),
    features = listOfNotNull(
        if (isMandatoryComfortSpace == true) PlacementFeature.COMFORT_SPACE_MANDATORY else null,
        if (options?.contains(PlacementSupplementaryOption.WOMEN_ONLY_BERTH_AVAILABLE.name) == true) PlacementFeature.WOMEN_ONLY_BERTH else null
    ),
    seatMapRequest = seatMapRequest()?.toModel()
)

/**
 * Built from the result of seatMapRequest(). When that call returns null, the placement has no
 * seat map request.
 */
private fun SeatMapRequest.toModel() = com.velbemex.core.model.proposal.train.SeatMapRequest(
    numberOfPassengers = numberOfPassengers,
    language = language,
    paoTrainSegmentId = paoTrainSegmentId,
    paoRailTransportationId = paoRailTransportationId,
    paoCookie = paoCookie
)

/**
 * The comfort type is read from type first. Only when type is blank or unknown is code tried, so a
 * blank type with a valid code name still gives that comfort type. If neither matches,
 * spaceComfort is null.
 */
private fun SpaceComfort.toModel() = com.velbemex.core.model.proposal.train.PlacementComfortSpace(
    spaceComfort = if (type.isNullOrBlank()) {
        null
    } else {
        try {
            SpaceComfortType.valueOf(type)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
        ?: if (code.isNullOrBlank()) {
            null
        } else {
            try {
                SpaceComfortType.valueOf(code)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
    surchargePrice = price,
    fareSegmentation = fareSegmentation
)

/**
 * A null id becomes an empty string, and a blank or unknown type becomes HUMAN. The identity and
 * contact fields are always null here.
 */
private fun Passenger.toModel() = com.velbemex.core.model.proposal.Passenger(
    id = id ?: "",
    type = if (type.isNullOrBlank()) { PassengerType.HUMAN } else {
        try {
            PassengerType.valueOf(type)
        } catch (e: IllegalArgumentException) {
            PassengerType.HUMAN
        }
    },
    promoCodeType = promoCodeType,
    ageRank = if (ageProfile.isNullOrBlank()) { null } else {
        // ageRank is left null when ageProfile is blank or not a known AgeRank name.
        try {
            AgeRank.valueOf(ageProfile)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    fidelityCard = fidelityCard,
    fidelityPoints = fidelityPoints,
    price = price,
    quotations = quotations?.map { it.toModel() } ?: emptyList(),
    firstName = null,
    lastName = null,
    civility = null,
    birthDate = null,
    email = null,
    phoneNumber = null,
    bradeLia = null,
    fidelityProgram = null
)

/**
 * The fare and segment ids are turned into strings so they match the fare map keys and the segment
 * ids. passengerId is always empty, and a null eligibility flag becomes false.
 */
private fun Quotation.toModel() = com.velbemex.core.model.proposal.Quotation(
    classValue = classOfService,
    classOfServiceLevel = classOfServiceLevel,
    fareId = fareInformationId.toString(),
    isAdvantageCodeEligible = isAdvantageCodeEligible ?: false,
    passengerType = passengerType ?: HUMAN,
    passengerId = "",
    segmentId = segmentId.toString(),
    type = null,
    info = QuotationInfo()
)

/**
 * Both stations are converted with TownInfo.toModel. The duration values are copied as they are.
 */
private fun MobileConnection.toModel() = Connection(
    id = id,
    departureStation = departureStation.toModel(),
    arrivalStation = arrivalStation.toModel(),
    isSameStation = isSameStation,
    duration = duration,
    durationImpactedByDisruption = durationImpactedByDisruption
)

/**
 * A fare must have a non-null id. Otherwise the !! throws a NullPointerException, and since fares
 * are converted first, the whole ProposalsResult.toModel call fails. A null isReturnMandatory is
 * treated as false.
 */
private fun Fare.toModel() = com.velbemex.core.model.common.Fare(
    id = this.id!!,
    name = this.name,
    code = this.code,
    conditions = this.conditions,
    sequence = this.sequence,
    specificRule = this.specificRule,
    isReturnMandatory = this.isReturnMandatory ?: false,
    fareFlags = this.fareFlags,
    linkedBradeLiaType = this.linkedBradeLiaType,
    additionalInformation = null,
    characteristics = com.velbemex.core.model.common.FareInformationInfo()
)

/**
 * Unlike the other conversions here, these valueOf calls have no fallback. An unknown type or code
 * throws IllegalArgumentException out of the conversion, and only a null type becomes INCLUDED.
 * The price, when present, is copied into a MonetaryAmount with the same currency and value.
 */
private fun OfferService.toModel() = com.velbemex.core.model.proposal.OfferService(
    type = type?.let { OfferServiceType.valueOf(it) } ?: OfferServiceType.INCLUDED,
    code = IncludedService.valueOf(code),
    price = price?.let { com.velbemex.core.model.proposal.MonetaryAmount(currency = it.currency, value = it.value) }
)
