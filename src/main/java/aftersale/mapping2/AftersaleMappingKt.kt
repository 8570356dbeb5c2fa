/*
 * Converts repository-layer aftersale data (a folder with its travels, segments, passengers and
 * cross-sell products, plus exchange eligibility) into the core aftersale model. folderToModel is
 * the main entry point. It fans out to travelToModel, then segmentToModel, which in turn maps
 * placements, fares, supplementary services, disruption, transport and stations through
 * townInfoToModel. Most string-coded enum fields are parsed the same way: blank strings are
 * skipped, valueOf is tried, and an IllegalArgumentException becomes null, sometimes replaced by
 * an elvis default. Fields the source lacks are filled with null or fixed values such as
 * ProductType.GL and ExchangeMode.VMY. exchangeEligibilityToModel is a separate entry point that
 * resolves passenger ids against a caller-supplied list; none of the functions keep state, so call
 * order does not matter.
 */
package aftersale.mapping2

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.PassengerAmount
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.aftersale.SupplementaryService
import com.velbemex.core.model.aftersale.Transport
import com.velbemex.core.model.aftersale.exchange.AllPassengersEligibility
import com.velbemex.core.model.aftersale.exchange.ExchangeEligibility
import com.velbemex.core.model.aftersale.exchange.PassengerEligibility
import com.velbemex.core.model.aftersale.xsell.XsellCta
import com.velbemex.core.model.aftersale.xsell.XsellOffer
import com.velbemex.core.model.aftersale.xsell.XsellPicture
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.aftersale.xsell.XsellTracking
import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.SpaceComfort
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.StationInfo
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelType
import com.velbemex.repository.aftersale.model.exchange.common.Disruption
import com.velbemex.repository.aftersale.model.exchange.common.Fare
import com.velbemex.repository.aftersale.model.exchange.common.Folder
import com.velbemex.repository.aftersale.model.exchange.common.LoyaltyCard
import com.velbemex.repository.aftersale.model.exchange.common.Passenger
import com.velbemex.repository.aftersale.model.exchange.common.Segment
import com.velbemex.repository.aftersale.model.exchange.common.TownAddress
import com.velbemex.repository.aftersale.model.exchange.common.Travel
import com.velbemex.repository.aftersale.model.exchange.common.XSellProduct
import com.velbemex.repository.aftersale.model.exchange.common.XSellProductLink
import com.velbemex.repository.aftersale.model.exchange.common.XSellProductOffer
import com.velbemex.repository.aftersale.model.exchange.common.XSellProductPicture
import com.velbemex.repository.aftersale.model.exchange.common.XSellTracking

import aftersale.xsell.mapper.toCommercialInformation
import aftersale.xsell.mapper.toDisruptionReason
import aftersale.xsell.mapper.toLocaleCurrencyPrice

// region Folder
fun folderToModel(folder: Folder) = AftersaleFolder(
        id = null,
        pnr = folder.pnr,
        name = folder.name,
        alerts = null,
        inventoryId = null,
        type = ProductType.GL,
        hupResourceId = null,
        price = folder.amount.value,
        travels = folder.travels.map { travelToModel(it) },
        commercialCards = null,
        passengers = folder.passengers.map { passengerToModel(it) },
        initialContact = null,
        // Blank or unknown delivery modes are mapped to null
        deliveryMode = folder.deliveryMode?.takeUnless(String::isBlank)?.let {
            // valueOf matches the exact, case-sensitive constant name, so a value differing from a
            // constant only in letter case also ends up here as an exception rather than a match.
            try {
                DeliveryMode.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // Catching the exception keeps one unreadable delivery mode from aborting the
                // whole folder conversion, and the null from let leaves deliveryMode null, just
                // like a missing source value.
                null
            }
        },
        afterSale = null,
        ticketing = null,
        option = null,
        insurance = null,
        status = null,
        xsellProducts = folder.xSellProducts?.map { xsellProductToModel(it) },
        exchangeEligibility = ExchangeMode.VMY,
        cancellationEligibility = CancellationMode.from(false),
        webAftersaleUrl = folder.webAftersaleUrl,
        isBusiness = false,
        vacationCheck = false
)

/**
 * The fare code and name are copied as they are; flags and included services stay null.
 */
private fun fareToModel(fare: Fare) = AftersaleFare(
        id = null,
        code = fare.code,
        name = fare.name,
        conditions = fare.conditions,
        passengerId = fare.passengerId,
        flags = null,
        includedServices = null
)
// endregion

// region Passenger
// Blank or unknown enum names keep the default value
fun passengerToModel(passenger: Passenger) = com.velbemex.core.model.aftersale.Passenger(
        id = passenger.id,
        advantageCode = passenger.advantageCode,
        rank = "${passenger.rank}",
        type = passenger.type?.takeUnless(String::isBlank)?.let {
            // A null source type short-circuits the safe-call chain, and an unmatched name returns
            // null from the catch; both reach the elvis, so the model's type is never null and
            // falls back to HUMAN.
            try {
                PassengerType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // Returning null rather than rethrowing is what lets the elvis default take over;
                // without the catch, any unexpected passenger type string would fail the whole
                // folder.
                null
            }
        } ?: PassengerType.HUMAN,
        civility = passenger.civility?.takeUnless(String::isBlank)?.let {
            // The same chain applies to civility: a missing, blank or unmatched civility string
            // becomes MR, never an error.
            try {
                Civility.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: Civility.MR,
        firstName = passenger.firstName,
        lastName = passenger.lastName,
        ageRank = passenger.ageRank?.takeUnless(String::isBlank)?.let {
            // The age rank is parsed on its own and is not derived from age, so an unmatched rank
            // string gives ADULT even when age, copied below, says otherwise.
            try {
                AgeRank.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: AgeRank.ADULT,
        age = passenger.age,
        birthday = passenger.birthday,
        bradeLia = passenger.bradeLia?.type?.takeUnless(String::isBlank)?.let {
            // Two nullable levels lead to NO_CARD: a missing bradeLia object or a missing, blank
            // or unknown type. bradeLiaNumber is read separately, so a number can be kept next to
            // a NO_CARD type when the type string is not recognised.
            try {
                BradeLiaType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: BradeLiaType.NO_CARD,
        bradeLiaNumber = passenger.bradeLia?.number,
        isIdentityAlterable = false,
        loyaltyCard = passenger.loyaltyCard?.let { loyaltyCardToModel(it) }
)

/**
 * Pairs the passenger id with the amount converted by toLocaleCurrencyPrice. It is used only by
 * travelToModel, where a null amountByPassenger list stays null instead of becoming empty.
 */
private fun passengerAmountToModel(amount: com.velbemex.repository.aftersale.model.exchange.common.PassengerAmount) =
        PassengerAmount(passengerId = amount.passengerId, amount = amount.amount.toLocaleCurrencyPrice())

/**
 * Nested parts (offers, pictures, cta, tracking) are mapped through safe calls, so a null part
 * stays null while an empty list stays an empty list; the text and URL fields pass through
 * unchanged. folderToModel calls this only when the folder's cross-sell list is present.
 */
private fun xsellProductToModel(xsellProduct: XSellProduct) =
        XsellProduct(
                name = xsellProduct.name,
                shortTitle = xsellProduct.shortTitle,
                description = xsellProduct.description,
                shortDescription = xsellProduct.shortDescription,
                pictoUrl = xsellProduct.pictoUrl,
                pictoHint = xsellProduct.pictoHint,
                offers = xsellProduct.offers?.map { xsellOfferToModel(it) },
                cta = xsellProduct.cta?.let { xsellCtaToModel(it) },
                tracking = xsellProduct.tracking?.let { xsellTrackingToModel(it) },
                pictures = xsellProduct.pictures?.map { xsellPictureToModel(it) },
                extraDescription = xsellProduct.extraDescription,
                extraProduct = xsellProduct.extraProduct,
                legalNotice = xsellProduct.legalNotice,
                logoHint = xsellProduct.logoHint,
                logoUrl = xsellProduct.logoUrl,
                promoteText = xsellProduct.promoteText
        )

/**
 * The link text, shortText and url are copied as they are.
 */
private fun xsellCtaToModel(xSellProductLink: XSellProductLink) = XsellCta(
        text = xSellProductLink.text,
        shortText = xSellProductLink.shortText,
        url = xSellProductLink.url
)

/**
 * The offer fields, pictogram and withSaving included, are copied as they are.
 */
private fun xsellOfferToModel(xSellProductOffer: XSellProductOffer) = XsellOffer(
        fullPrice = xSellProductOffer.fullPrice,
        currency = xSellProductOffer.currency,
        description = xSellProductOffer.description,
        extraDescription = xSellProductOffer.extraDescription,
        rating = xSellProductOffer.rating,
        imageUrl = xSellProductOffer.image,
        cta = xSellProductOffer.cta?.let { xsellCtaToModel(it) },
        pictogram = xSellProductOffer.pictogram,
        withSaving = xSellProductOffer.withSaving
)

/**
 * The vsca field feeds path; rfrrlink is copied unchanged as the referrer link.
 */
private fun xsellTrackingToModel(xSellTracking: XSellTracking) = XsellTracking(
        path = xSellTracking.vsca,
        referrerLink = xSellTracking.rfrrlink
)

/**
 * The picture type string is stored in the type field as it stands.
 */
private fun xsellPictureToModel(xSellProductPicture: XSellProductPicture) = XsellPicture(
        type = xSellProductPicture.type,
        url = xSellProductPicture.url
)
// endregion

// region Travel
private fun travelToModel(travel: Travel) = AftersaleTravel(
        passengerIds = null,
        classification = null,
        type = travel.type?.takeUnless(String::isBlank)?.let {
            // Unlike the passenger enums, a travel type has no fallback here: a missing, blank or
            // unmatched string leaves the travel's type null.
            try {
                TravelType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // Null here flows straight into the type argument, because nothing follows the let
                // to supply a default.
                null
            }
        },
        amount = travel.amount.toLocaleCurrencyPrice(),
        departureDate = travel.departureDate,
        arrivalDate = travel.arrivalDate,
        origin = travel.departureStation.townInfoToModel(),
        destination = travel.destinationStation.townInfoToModel(),
        segments = travel.segments.map { segmentToModel(it) },
        connections = travel.connections.map { connectionToModel(it) },
        disruption = null,
        amountByPassenger = travel.amountByPassenger?.map { passengerAmountToModel(it) }
)

/**
 * The card type is copied as a plain string with no enum parsing, so any value passes through;
 * passengerToModel calls this only when the passenger has a loyalty card.
 */
private fun loyaltyCardToModel(loyaltyCard: LoyaltyCard) = com.velbemex.core.model.common.LoyaltyCard(
        type = loyaltyCard.type,
        number = loyaltyCard.number
)

/**
 * Both durations are carried over unchanged, and sameStation is exposed as isSameStation.
 * travelToModel maps the connections list without a safe call, so the source list must be
 * non-null.
 */
private fun connectionToModel(connection: com.velbemex.repository.aftersale.model.exchange.common.Connection) = Connection(
        duration = connection.duration,
        durationImpactedByDisruption = connection.durationImpactedByDisruption,
        isSameStation = connection.sameStation
)
// endregion

// region Segment
private fun segmentToModel(segment: Segment) = AftersaleSegment(
        id = segment.id,
        departureStation = segment.departureStation.townInfoToModel(),
        destinationStation = segment.destinationStation.townInfoToModel(),
        departureDate = segment.departureDate,
        arrivalDate = segment.arrivalDate,
        durationInMillis = segment.durationInMillis,
        carrierCode = segment.carrierCode,
        transport = transportToModel(segment.transport),
        scheduledDepartureDate = segment.scheduledDepartureDate,
        travelClass = segment.travelClass?.takeUnless(String::isBlank)?.let {
            // The travel class has no default either: unknown or blank values give a null
            // travelClass on the segment rather than an exception.
            try {
                TravelClass.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // Swallowing the exception here keeps a single unreadable class code from dropping
                // the segment, and with it the travel and folder.
                null
            }
        },
        placements = segment.placements.map { placementToModel(it) },
        fares = segment.fares.map { fareToModel(it) },
        onBoardServices = segment.onBoardServices,
        supplementaryServices = segment.supplementaryServices
                ?.filter { service -> SupplementaryServiceType.values().any { it.name == service.code } }
                ?.map { supplementaryServiceToModel(it) },
        disruption = segment.disruption?.let { disruptionToModel(it) },
        assocTicketingPassenger = null,
        isOverbooking = false
)

/**
 * Only the new dates and duration from the disruption are kept; reason and delay are
 * always null. Each reason goes through toDisruptionReason in its original order.
 */
fun disruptionToModel(disruption: Disruption) = com.velbemex.core.model.common.Disruption(
        reason = null,
        delay = null,
        reasons = disruption.reasons.map { it.toDisruptionReason() }.toMutableList(),
        departureDelay = disruption.departureDelay,
        arrivalDelay = disruption.arrivalDelay,
        newDepartureDate = disruption.newDepartureDate,
        newArrivalDate = disruption.newArrivalDate,
        newDuration = disruption.newDuration
)

/**
 * Placement options are never set per placement. The source deckLevel becomes deckLevel, and
 * seatArrangement becomes roomName.
 */
private fun placementToModel(placement: com.velbemex.repository.aftersale.model.exchange.common.Placement) = Placement(
        passengerId = placement.passengerId,
        coachNumber = placement.coachNumber,
        placeNumber = placement.seatNumber,
        deckLevel = placement.deckLevel,
        seatPlacement = placement.seatPosition,
        placementOptions = null,
        roomName = placement.seatArrangement,
        spaceComfort = SpaceComfort(null, placement.spaceComfort?.takeUnless(String::isBlank)?.let {
            // A SpaceComfort object is always built, even when the source string is null. Its
            // first constructor argument is always null, and only the parsed type can be absent,
            // so callers see a non-null spaceComfort whose type may be null.
            try {
                SpaceComfortType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                // For example, a blank spaceComfort string is skipped by takeUnless, giving
                // SpaceComfort(null, null); an unmatched name takes this path and gives the same
                // result.
                null
            }
        }),
        berthLevel = placement.berthPosition,
        coachType = placement.coachType,
        isFacingForward = placement.facingForward,
        isOverbooking = placement.overbooked
)

/**
 * Unlike the other enum fields, an unknown or blank code is not caught here. Valueof throws
 * IllegalArgumentException, so segmentToModel leaves out services whose code is not a known name.
 */
private fun supplementaryServiceToModel(supplementaryService: com.velbemex.repository.aftersale.model.exchange.common.SupplementaryService) = SupplementaryService(
        code = SupplementaryServiceType.valueOf(supplementaryService.code),
        reserved = supplementaryService.reserved
)

/**
 * This function is public, unlike most mappers here, and segmentToModel reuses it. The transport
 * fields are copied unchanged, boardingConditions is always null, and commercialInformation is
 * converted by toCommercialInformation only when the source has one.
 */
fun transportToModel(transport: com.velbemex.repository.aftersale.model.exchange.common.Transport) = Transport(
        kind = transport.kind,
        label = transport.label,
        type = transport.type,
        category = transport.category,
        distributor = transport.distributor,
        equipment = transport.equipment,
        number = transport.number,
        operator = transport.operator,
        boardingConditions = null,
        commercialInformation = transport.commercialInformation?.toCommercialInformation()
)
// endregion

// region Address
private fun addressToModel(townAddress: TownAddress) = Address(
        city = townAddress.city,
        postalCode = townAddress.postalCode,
        street = townAddress.streetAddress
)
// endregion

// region Town
private fun com.velbemex.repository.aftersale.model.exchange.common.TownInfo.townInfoToModel() = TownInfo(
        stationName = stationName,
        stationCode = stationCode,
        townCode = townCode,
        townName = townName,
        address = townAddress?.let { addressToModel(it) },
        countryCode = null,
        services = null,
        latitude = null,
        longitude = null,
        type = null,
        info = StationInfo()
)
// endregion

// region Exchange eligibility
fun exchangeEligibilityToModel(
        eligibility: com.velbemex.repository.aftersale.model.exchange.initialize.ExchangeEligibility,
        passengers: List<Passenger>
) = ExchangeEligibility(
        allPassengersEligibility = eligibility.allPassengersEligibility.toAllPassengersEligibility(),
        passengersEligibility = eligibility.passengersEligibility.map { it.toPassengerEligibility(passengers) },
        allPassengersLinked = eligibility.allPassengersLinked
)

/**
 * The outward and inward eligibility values are copied as they are, with no conversion.
 */
private fun com.velbemex.repository.aftersale.model.exchange.initialize.AllPassengersEligibility.toAllPassengersEligibility() = AllPassengersEligibility(
        outward = outward,
        inward = inward
)

/**
 * Turns a list of passenger ids into full passenger models by looking them up in the passengers
 * list the caller passed to exchangeEligibilityToModel.
 */
private fun com.velbemex.repository.aftersale.model.exchange.initialize.PassengerEligibility.toPassengerEligibility(
        passengers: List<Passenger>
): PassengerEligibility {
    // The filter keeps the order of the passengers list, not of passengersIds, and silently drops
    // ids that match no passenger. For example, ids [p2, p9] against passengers [p1, p2, p3] give
    // only [p2]. A repeated id does not duplicate a passenger, but two passengers sharing an id
    // are both kept.
    val matchingPassengers = passengers.filter { passenger -> passengersIds.contains(passenger.id) }
    // Each matched passenger goes through passengerToModel, so the same enum fallbacks (HUMAN, MR,
    // ADULT, NO_CARD) apply to eligibility passengers as to folder passengers.
    return PassengerEligibility(
            outward = outward,
            inward = inward,
            passengers = matchingPassengers.map { passengerToModel(it) }
    )
}
// endregion
