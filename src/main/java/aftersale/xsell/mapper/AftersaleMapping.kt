/*
 * Converts after-sale records read from the repository layer into the core after-sale model, using
 * one extension function per source type. toAftersaleFolder is the entry point: it calls the
 * travel, passenger, ticket, option, insurance and card mappers, and these in turn call the
 * segment, placement, fare, station, transport and disruption mappers. String codes become enum
 * constants through valueOf, and a blank or unknown code turns into a fixed default or null, or is
 * dropped from a list, so none of these enum conversions throws. The transaction list given to the
 * folder mapper is also passed to the insurance mapper, and each keeps only the transactions whose
 * id is in its own transactionIds.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.aftersale.AfterSaleOperation
import com.velbemex.core.model.aftersale.Aftersale
import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleInsurance
import com.velbemex.core.model.aftersale.AftersaleOption
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTicket
import com.velbemex.core.model.aftersale.AftersaleTicketDetail
import com.velbemex.core.model.aftersale.AftersaleToddler
import com.velbemex.core.model.aftersale.BoardingConditions
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.aftersale.PlacementOptions
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.Transport
import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.ClassificationType
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.SpaceComfort
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.StationInfo
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelType
import com.velbemex.repository.common.model.aftersale.AftersaleBradeLia
import com.velbemex.repository.common.model.aftersale.AftersaleBradeLiaHolder
import com.velbemex.repository.common.model.aftersale.AftersaleOperation
import com.velbemex.repository.common.model.aftersale.AftersaleTravel
import com.velbemex.repository.common.model.aftersale.CommercialInformation
import com.velbemex.repository.common.model.aftersale.Disruption
import com.velbemex.repository.common.model.aftersale.DisruptionReason
import com.velbemex.repository.common.model.aftersale.Fare
import com.velbemex.repository.common.model.aftersale.InitialContact
import com.velbemex.repository.common.model.aftersale.Insurance
import com.velbemex.repository.common.model.aftersale.Option
import com.velbemex.repository.common.model.aftersale.Passenger
import com.velbemex.repository.common.model.aftersale.Segment
import com.velbemex.repository.common.model.aftersale.SupplementaryService
import com.velbemex.repository.common.model.aftersale.Ticket
import com.velbemex.repository.common.model.aftersale.TicketDetails
import com.velbemex.repository.common.model.aftersale.Toddler
import com.velbemex.repository.common.model.aftersale.TownAddress
import com.velbemex.repository.common.model.aftersale.TownInfo

import java.util.Date

/**
 * A null operation list becomes an empty list, and any blank or unrecognised name is skipped
 * without failing the rest. For example, one valid name, one blank entry and one unknown name give
 * a one-element list. The URL is copied as it is.
 */
fun AftersaleOperation.toAftersale() =
    Aftersale(
        this.afterSaleOperations
            ?.mapNotNull {
                if (it.isNullOrBlank()) null
                else try {
                    // valueOf needs the exact constant name, case included, so a name in different
                    // letter case counts as unknown and is dropped.
                    AfterSaleOperation.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            .orEmpty(),
        this.ouibusAfterSaleUrl
    )

/**
 * The id is always null here. Unlike toAftersale, a null flags or services list stays null instead
 * of becoming empty; inside a list, blank or unknown entries are dropped.
 */
fun Fare.toAftersaleFare() =
    AftersaleFare(
        id = null,
        code = this.code,
        name = this.name,
        conditions = this.conditions,
        passengerId = this.passengerId,
        flags = this.fareFlags?.mapNotNull {
            if (it.isNullOrBlank()) null
            else try {
                ProposalFlag.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        includedServices = this.includedServices?.mapNotNull {
            if (it.isNullOrBlank()) null
            else try {
                IncludedService.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
    )

/**
 * contact, hupResourceId and the transaction list come from the caller, not from the folder. The
 * receiver's own commercialCards field is mapped through toBradeLia, while the commercialCards
 * parameter only feeds the insurance mapper and the transactions filter. Inside the constructor
 * call, this.commercialCards means the field and the bare name means the parameter. For
 * transactions, a transaction is kept only if the folder's transactionIds contains its id; a null
 * transactionIds gives an empty list, and a null parameter gives null.
 */
fun com.velbemex.repository.common.model.aftersale.AftersaleFolder.toAftersaleFolder(
    contact: InitialContact? = null,
    hupResourceId: String? = null,
    commercialCards: List<Transaction>? = null,
) =
    AftersaleFolder(
        pnr = this.pnr,
        name = this.name,
        id = this.id,
        inventoryId = this.inventoryId,
        type = this.inventory?.let {
            // A null inventory and an inventory name that is not a ProductType both give GL, so
            // type is never null.
            try {
                ProductType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ProductType.GL
            }
        } ?: ProductType.GL,
        hupResourceId = hupResourceId,
        price = this.price,
        travels = this.travels?.map { it.toAftersaleTravel() },
        commercialCards = this.commercialCards?.map { it.toBradeLia() },
        passengers = this.passengers?.map { it.toAftersalePassenger() },
        initialContact = contact?.let {
            // The initial contact is converted only when the caller passes one; otherwise it stays
            // null.
            it.toModel()
        },
        deliveryMode = if (this.deliveryMode.isNullOrBlank()) {
            // Unlike status and the eligibility fields, a blank or unknown delivery mode has no
            // default and becomes null.
            null
        } else {
            try {
                // The !! relies on the isNullOrBlank check just above having ruled out null.
                DeliveryMode.valueOf(this.deliveryMode!!)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        afterSale = this.afterSale?.toAftersale(),
        status = if (this.status.isNullOrBlank()) FolderStatus.ACTIVE else try {
            // A blank status and an unrecognised status both fall back to ACTIVE.
            FolderStatus.valueOf(this.status!!)
        } catch (e: IllegalArgumentException) {
            FolderStatus.ACTIVE
        },
        ticketing = this.ticketing?.map { it.toAftersaleTicket() },
        option = this.option?.toAftersaleOption(),
        insurance = this.insurance?.toAftersaleInsurance(commercialCards),
        xsellProducts = this.xsellProducts?.map { it.toProduct() },
        exchangeEligibility = if (this.exchangeEligibility.isNullOrBlank()) ExchangeMode.WEB else try {
            // Exchange and cancellation eligibility both default to WEB, whether the value is
            // blank or unknown.
            ExchangeMode.valueOf(this.exchangeEligibility!!)
        } catch (e: IllegalArgumentException) {
            ExchangeMode.WEB
        },
        cancellationEligibility = if (this.cancellationEligibility.isNullOrBlank()) CancellationMode.WEB else try {
            CancellationMode.valueOf(this.cancellationEligibility!!)
        } catch (e: IllegalArgumentException) {
            CancellationMode.WEB
        },
        isBusiness = this.business,
        alerts = this.alerts?.map { it.toCoreAlert() },
        webAftersaleUrl = this.webAftersaleUrl,
        transactions = commercialCards?.filter { this.transactionIds?.contains(it.id) == true },
        vacationCheck = this.vacationCheck,
    )

/**
 * The price is unwrapped to its value, and a missing price gives null. Transactions are filtered
 * the way the folder filters them: with transactions whose ids are a, b and c and transactionIds
 * holding only b, the result is just b. A null transactionIds makes contains yield null, which is
 * not true, so the list is empty.
 */
fun Insurance.toAftersaleInsurance(commercialCards: List<Transaction>?): AftersaleInsurance {
    return AftersaleInsurance(
        name = this.name,
        policeNumber = this.policyNumber,
        price = this.price?.value,
        transactions = commercialCards?.filter { this.transactionIds?.contains(it.id) == true },
    )
}

/**
 * A null list of delivery modes stays null, and inside a list, blank or unknown modes are dropped.
 */
fun Option.toAftersaleOption() =
    AftersaleOption(
        endDate = this.endDate,
        availableDeliveryModes = this.deliveryModesAvailablesForAfterSalePayment
            ?.mapNotNull {
                if (it.isNullOrBlank()) null
                else try {
                    DeliveryMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
    )

/**
 * Missing departure or arrival dates are replaced by the time of mapping, so two mappings of the
 * same segment can differ. The segment is never marked overbooked, and the carrier code and
 * scheduled departure date are always null here.
 */
fun Segment.toAftersaleSegment() =
    AftersaleSegment(
        id = this.id,
        departureStation = this.departureStation?.toTownInfo(),
        destinationStation = this.destinationStation?.toTownInfo(),
        departureDate = this.departureDate ?: Date(),
        arrivalDate = this.arrivalDate ?: Date(),
        durationInMillis = this.durationInMillis,
        carrierCode = null,
        transport = this.transport.toTransport(),
        scheduledDepartureDate = null,
        travelClass = if (this.travelClass.isNullOrBlank()) null else try {
            // A blank or unknown travel class becomes null, with no default.
            TravelClass.valueOf(this.travelClass!!)
        } catch (e: IllegalArgumentException) {
            null
        },
        placements = this.placements?.map { it.toPlacement() },
        fares = this.fares?.map { it.toAftersaleFare() },
        onBoardServices = this.onboardServices,
        supplementaryServices = this.supplementaryServices?.map { it.toAftersaleSupplementaryService() }?.filter {
            // Only services with a recognised code are kept: those with a blank code or a name
            // that is not a SupplementaryServiceType are dropped.
            it.code != null
        },
        disruption = this.disruption?.toDisruption(),
        assocTicketingPassenger = @Suppress("UNCHECKED_CAST") (this.assocTicketingPassenger as Map<String, Int>?),
        isOverbooking = false,
    )

/**
 * Ticket details are converted only when present. Ids, barcode and segment ids are passed through
 * unchanged.
 */
fun Ticket.toAftersaleTicket() =
    AftersaleTicket(
        id = this.id,
        passengerIds = this.passengerIds,
        barcode = this.barcode,
        ticketDetails = this.ticketDetails?.toAftersaleTicketDetail(),
        alerts = this.alerts?.map { it.toCoreAlert() },
        segmentIds = this.segmentIds,
    )

/**
 * Every field copies one label string across with no parsing or formatting. fareUsage and
 * fareConditions are the only targets whose source names do not end in Label.
 */
fun TicketDetails.toAftersaleTicketDetail() =
    AftersaleTicketDetail(
        ticketWay = this.ticketWayLabel,
        originDestination = this.originDestinationLabel,
        via = this.viaLabel,
        travelDate = this.travelDateLabel,
        price = this.priceLabel,
        comfortClass = this.comfortClassLabel,
        product = this.productLabel,
        ctrc = this.ctrcLabel,
        orderDate = this.orderDateLabel,
        displayName = this.displayNameLabel,
        birthDate = this.birthDateLabel,
        numberAdult = this.numberAdultLabel,
        numberChild = this.numberChildLabel,
        distance = this.distanceLabel,
        fareUsage = this.conditionsUtilisationBillet,
        fareConditions = this.conditionsLiesTarifs,
        terminalTcn = this.terminalTcnLabel,
    )

/**
 * The etap action is never filled from the source.
 */
fun Toddler.toAftersaleToddler() =
    AftersaleToddler(
        rank = this.rank,
        firstName = this.firstname,
        lastName = this.lastname,
        etapAction = null
    )

/**
 * Defaults are OUTWARD and DOMESTIC. A missing feasibility counts as not feasible, and the amounts
 * are always left unset.
 */
fun AftersaleTravel.toAftersaleTravel() =
    com.velbemex.core.model.aftersale.AftersaleTravel(
        departureDate = this.departureDate,
        arrivalDate = this.arrivalDate,
        type = if (this.type.isNullOrBlank()) TravelType.OUTWARD else try {
            // The OUTWARD and DOMESTIC fallbacks apply to unrecognised values as well as blank
            // ones.
            TravelType.valueOf(this.type!!)
        } catch (e: IllegalArgumentException) {
            TravelType.OUTWARD
        },
        passengerIds = this.passengerIds,
        classification = if (this.classification.isNullOrBlank()) ClassificationType.DOMESTIC else try {
            ClassificationType.valueOf(this.classification!!)
        } catch (e: IllegalArgumentException) {
            ClassificationType.DOMESTIC
        },
        origin = this.origin?.toTownInfo(),
        destination = this.destination?.toTownInfo(),
        segments = this.segments?.map { it.toAftersaleSegment() },
        connections = this.connections?.map { it.toConnection() },
        disruption = this.disruption?.toDisruption(),
        isFeasible = this.feasible ?: false,
        amount = null,
        amountByPassenger = null
    )

/**
 * Arguments are positional: the code comes first, then the conditions.
 */
fun com.velbemex.repository.common.model.aftersale.BoardingConditions.toBoardingConditions() =
    BoardingConditions(this.code, this.conditions)

/**
 * Each enum field has its own fallback for blank or unknown input: HUMAN for the type, MR for
 * civility, ADULT for the age rank (read from typology), and NO_CARD for the card type. The card
 * type comes from bradeLia, while the card number comes from cardNumber.
 */
fun Passenger.toAftersalePassenger() =
    com.velbemex.core.model.aftersale.Passenger(
        id = this.id,
        rank = this.rank,
        type = if (this.type.isNullOrBlank()) PassengerType.HUMAN else try {
            PassengerType.valueOf(this.type!!)
        } catch (e: IllegalArgumentException) {
            PassengerType.HUMAN
        },
        civility = if (this.civility.isNullOrBlank()) Civility.MR else try {
            Civility.valueOf(this.civility!!)
        } catch (e: IllegalArgumentException) {
            Civility.MR
        },
        firstName = this.firstname,
        lastName = this.lastname,
        ageRank = if (this.typology.isNullOrBlank()) AgeRank.ADULT else try {
            AgeRank.valueOf(this.typology!!)
        } catch (e: IllegalArgumentException) {
            AgeRank.ADULT
        },
        age = this.age,
        email = this.emailAddress,
        mobilePhone = this.mobilePhone,
        bradeLia = if (this.bradeLia.isNullOrBlank()) BradeLiaType.NO_CARD else try {
            BradeLiaType.valueOf(this.bradeLia!!)
        } catch (e: IllegalArgumentException) {
            BradeLiaType.NO_CARD
        },
        bradeLiaNumber = this.cardNumber,
        fidNumber = this.fidNumber,
        isIdentityAlterable = this.identityAlterable,
        loyaltyCard = this.loyaltyCard?.let {
            // The loyalty card is converted only when present.
            it.toModel()
        },
        isTicketLess = this.ticketLess,
        registeredToddlers = this.registeredToddlers?.map { it.toAftersaleToddler() },
    )

/**
 * On the right of reserved = reserved, the name resolves to the receiver's property, so the flag
 * is copied unchanged. Only the code is parsed, and a blank or unknown code gives null, which
 * makes toAftersaleSegment drop the service.
 */
fun SupplementaryService.toAftersaleSupplementaryService() =
    com.velbemex.core.model.aftersale.SupplementaryService(
        code = if (this.code.isNullOrBlank()) null else try {
            SupplementaryServiceType.valueOf(this.code!!)
        } catch (e: IllegalArgumentException) {
            null
        },
        reserved = reserved
    )

/**
 * A null label becomes an empty string, so label is never null. Boarding conditions and commercial
 * information are converted only when present, and every other field is copied as it is.
 */
fun com.velbemex.repository.common.model.aftersale.Transport.toTransport() =
    Transport(
        kind = this.kind,
        label = this.label ?: "",
        type = this.type,
        category = this.category,
        equipment = this.equipment,
        distributor = this.distributor,
        number = this.number,
        operator = this.operator,
        boardingConditions = this.boardingConditions?.toBoardingConditions(),
        commercialInformation = this.commercialInformation?.toCommercialInformation(),
    )

/**
 * A blank or unknown civility falls back to MR, as it does for passengers. The other fields are
 * copied unchanged.
 */
fun AftersaleBradeLiaHolder.toBradeLiaHolder() =
    BradeLiaHolder(
        civility = if (this.civility.isNullOrBlank()) Civility.MR else try {
            Civility.valueOf(this.civility!!)
        } catch (e: IllegalArgumentException) {
            Civility.MR
        },
        firstName = this.firstName,
        lastName = this.lastName,
        mobilePhone = this.mobilePhone,
        email = this.emailAddress,
    )

/**
 * Only the field names change: the source's streetAddress becomes street.
 */
fun TownAddress.toAddress() =
    Address(
        city = this.city,
        postalCode = this.postalCode,
        street = this.streetAddress,
    )

/**
 * A blank or unknown card type becomes NO_CARD. Internal id, pushed card and push url are always
 * null.
 */
fun AftersaleBradeLia.toBradeLia() =
    BradeLia(
        type = if (this.type.isNullOrBlank()) BradeLiaType.NO_CARD else try {
            BradeLiaType.valueOf(this.type!!)
        } catch (e: IllegalArgumentException) {
            BradeLiaType.NO_CARD
        },
        cardNumber = this.number,
        validityBegins = this.validityStartDate,
        validityEnds = this.validityEndDate,
        internalId = null,
        pushCard = null,
        pushUrl = null,
        holder = this.holder?.toBradeLiaHolder(),
    )

/**
 * A field-by-field copy from the repository type to the core type of the same name.
 */
fun CommercialInformation.toCommercialInformation() =
    com.velbemex.core.model.common.CommercialInformation(
        line = this.line,
        fontColor = this.fontColor,
        backgroundColor = this.backgroundColor,
        brandLabel = this.brandLabel,
        brandGroup = this.brandGroup,
    )

/**
 * The id is converted with toString. If the source id is nullable and null, Kotlin's toString on a
 * nullable value gives the text null rather than a null id. Both stations are converted only when
 * present.
 */
fun com.velbemex.repository.common.model.aftersale.Connection.toConnection() =
    Connection(
        id = this.id.toString(),
        arrivalStation = this.arrivalStation?.toTownInfo(),
        departureStation = this.departureStation?.toTownInfo(),
        isSameStation = this.sameStation,
        duration = this.duration,
        durationImpactedByDisruption = this.durationImpactedByDisruption
    )

/**
 * Reason and delay are always null; the reasons go to the reasons list only.
 */
fun Disruption.toDisruption() =
    com.velbemex.core.model.common.Disruption(
        reason = null,
        delay = null,
        reasons = this.reasons?.map { it.toDisruptionReason() }?.toMutableList(),
        departureDelay = this.departureDelay,
        arrivalDelay = this.arrivalDelay,
        newDepartureDate = this.newDepartureDate,
        newArrivalDate = this.newArrivalDate,
        newDuration = this.newDuration,
        newOrigin = this.newOrigin?.toTownInfo(),
        newDestination = this.newDestination?.toTownInfo(),
    )

/**
 * Code and description are copied unchanged.
 */
fun DisruptionReason.toDisruptionReason() =
    com.velbemex.core.model.common.DisruptionReason(
        code = this.code,
        description = this.description,
    )

/**
 * Seat number and seat position are renamed to placeNumber and seatPlacement. Room name, berth
 * level and coach type are always null, and isFacingForward is always false. A null overbooked or
 * bicycleSpaceBooked counts as false. The space comfort is worked out by toSpaceComfort from the
 * same placement.
 */
fun com.velbemex.repository.common.model.aftersale.Placement.toPlacement() =
    Placement(
        passengerId = this.passengerId,
        coachNumber = this.coachNumber,
        placeNumber = this.seatNumber,
        deckLevel = this.deckLevel,
        seatPlacement = this.seatPosition,
        placementOptions = this.placementOptions?.mapNotNull {
            // Blank or unknown placement options are dropped, and a null list stays null.
            if (it.isNullOrBlank()) null
            else try {
                PlacementOptions.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        roomName = null,
        spaceComfort = this.toSpaceComfort(),
        berthLevel = null,
        coachType = null,
        isFacingForward = false,
        isOverbooking = this.overbooked ?: false,
        isBicycleSpaceBooked = this.bicycleSpaceBooked ?: false,
    )

/**
 * info is never null: it is always a StationInfo with all five values null. The address is
 * converted only when the source has one.
 */
fun TownInfo.toTownInfo() =
    com.velbemex.core.model.common.TownInfo(
        stationName = this.stationName,
        stationCode = this.stationCode,
        townCode = this.townCode,
        townName = this.townName,
        address = this.townAddress?.toAddress(),
        info = StationInfo(null, null, null, null, null),
    )

/**
 * A first SpaceComfort is built from the raw spaceComfort string, with a blank or unknown string
 * giving a null type, and the let block then decides the result, which leaves the lambda through
 * return@let. A null bicycleSpaceBooked counts as not booked.
 */
fun com.velbemex.repository.common.model.aftersale.Placement.toSpaceComfort() =
    SpaceComfort(
        fareSegmentation = this.spaceComfort,
        type = if (this.spaceComfort.isNullOrBlank()) null else try {
            SpaceComfortType.valueOf(this.spaceComfort!!)
        } catch (e: IllegalArgumentException) {
            null
        },
    ).let {
        // A booked bicycle space wins over any comfort except women-only
        return@let if (bicycleSpaceBooked == true && it.type != SpaceComfortType.WOMAN_ONLY) {
            // For example, a blank spaceComfort with a bicycle booked has a null type, which is
            // not WOMAN_ONLY, so the result is BICYCLE with the text BICYCLE as its fare
            // segmentation. With WOMAN_ONLY and a bicycle booked, the else branch runs and
            // WOMAN_ONLY stays.
            SpaceComfort(
                fareSegmentation = SpaceComfortType.BICYCLE.name,
                type = SpaceComfortType.BICYCLE
            )
        } else {
            // Builds a value with the same fields as the first object. An unknown string keeps its
            // raw text in fareSegmentation while its type is null.
            SpaceComfort(
                fareSegmentation = this.spaceComfort,
                type = if (this.spaceComfort.isNullOrBlank()) null else try {
                    SpaceComfortType.valueOf(this.spaceComfort!!)
                } catch (e: IllegalArgumentException) {
                    null
                },
            )
        }
    }
