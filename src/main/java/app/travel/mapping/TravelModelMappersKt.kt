/*
 * Converts the repository's search-response travel model into the core proposal model.
 * Journey.toModel is the main entry point, and the Connection and Segment mappers are public as
 * well. A journey is mapped from the top down: its stations, segments, connections, disruption and
 * proposals. Each proposal then maps its placements, its passengers with their quotations, its
 * offer services and its discount data. Enum-like strings go through small String? helpers that
 * turn blank or unknown names into a fixed default or null, and mapNotNull drops the nulls where
 * lists are built. The mappers keep no shared state, so they can be called in any order.
 */
package app.travel.mapping

import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.JourneyFeature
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
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.PlacementFeature
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.PlacementSupplementaryOption
import com.velbemex.core.model.proposal.SeatProposalType
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.SegmentInfo
import com.velbemex.core.model.proposal.Transport
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.repository.common.model.booking.Address
import com.velbemex.repository.common.model.booking.Bicycle
import com.velbemex.repository.common.model.booking.PaoJourneyInfo
import com.velbemex.repository.common.model.booking.PaoSegmentInfo
import com.velbemex.repository.common.model.booking.SegmentStation
import com.velbemex.repository.common.model.booking.SidhSegmentInfo
import com.velbemex.repository.common.model.booking.SqillsBusSegmentInfo
import com.velbemex.repository.proposal.travel.model.common.CommercialInformation
import com.velbemex.repository.proposal.travel.model.common.MiAdvantageCodeInfo
import com.velbemex.repository.proposal.travel.model.search.response.Disruption
import com.velbemex.repository.proposal.travel.model.search.response.DisruptionReason
import com.velbemex.repository.proposal.travel.model.search.response.JourneyStation
import com.velbemex.repository.proposal.travel.model.search.response.Placement
import com.velbemex.repository.proposal.travel.model.search.response.Proposal
import com.velbemex.repository.proposal.travel.model.search.response.SeatMapRequest
import com.velbemex.repository.proposal.travel.model.search.response.SpaceComfort

import aftersale.xsell.mapper.toModel
import aftersale.xsell.mapper.toLocaleCurrencyPrice
import app.travel.mapper.toCodeAndTypeInfo
import app.travel.mapper.toCodeInfo

/**
 * The source field sameStation is renamed to isSameStation. Both durations are copied unchanged,
 * with no unit conversion.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.Connection.toModel() = Connection(
    isSameStation = sameStation,
    duration = duration,
    durationImpactedByDisruption = durationImpactedByDisruption
)

/**
 * operatorId and partnerOperatorId are always null from this mapper. arrivalStation feeds
 * destinationStation, and scheduledDepartureDate feeds scheduleDepartureDate. onBoardServices is
 * copied into a mutable list, which stays null when the source is null. transport and info are
 * mapped without a null check, so the source must always provide them.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.Segment.toModel() = Segment(
    id = id,
    departureDate = departureDate,
    arrivalDate = arrivalDate,
    carrierCode = carrierCode,
    durationInMillis = durationInMillis,
    departureStation = departureStation?.toTownInfo(),
    destinationStation = arrivalStation?.toTownInfo(),
    onboardServices = onBoardServices?.toMutableList(),
    disruption = disruption?.toDisruption(),
    operatorId = null,
    partnerOperatorId = null,
    scheduleDepartureDate = scheduledDepartureDate,
    transport = transport.toTransport(),
    info = info.toSegmentInfo()
)

/**
 * Copies code and description one to one into the core DisruptionReason. toDisruption calls it
 * once for each entry in reasons.
 */
private fun DisruptionReason.toDisruptionReason() = com.velbemex.core.model.common.DisruptionReason(
    code = code,
    description = description
)

/**
 * reason and delay are never filled from this source. arrivalDelay and departureDelay are copied
 * as they are. Values pass through unchanged, so no unit
 * conversion happens here.
 */
private fun Disruption.toDisruption() = com.velbemex.core.model.common.Disruption(
    reason = null,
    delay = null,
    reasons = reasons.map { it.toDisruptionReason() }.toMutableList(),
    departureDelay = departureDelay,
    arrivalDelay = arrivalDelay,
    newDepartureDate = newDepartureDate,
    newArrivalDate = newArrivalDate,
    newDuration = newDuration
)

/**
 * Only the miInfo branch exists. It stays null when the source has none, and is mapped through
 * toMiAdvantageCodeInfo otherwise.
 */
private fun com.velbemex.repository.proposal.travel.model.common.AdvantageCodeInfo.toAdvantageCodeInfo() =
    com.velbemex.core.model.proposal.AdvantageCodeInfo(
        miInfo = miInfo?.toMiAdvantageCodeInfo()
    )

/**
 * Copies code, type and promoCodeType as they are, with no parsing or defaults.
 */
private fun MiAdvantageCodeInfo.toMiAdvantageCodeInfo() = com.velbemex.core.model.proposal.MiAdvantageCodeInfo(
    code = code,
    type = type,
    promoCodeType = promoCodeType
)

/**
 * Each of the four compensation prices is converted with toLocaleCurrencyPrice only when present,
 * so a missing price stays null instead of becoming zero. info has no null check and is always
 * mapped.
 */
private fun com.velbemex.repository.proposal.travel.model.common.AdvantageCodeInformation.toAdvantageCodeInformation() =
    com.velbemex.core.model.proposal.AdvantageCodeInformation(
        code = code,
        codeType = codeType,
        type = type,
        status = status,
        initialCompensationPrice = initialCompensationPrice?.toLocaleCurrencyPrice(),
        initialCompensationLocalCurrencyPrice = initialCompensationLocalCurrencyPrice?.toLocaleCurrencyPrice(),
        remainingCompensationPrice = remainingCompensationPrice?.toLocaleCurrencyPrice(),
        remainingCompensationLocalCurrencyPrice = remainingCompensationLocalCurrencyPrice?.toLocaleCurrencyPrice(),
        info = info.toAdvantageCodeInfo()
    )

/**
 * Carries only ageGroup across, unchanged.
 */
private fun com.velbemex.repository.proposal.travel.model.common.PaoPassengerInfo.toPaoPassengerInfo() =
    com.velbemex.core.model.proposal.PaoPassengerInfo(
        ageGroup = ageGroup
    )

/**
 * The raw type string goes through toBradeLiaType, so a blank or unrecognised type becomes NO_CARD
 * rather than failing. The source field number is stored as cardNumber.
 */
private fun com.velbemex.repository.proposal.travel.model.common.BradeLia.toBradeLia() =
    com.velbemex.core.model.common.BradeLia(
        type = type.toBradeLiaType(),
        cardNumber = number
    )

/**
 * Copies flixMobilityPassengerType unchanged.
 */
private fun com.velbemex.repository.proposal.travel.model.common.FlixMobilityPassengerInfo.toFlixMobilityPassengerInfo() =
    com.velbemex.core.model.proposal.FlixMobilityPassengerInfo(
        flixMobilityPassengerType = flixMobilityPassengerType
    )

/**
 * Copies the six carrier passenger fields as they are, with no defaults applied.
 */
private fun com.velbemex.repository.proposal.travel.model.common.MiPassengerInfo.toMiPassengerInfo() =
    com.velbemex.core.model.proposal.MiPassengerInfo(
        card = card,
        elixirStatus = elixirStatus,
        specificSeatRequired = specificSeatRequired,
        disabilityRate = disabilityRate,
        hanFeature = hanFeature,
        age = age
    )

/**
 * Each carrier branch is mapped only when present. A passenger can therefore end up with any mix
 * of the four branches set, including none.
 */
private fun com.velbemex.repository.proposal.travel.model.common.PassengerInfo.toPassengerInfo() =
    com.velbemex.core.model.proposal.PassengerInfo(
        miInfo = miInfo?.toMiPassengerInfo(),
        sqillsBusInfo = sqillsBusInfo?.toSqillsBusPassengerInfo(),
        paoInfo = paoInfo?.toPaoPassengerInfo(),
        flixMobilityInfo = flixMobilityInfo?.toFlixMobilityPassengerInfo()
    )

/**
 * Copies sqillsBusPassengerType unchanged.
 */
private fun com.velbemex.repository.proposal.travel.model.common.SqillsBusPassengerInfo.toSqillsBusPassengerInfo() =
    com.velbemex.core.model.proposal.SqillsBusPassengerInfo(
        sqillsBusPassengerType = sqillsBusPassengerType
    )

/**
 * The promo code type and fidelity fields start as null because the search does not carry them. Only
 * price.value is kept, so the currency is dropped. The source field birthday feeds birthDate.
 */
private fun com.velbemex.repository.proposal.travel.model.search.response.Passenger.toPassenger() =
    com.velbemex.core.model.proposal.Passenger(
        id = id,
        rank = rank,
        type = type.toPassengerType(),
        ageRank = ageRank.toAgeRank(),
        promoCodeType = null,
        fidelityCard = null,
        fidelityPoints = null,
        price = price?.value,
        quotations = quotations.map { it.toQuotation() },
        advantageCodeEligible = advantageCodeEligible,
        advantageCodeInfo = advantageCodeInformation?.toAdvantageCodeInformation(),
        firstName = firstName,
        lastName = lastName,
        bradeLia = bradeLia?.toBradeLia(),
        loyaltyCard = loyaltyCard?.toModel(),
        bicycle = bicycle,
        age = age,
        birthDate = birthday,
        info = info.toPassengerInfo()
    )

/**
 * The source segmentId becomes relatedSegmentId, which ties each quotation to a segment by id.
 * bicycle is optional, while info is always converted through the imported toModel.
 */
private fun com.velbemex.repository.proposal.travel.model.search.response.Quotation.toQuotation() =
    com.velbemex.core.model.proposal.Quotation(
        advantageCodeEligible = advantageCodeEligible,
        classOfService = classOfService,
        classOfServiceLevel = classOfServiceLevel,
        fareInformationId = fareInformationId,
        passengerType = passengerType,
        offerManager = offerManager,
        relatedSegmentId = segmentId,
        bicycle = bicycle?.toBicycle(),
        info = info.toModel()
    )

/**
 * Copies the five seat-map request fields as they are, including the carrier cookie and
 * identifiers.
 */
private fun SeatMapRequest.toSeatMapRequest() =
    com.velbemex.core.model.proposal.train.SeatMapRequest(
        numberOfPassengers = numberOfPassengers,
        language = language,
        paoTrainSegmentId = paoTrainSegmentId,
        paoRailTransportationId = paoRailTransportationId,
        paoCookie = paoCookie
    )

/**
 * The two branches use different helpers. miInfo goes through toCodeAndTypeInfo, while paoInfo
 * goes through toCodeInfo.
 */
private fun com.velbemex.repository.common.model.booking.PlacementChoiceInfo.toPlacementChoiceInfo() =
    com.velbemex.core.model.proposal.train.PlacementChoiceInfo(
        miInfo = miInfo?.toCodeAndTypeInfo(),
        paoInfo = paoInfo?.toCodeInfo()
    )

/**
 * An unknown or blank comfort type maps to null instead of a default. Only price.value is kept, so
 * the currency is dropped here, as it is for passenger prices.
 */
private fun SpaceComfort.toPlacementComfortSpace() =
    com.velbemex.core.model.proposal.train.PlacementComfortSpace(
        type = type.toSpaceComfortType(),
        price = price?.value,
        fareSegmentation = fareSegmentation,
        info = info.toSpaceComfortInfo()
    )

/**
 * Unlike PlacementChoiceInfo, both branches here use toCodeAndTypeInfo.
 */
private fun com.velbemex.repository.common.model.booking.SpaceComfortInfo.toSpaceComfortInfo() =
    com.velbemex.core.model.proposal.train.SpaceComfortInfo(
        miInfo = miInfo?.toCodeAndTypeInfo(),
        paoInfo = paoInfo?.toCodeAndTypeInfo()
    )

/**
 * Keeps the raw code string and maps only the info block.
 */
private fun com.velbemex.repository.proposal.travel.model.search.response.PlacementChoice.toPlacementChoice() =
    com.velbemex.core.model.proposal.train.PlacementChoice(
        code = code,
        info = info.toPlacementChoiceInfo()
    )

/**
 * The result has only an miInfo branch, converted with toCodeAndTypeInfo.
 */
private fun com.velbemex.repository.common.model.booking.PlacementInfo.toPlacementSegmentInfo() =
    com.velbemex.core.model.proposal.train.PlacementInfo(
        miInfo = miInfo?.toCodeAndTypeInfo()
    )

/**
 * The source segmentId becomes relatedSegmentId. travelClass falls back to SECOND when blank or
 * unknown. In features, options, and modesAllowed, nulls and unrecognised names are silently
 * dropped. isMandatoryComfortSpace is computed from the raw features strings, not from the parsed
 * list. For example, features ["COMFORT_SPACE_MANDATORY", "X"] gives true, whatever "X" becomes.
 */
private fun Placement.toPlacementOptions() = com.velbemex.core.model.proposal.train.PlacementOptions(
    relatedSegmentId = segmentId,
    travelClass = travelClass.toTravelClass(),
    deckLevelsAllowed = deckLevelsAllowed.map { it.toPlacementChoice() },
    coachTypesAllowed = coachTypesAllowed.map { it.toPlacementChoice() },
    berthLevelsAllowed = berthLevelsAllowed.map { it.toPlacementChoice() },
    spaceComfortsAllowed = spaceComfortsAllowed.map { it.toPlacementComfortSpace() },
    seatPositionsAllowed = seatPositionsAllowed.map { it.toPlacementChoice() },
    features = features.mapNotNull { it?.toPlacementFeature() },
    includedServices = IncludedService.getEnums(includedServices),
    seatMapRequest = seatMapRequest?.toSeatMapRequest(),
    seatProposal = seatProposal?.toSeatProposalType(),
    options = options.mapNotNull { it?.toPlacementSupplementaryOption() },
    isMandatoryComfortSpace = features.contains(PlacementFeature.COMFORT_SPACE_MANDATORY.name),
    modesAllowed = modesAllowed.mapNotNull { it?.toPlaceModes() },
    info = info.toPlacementSegmentInfo(),
    physicalSpaceType = physicalSpaceType
)

/**
 * Copies the five display fields (line, colours, brand label and group) unchanged.
 */
private fun CommercialInformation.toCommercialInformation() =
    com.velbemex.core.model.common.CommercialInformation(
        line = line,
        fontColor = fontColor,
        backgroundColor = backgroundColor,
        brandLabel = brandLabel,
        brandGroup = brandGroup
    )

/**
 * Journey stations carry only a name and an address. A null name becomes an empty string, both
 * codes are null, and info is a default StationInfo() with no carrier codes. Segment stations, by
 * contrast, keep their code and carrier info.
 */
private fun JourneyStation.toJourneyTownInfo() = com.velbemex.core.model.common.TownInfo(
    stationName = name.orEmpty(),
    stationCode = null,
    townCode = null,
    address = address?.toAddress(),
    info = StationInfo()
)

/**
 * The code and carrier station info are kept, but the town code is always null.
 */
private fun SegmentStation.toTownInfo() = com.velbemex.core.model.common.TownInfo(
    stationName = name.orEmpty(),
    stationCode = code,
    townCode = null,
    address = address?.toAddress(),
    info = info.toStationInfo()
)

/**
 * Copies city, postalCode and street, and nothing else.
 */
private fun Address.toAddress() = com.velbemex.core.model.common.Address(
    city = city,
    postalCode = postalCode,
    street = street
)

/**
 * Copies every transport field directly. Only commercialInformation is converted, and only when
 * present.
 */
private fun com.velbemex.repository.proposal.travel.model.common.Transport.toTransport() = Transport(
    type = type,
    number = number,
    label = label,
    category = category,
    distributor = distributor,
    equipment = equipment,
    inventory = inventory,
    operator = operator,
    commercialInformation = commercialInformation?.toCommercialInformation(),
    kind = kind
)

/**
 * Shared pattern for the enum helpers in this file: blank input skips parsing, and valueOf must
 * match a constant name exactly, case included. This helper returns NO_CARD in both failure cases.
 * For example, null, "" and "gold" all give NO_CARD.
 */
private fun String?.toBradeLiaType() = if (isNullOrBlank()) {
    BradeLiaType.NO_CARD
} else {
    // valueOf throws IllegalArgumentException for any name that is not a constant. Catching it
    // turns bad input into the default instead of aborting the mapping.
    try {
        BradeLiaType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        BradeLiaType.NO_CARD
    }
}

/**
 * Returns null for blank or unknown input. toPlacementOptions calls it inside mapNotNull, so
 * unrecognised features simply disappear from the list.
 */
private fun String?.toPlacementFeature() = if (isNullOrBlank()) {
    null
} else {
    try {
        PlacementFeature.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Null for blank or unknown names, which mapNotNull then drops from the placement options list.
 */
private fun String?.toPlacementSupplementaryOption() = if (isNullOrBlank()) {
    null
} else {
    try {
        PlacementSupplementaryOption.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Null for blank or unknown names, so seatProposal ends up null rather than defaulted.
 */
private fun String?.toSeatProposalType() = if (isNullOrBlank()) {
    null
} else {
    try {
        SeatProposalType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Falls back to SECOND for blank or unknown names, so every placement always has a travel class.
 */
private fun String?.toTravelClass() = if (isNullOrBlank()) {
    TravelClass.SECOND
} else {
    try {
        TravelClass.valueOf(this)
    } catch (e: IllegalArgumentException) {
        TravelClass.SECOND
    }
}

/**
 * Null for blank or unknown names, so a comfort space can have no type.
 */
private fun String?.toSpaceComfortType() = if (isNullOrBlank()) {
    null
} else {
    try {
        SpaceComfortType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Falls back to HUMAN for blank or unknown names, so every passenger gets a type.
 */
private fun String?.toPassengerType() = if (isNullOrBlank()) {
    PassengerType.HUMAN
} else {
    try {
        PassengerType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        PassengerType.HUMAN
    }
}

/**
 * Falls back to ADULT for blank or unknown names. For example, "SENIOR_X" gives ADULT.
 */
private fun String?.toAgeRank() = if (isNullOrBlank()) {
    AgeRank.ADULT
} else {
    try {
        AgeRank.valueOf(this)
    } catch (e: IllegalArgumentException) {
        AgeRank.ADULT
    }
}

/**
 * Null for blank or unknown modes, which mapNotNull drops from modesAllowed.
 */
private fun String?.toPlaceModes() = if (isNullOrBlank()) {
    null
} else {
    try {
        PlacementModes.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Each of the six carrier branches is converted with toCodeInfo only when present. Missing
 * branches stay null.
 */
private fun com.velbemex.repository.common.model.booking.StationInfo.toStationInfo() =
    com.velbemex.core.model.common.StationInfo(
        miInfo = miInfo?.toCodeInfo(),
        sqillsBusInfo = sqillsBusInfo?.toCodeInfo(),
        tessInfo = tessInfo?.toCodeInfo(),
        paoInfo = paoInfo?.toCodeInfo(),
        sidhInfo = sidhInfo?.toCodeInfo(),
        flixMobilityInfo = flixMobilityInfo?.toCodeInfo()
    )

/**
 * tessInfo goes through toCodeInfo, and paoInfo through toPaoJourneyInfo. Either may be null.
 */
private fun com.velbemex.repository.common.model.booking.JourneyInfo.toJourneyInfo() =
    com.velbemex.core.model.proposal.JourneyInfo(
        tessInfo = tessInfo?.toCodeInfo(),
        paoInfo = paoInfo?.toPaoJourneyInfo()
    )

/**
 * A null or unknown pushed card type becomes NO_CARD. discountProfit is always null from this mapper.
 */
private fun com.velbemex.repository.proposal.travel.model.search.response.DiscountInformation.toDiscountInformation() =
    DiscountInformation(
        priceWithoutDiscount = priceWithoutDiscount.toLocaleCurrencyPrice(),
        pushedBradeLiaType = pushedBradeLiaType.toBradeLiaType(),
        discountProfit = null
    )

/**
 * price has no null check and is always converted. info goes through the imported toModel.
 */
private fun Bicycle.toBicycle() = com.velbemex.core.model.proposal.Bicycle(
    code = code,
    price = price.toLocaleCurrencyPrice(),
    info = info.toModel()
)

/**
 * Maps the four carrier branches, each only when present.
 */
private fun com.velbemex.repository.common.model.booking.SegmentInfo.toSegmentInfo(): SegmentInfo = SegmentInfo(
    miInfo = miInfo?.toMiSegmentInfo(),
    sqillsBusInfo = sqillsBusInfo?.toSqillsBusSegmentInfo(),
    paoInfo = paoInfo?.toPaoSegmentInfo(),
    sidhInfo = sidhInfo?.toSidhSegmentInfo()
)

/**
 * Copies the nine carrier segment fields unchanged.
 */
private fun com.velbemex.repository.common.model.booking.MiSegmentInfo.toMiSegmentInfo() =
    com.velbemex.core.model.proposal.MiSegmentInfo(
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
 * Copies the service identifier and its schedule date unchanged.
 */
private fun SqillsBusSegmentInfo.toSqillsBusSegmentInfo() =
    com.velbemex.core.model.proposal.SqillsBusSegmentInfo(
        serviceIdentifier = serviceIdentifier,
        serviceScheduleDate = serviceScheduleDate
    )

/**
 * Copies carrierCode and id unchanged.
 */
private fun PaoSegmentInfo.toPaoSegmentInfo() =
    com.velbemex.core.model.proposal.PaoSegmentInfo(
        carrierCode = carrierCode,
        id = id
    )

/**
 * Keeps only equipment.
 */
private fun SidhSegmentInfo.toSidhSegmentInfo() =
    com.velbemex.core.model.proposal.SidhSegmentInfo(
        equipment = equipment
    )

/**
 * Keeps only the cookie.
 */
private fun PaoJourneyInfo.toPaoJourneyInfo() =
    com.velbemex.core.model.proposal.PaoJourneyInfo(
        cookie = cookie
    )

/**
 * Unlike the String?.toX helpers in this file, nothing here catches errors. An unknown type or
 * code makes valueOf throw IllegalArgumentException, and a null code throws NullPointerException.
 * toProposal skips such services, so the rest of the proposal and journey is still mapped.
 */
private fun com.velbemex.repository.proposal.travel.model.search.response.OfferService.toOfferService(): com.velbemex.core.model.proposal.OfferService {
    // Starts as null so that a missing source type can be detected and defaulted below.
    var type: OfferServiceType? = null
    if (this.type != null) {
        type = OfferServiceType.valueOf(this.type!!)
    }
    // A null source type ends up as INCLUDED. An unknown non-null type has already thrown on the
    // previous line.
    if (type == null) {
        type = OfferServiceType.INCLUDED
    }
    // Unlike type, an unknown code gets no default, so valueOf throwing here drops the whole
    // service in toProposal.
    val code = IncludedService.valueOf(this.code!!)
    var price: com.velbemex.core.model.proposal.MonetaryAmount? = null

    if (this.price != null) {
        // Keeps both currency and value, unlike the passenger and comfort prices, which keep only
        // the value.
        price = com.velbemex.core.model.proposal.MonetaryAmount(this.price!!.currency, this.price!!.value)
    }

    return com.velbemex.core.model.proposal.OfferService(type, code, price)
}

/**
 * fares is always an empty list from this mapper. type, subType, flexibility and night placement
 * each fall back to their helper's default (NORMAL, null, UNKNOWN_FLEXIBILITY, NONE) when blank or
 * unknown. Unknown feature names are dropped from proposalFlags.
 */
private fun Proposal.toProposal(): com.velbemex.core.model.proposal.Proposal {
    return com.velbemex.core.model.proposal.Proposal(
        id = id,
        type = type.toProposalType(),
        subType = subType.toSubType(),
        flexibilityLevel = flexibility.toFlexibility(),
        nightPlacementType = nightPlacementType.toNightPlacement(),
        remainingSeats = remainingSeats,
        price = price.toLocaleCurrencyPrice(),
        bicyclePrice = bicyclePrice?.toLocaleCurrencyPrice(),
        discountInformation = discountInformation?.toDiscountInformation(),
        placementOptions = placements.map { it.toPlacementOptions() },
        topLevelPriceGap = topLevelPriceGap?.toLocaleCurrencyPrice(),
        isTopLevelDisplay = topLevelDisplay,
        proposalFlags = features.mapNotNull { it.toProposalFlag() },
        passengers = passengers.map { it.toPassenger() },
        offerServices = offerServices.orEmpty().filter { it.code != null }.mapNotNull {
            // Services without a code are filtered out before this call, so only
            // IllegalArgumentException from valueOf has to be handled. An unknown type or code
            // removes just that one service. A null offerServices list becomes empty through
            // orEmpty.
            try {
                it.toOfferService()
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        bookingUrl = bookingUrl,
        fares = emptyList(),
        info = info.toProposalInfo(),
        freeExchangeAndCancellationLimitDate = freeExchangeAndCancellationLimitDate
    )
}

/**
 * Only the miInfo branch is mapped, when present.
 */
private fun com.velbemex.repository.common.model.booking.ProposalInfo.toProposalInfo() =
    com.velbemex.core.model.proposal.ProposalInfo(
        miInfo = miInfo?.toMiProposalInfo()
    )

/**
 * Copies proposalType and offersIds unchanged.
 */
private fun com.velbemex.repository.common.model.booking.MiProposalInfo.toMiProposalInfo() =
    com.velbemex.core.model.proposal.MiProposalInfo(
        proposalType = proposalType,
        offersIds = offersIds
    )

/**
 * Null for blank or unknown names. Journey.toModel drops these through mapNotNull.
 */
private fun String?.toJourneyFeature() = if (isNullOrBlank()) {
    null
} else {
    try {
        JourneyFeature.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Null for blank or unknown flags, which mapNotNull removes from proposalFlags.
 */
private fun String?.toProposalFlag() = if (isNullOrBlank()) {
    null
} else {
    try {
        ProposalFlag.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Unlike the proposal type, a blank or unknown subType stays null instead of taking a default.
 */
private fun String?.toSubType() = if (isNullOrBlank()) {
    null
} else {
    try {
        SubType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Falls back to NORMAL for blank or unknown names.
 */
private fun String?.toProposalType() = if (isNullOrBlank()) {
    ProposalType.NORMAL
} else {
    try {
        ProposalType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        ProposalType.NORMAL
    }
}

/**
 * Falls back to NONE for blank or unknown names.
 */
private fun String?.toNightPlacement() = if (isNullOrBlank()) {
    NightPlacementType.NONE
} else {
    try {
        NightPlacementType.valueOf(this)
    } catch (e: IllegalArgumentException) {
        NightPlacementType.NONE
    }
}

/**
 * Falls back to UNKNOWN_FLEXIBILITY for blank or unknown names.
 */
private fun String?.toFlexibility() = if (isNullOrBlank()) {
    FlexibilityLevel.UNKNOWN_FLEXIBILITY
} else {
    try {
        FlexibilityLevel.valueOf(this)
    } catch (e: IllegalArgumentException) {
        FlexibilityLevel.UNKNOWN_FLEXIBILITY
    }
}

/**
 * Public entry point for a whole journey. bestProposalPrice keeps only price.value.
 * pushedCommercialCards is always empty and operators always null. unsellableReason is resolved
 * through UnsellableReason.getByCode. Segments, proposals and connections are mapped in their
 * source order.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.Journey.toModel(): Journey {
    // The features are parsed once and reused. The stored list and
    // isOtherNightTrainPhysicalSpacesAvailable therefore come from the same filtered values, and
    // an unknown name counts for neither.
    val journeyFeatures = features.mapNotNull { it.toJourneyFeature() }

    return Journey(
        id = id,
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        departureStation = departureStation.toJourneyTownInfo(),
        destinationStation = arrivalStation.toJourneyTownInfo(),
        durationInMillis = durationInMillis,
        features = journeyFeatures,
        bestProposalPrice = price?.value,
        remainingSeats = remainingSeats,
        segments = segments.map { it.toModel() },
        proposals = proposals.map { it.toProposal() },
        discountInformation = discountInformation?.toDiscountInformation(),
        pushedCommercialCards = emptyList(),
        info = info.toJourneyInfo(),
        operators = null,
        detailId = detailId,
        connections = connections.map { it.toModel() },
        disruption = disruption?.toDisruption(),
        isOtherNightTrainPhysicalSpacesAvailable = journeyFeatures.contains(JourneyFeature.OTHER_NIGHT_TRAIN_PHYSICAL_SPACE_AVAILABLE),
        unsellableReason = UnsellableReason.getByCode(unsellableReason)
    )
}
