/*
 * Extension functions that turn each part of the old serializable folder into its core model type.
 * BoFolder.toModel is the entry point and calls the others down the tree: travels lead to
 * segments, connections and stations, and segments lead on to transports, placements and fares.
 * JvmName makes the functions callable from Java as static methods of BoFolderExt. Nullable
 * children are converted with ?. and so stay null, and each enum lookup through valueOf throws
 * IllegalArgumentException for a name the core enum lacks. The functions share no state.
 */
@file:JvmName("BoFolderExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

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
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.BoardingConditions
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.PlacementOptions
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.aftersale.Transport
import com.velbemex.core.model.aftersale.order.EtapAction
import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.ClassificationType
import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.DisruptionReason
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.SeekMode
import com.velbemex.core.model.common.SpaceComfort
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelType
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption as BoDisruption
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.Aftersale as BoAftersale
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleBradeLia as BoBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleBradeLiaHolder as BoBradeLiaHolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleConnection as BoConnection
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFare as BoFare
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder as BoFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleInsurance as BoInsurance
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleOption as BoOption
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePassenger as BoPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePlacement as BoPlacement
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment as BoSegment
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleStationAddress as BoStationAddress
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTicket as BoTicket
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTicketDetail as BoTicketDetail
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleToddler as BoToddler
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTownInfo as BoTownInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTransport as BoTransport
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel as BoTravel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel

/*
 * Old serializable folder (model.bo.aftersale) back to the core model: the reverse of
 * AftersaleFolder.CreateFromModel and of the nested CreateFromModel converters it uses. Each field
 * they map is mapped back; the core fields they drop get null or their default. Enums go by
 * constant name, as in the forward converters.
 */

fun BoFolder.toModel() = AftersaleFolder(
        alerts = alerts?.map { it.toModel() },
        pnr = pnr,
        name = name,
        id = id,
        inventoryId = inventoryId,
        type = ProductType.valueOf(type.name),
        hupResourceId = hupResourceId,
        price = price,
        travels = travels?.map { it.toModel() },
        commercialCards = commercialCards?.map { it.toModel() },
        passengers = passengers?.map { it.toModel() },
        initialContact = initialContact,
        deliveryMode = deliveryMode?.toModel(),
        afterSale = afterSale?.toModel(),
        status = status?.let { FolderStatus.valueOf(it.name) },
        ticketing = ticketing?.map { it.toModel() },
        option = option?.toModel(),
        insurance = insurance?.toModel(),
        xsellProducts = newXsellProducts,
        exchangeEligibility = exchangeEligibility,
        cancellationEligibility = cancellationEligibility,
        seekMode = SeekMode.valueOf(seekMode.name),
        webAftersaleUrl = webAftersaleUrl,
        isBusiness = business,
        vacationCheck = vacationCheck
)

/**
 * operations is mapped without a null check, and each constant is looked up by name in
 * AfterSaleOperation, so one name missing there makes the whole folder conversion throw.
 */
fun BoAftersale.toModel() = Aftersale(operations.map { AfterSaleOperation.valueOf(it.name) }, ouibusUrl)

/**
 * Fields are renamed on the way: number becomes cardNumber, and the validity start and end dates
 * become validityBegins and validityEnds.
 */
fun BoBradeLia.toModel() = BradeLia(
        type = type,
        cardNumber = number,
        validityBegins = validityStartDate,
        validityEnds = validityEndDate,
        holder = holder?.toModel()
)

/**
 * Civility and names go by position and mobilePhone by name, so any other BradeLiaHolder parameter
 * keeps its default.
 */
fun BoBradeLiaHolder.toModel() = BradeLiaHolder(civility.toModel(), firstname, lastname, mobilePhone = mobilePhone)

/**
 * amount and amountByPassenger are always null here, so code that reads prices from a rebuilt
 * travel gets none; type and classification cross by constant name and stay null when absent.
 */
fun BoTravel.toModel() = AftersaleTravel(
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        type = type?.let { TravelType.valueOf(it.name) },
        passengerIds = passengerIds,
        classification = classification?.let { ClassificationType.valueOf(it.name) },
        origin = origin?.toModel(),
        destination = destination?.toModel(),
        segments = segments?.map { it.toModel() },
        connections = connections?.map { it.toModel() },
        disruption = disruption?.toModel(),
        isFeasible = feasible,
        amount = null,
        amountByPassenger = null
)

/**
 * The station address goes through BoStationAddress.toModel when present, and a null address stays
 * null.
 */
fun BoTownInfo.toModel() = TownInfo(
        stationName = stationName,
        stationCode = stationCode,
        townCode = townCode,
        townName = townName,
        address = stationAddress?.toModel()
)

/**
 * streetAddress becomes street; only city, postal code and street are set, and other Address
 * parameters keep their defaults.
 */
fun BoStationAddress.toModel() = Address(city = city, postalCode = postalCode, street = streetAddress)

/**
 * reasons is copied into a new mutable list of DisruptionReason built from each code and
 * description, so changes to that list do not touch the old object; a null list stays null.
 */
fun BoDisruption.toModel() = Disruption(
        reason = reason,
        delay = delay,
        reasons = reasons?.mapTo(mutableListOf()) { DisruptionReason(it.code, it.description) },
        departureDelay = departureDelay,
        arrivalDelay = arrivalDelay,
        newDepartureDate = newDepartureDate,
        newArrivalDate = newArrivalDate,
        newDuration = newDuration
)

/**
 * connectionId is turned into a String with toString, so a numeric id such as 3 becomes the core
 * id "3"; sameStation maps to isSameStation.
 */
fun BoConnection.toModel() = Connection(
        id = connectionId.toString(),
        arrivalStation = arrivalStation?.toModel(),
        departureStation = departureStation?.toModel(),
        isSameStation = sameStation,
        duration = duration
)

/**
 * carrierCode, scheduledDepartureDate and supplementaryServices are always null; stations,
 * transport, travel class, placements, fares and disruption are each converted only when present.
 */
fun BoSegment.toModel() = AftersaleSegment(
        id = id,
        departureStation = departureStation?.toModel(),
        destinationStation = destinationStation?.toModel(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis,
        carrierCode = null,
        transport = transport?.toModel(),
        scheduledDepartureDate = null,
        travelClass = travelClass?.toModel(),
        placements = placements?.map { it.toModel() },
        fares = fares?.map { it.toModel() },
        onBoardServices = onBoardServices,
        supplementaryServices = null,
        disruption = disruption?.toModel(),
        assocTicketingPassenger = assocTicketingPassenger,
        isOverbooking = overbooking
)

/**
 * label goes through orEmpty, so a null label becomes an empty String. distributor and equipment
 * are always null, and boarding conditions and commercial information are rebuilt field by field
 * when present.
 */
fun BoTransport.toModel() = Transport(
        kind = kind,
        label = label.orEmpty(),
        type = type,
        category = category,
        distributor = null,
        equipment = null,
        number = number,
        operator = operator,
        boardingConditions = boardingConditions?.let { BoardingConditions(it.code, it.conditions) },
        commercialInformation = commercialInformation?.let {
            // Arguments go by position in the order line, font colour, background colour, brand
            // label, brand group, so swapping two of the same type here would still compile but
            // mix up the values.
            CommercialInformation(it.line, it.fontColor, it.backgroundColor, it.brandLabel, it.brandGroup)
        }
)

/**
 * placementOptions is rebuilt from two booleans: takeIf keeps a constant only when its flag is
 * true, and listOfNotNull drops the nulls. Example: facingForward true and womenOnlyCompartment
 * false give [FACING_FORWARD], and both false give an empty list, not null. seatNumber becomes
 * placeNumber, seatPosition becomes seatPlacement, and spaceComfort is wrapped with a null first
 * argument and its type looked up by name.
 */
fun BoPlacement.toModel() = Placement(
        passengerId = passengerId,
        coachNumber = coachNumber,
        placeNumber = seatNumber,
        deckLevel = deckLevel,
        seatPlacement = seatPosition,
        placementOptions = listOfNotNull(
                PlacementOptions.FACING_FORWARD.takeIf { facingForward },
                PlacementOptions.WOMAN_ONLY_BERTH.takeIf { womenOnlyCompartment }),
        roomName = null,
        spaceComfort = spaceComfort?.let { SpaceComfort(null, SpaceComfortType.valueOf(it.name)) },
        berthLevel = berthLevel,
        coachType = null
)

/**
 * id and code are always null; flags and included services are looked up by constant name in
 * ProposalFlag and IncludedService, and they stay null when the lists are null.
 */
fun BoFare.toModel() = AftersaleFare(
        id = null,
        code = null,
        name = name,
        conditions = conditions,
        passengerId = passengerId,
        flags = flags?.map { ProposalFlag.valueOf(it.name) },
        includedServices = includedServices?.map { IncludedService.valueOf(it.name) }
)

/**
 * type is read without a null check and looked up by name in the core PassengerType; cardNumber
 * becomes bradeLiaNumber, and loyaltyCard is always null.
 */
fun BoPassenger.toModel() = Passenger(
        id = id,
        rank = rank,
        type = PassengerType.valueOf(type.name),
        civility = civility.toModel(),
        firstName = firstname,
        lastName = lastname,
        ageRank = ageRank,
        age = age,
        email = emailAddress,
        mobilePhone = mobilePhone,
        bradeLia = bradeLia,
        bradeLiaNumber = cardNumber,
        fidNumber = fidNumber,
        isIdentityAlterable = identityAlterable,
        loyaltyCard = null,
        isTicketLess = ticketLess,
        registeredToddlers = registeredToddlers?.map { it.toModel() }
)

/**
 * Arguments go by position; action is looked up by name in EtapAction, so null stays null but an
 * unknown name throws IllegalArgumentException.
 */
fun BoToddler.toModel() = AftersaleToddler(rank, firstname, lastname, action?.let { EtapAction.valueOf(it) })

/**
 * barcodeString becomes barcode and segmentIds is always null; ticket details and alerts are
 * converted when present.
 */
fun BoTicket.toModel() = AftersaleTicket(
        id = id,
        passengerIds = passengerIds,
        barcode = barcodeString,
        ticketDetails = ticketDetails?.toModel(),
        alerts = alerts?.map { it.toModel() },
        segmentIds = null
)

/**
 * Most fields are renamed by dropping the Label suffix, and the two conditions fields become
 * fareUsage and fareConditions.
 */
fun BoTicketDetail.toModel() = AftersaleTicketDetail(
        ticketWay = ticketWay,
        originDestination = originDestination,
        via = viaLabel,
        travelDate = travelDateLabel,
        price = priceLabel,
        comfortClass = comfortClass,
        product = productLabel,
        ctrc = ctrcLabel,
        orderDate = orderDateLabel,
        displayName = displayName,
        birthDate = birthDateLabel,
        numberAdult = numberAdultLabel,
        numberChild = numberChildLabel,
        distance = distanceLabel,
        fareUsage = conditionsUtilisationBillet,
        fareConditions = conditionsLiesTarifs,
        terminalTcn = terminalTcnLabel
)

/**
 * The end date and delivery modes go by position, and a null list of modes stays null.
 */
fun BoOption.toModel() = AftersaleOption(endDate, availableDeliveryModes?.map { it.toModel() })

/**
 * Name, policeNumber and price go by position, and the fourth AftersaleInsurance argument is
 * always null.
 */
fun BoInsurance.toModel() = AftersaleInsurance(name, policeNumber, price, null)
