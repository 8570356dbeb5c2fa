/*
 * Converts basket and travel models into analytics event and booking model types for metrics.
 * basketToMetrics sits at the top: each travel is mapped both into a Travel event and into a
 * Folder, and those in turn map journeys, segments, fares, insurances and stations through the
 * smaller functions. toTransportMode classifies raw transport type strings, and that result feeds
 * the train flags.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import app.analytics.event.Basket as Basket2
import app.analytics.event.BradeLia2
import app.analytics.event.Travel as Travel2
import app.booking.model.Fare2
import app.booking.model.Folder2
import app.booking.model.Insurance2
import app.booking.model.InsuranceType2
import app.booking.model.Journey2
import app.booking.model.Segment2
import app.booking.model.Transport2
import app.booking.model.TransportType
import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.basket.travel.Fare
import com.velbemex.core.model.basket.travel.Insurance
import com.velbemex.core.model.basket.travel.InsuranceType
import com.velbemex.core.model.basket.travel.Journey
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.basket.travel.Transport
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.bradeLiaTypeToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.passengerToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.townInfoToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.travelClassToMetrics

/**
 * Collects the type string of every segment from TravelHelper.getAllSegments, in that order;
 * segments without a type are dropped and repeats are kept, so two train segments give two
 * entries.
 */
fun getTransportTypes(travel: Travel): List<String> {
    return TravelHelper.getAllSegments(travel).mapNotNull { it.transport.type }
}

/**
 * The car check runs first, so a code that both checks accept becomes CAR; any value neither check
 * accepts becomes TRAIN, which makes TRAIN the default.
 */
fun String?.toTransportMode(): TransportType {
    return TransportCodeRules.let {
        when {
            it.isCarCode(this) -> TransportType.CAR
            it.isBusType(this) -> TransportType.BUS
            else -> TransportType.TRAIN
        }
    }
}

fun bradeLiaToMetrics(bradeLia: BradeLia): BradeLia2 = BradeLia2(
    cardType = bradeLia.type.bradeLiaTypeToMetrics(),
    amount = bradeLia.amount.value
)

fun fareToMetrics(fare: Fare): Fare2 = Fare2(
    name = fare.name
)

fun insuranceToMetrics(insurance: Insurance): Insurance2 = Insurance2(
    name = insurance.name,
    type = insurance.type?.let { insuranceTypeToMetrics(it) },
    price = insurance.price
)

/**
 * The when has one branch per InsuranceType constant and no else, so adding a constant to
 * InsuranceType stops this from compiling until a branch is added.
 */
fun insuranceTypeToMetrics(insuranceType: InsuranceType): InsuranceType2 = when(insuranceType) {
    InsuranceType.TRAVEL_INSURANCE -> InsuranceType2.TRAVEL_INSURANCE
}

/**
 * Passes the whole journey fare list down so each segment can pick its own fares; insurances are
 * always sent empty here.
 */
fun journeyToMetrics(journey: Journey): Journey2 = Journey2(
    departureDate = journey.departureDate,
    departureStation = journey.departureStation.townInfoToMetrics(),
    arrivalStation = journey.destinationStation.townInfoToMetrics(),
    segments = journey.segments.map { segmentToMetrics(it, journey.fares) },
    insurances = listOf()
)

/**
 * A fare is kept when its segmentIds contain this segment's id, so a fare listing the ids of two
 * segments shows up under both; a null fare list gives null fares rather than an empty list.
 */
fun segmentToMetrics(segment: Segment, fares: List<Fare>?): Segment2 = Segment2(
    transport = transportToMetrics(segment.transport),
    departureStation = segment.departureStation.townInfoToMetrics(),
    destinationStation = segment.destinationStation.townInfoToMetrics(),
    travelClass = segment.travelClass.travelClassToMetrics(),
    fares = fares?.filter { it.segmentIds.contains(segment.id) }?.map { fareToMetrics(it) }
)

/**
 * The type is the TransportType classification of the raw type string.
 */
fun transportToMetrics(transport: Transport): Transport2 = Transport2(
    type = transport.type.toTransportMode(),
    category = transport.category
)

/**
 * travels and folders are built from the same list, so both have one entry per travel in the same
 * order. chosenInsuranceTypes keeps an insurance only when it exists, is chosen and has a type:
 * three travels with a chosen typed insurance, an unchosen one and none give one TRAVEL_INSURANCE.
 */
fun basketToMetrics(basket: Basket): Basket2 = Basket2(
    totalPrice = basket.amount,
    optionSelected = BasketQueries.hasOptionDeliveryMode(basket),
    bvdApplied = BasketQueries.hasAdvantageAmount(basket),
    travels = basket.travels.map { travelToMetrics(it) },
    folders = basket.travels.map { travelFolderToMetrics(it) },
    chosenInsuranceTypes = basket.travels.mapNotNull { it.insurance }.filter { it.isChosen }.mapNotNull { it.type?.let { type -> insuranceTypeToMetrics(type) } },
    cards = basket.commercialCards.map { bradeLiaToMetrics(it) })

/**
 * Origin and destination both come from the outward journey, so both are null without one.
 * trainTravel is true when at least one typed segment classifies as TRAIN, so untyped segments
 * give false. Associations with no chosen delivery mode are skipped, and insurance is sent only
 * when chosen.
 */
fun travelFolderToMetrics(travel: Travel): Folder2 = Folder2(
    origin = TravelHelper.getOutwardJourney(travel)?.departureStation?.townInfoToMetrics(),
    destination = TravelHelper.getOutwardJourney(travel)?.destinationStation?.townInfoToMetrics(),
    outward = TravelHelper.getOutwardJourney(travel)?.let { journeyToMetrics(it) },
    inward = TravelHelper.getInwardJourney(travel)?.let { journeyToMetrics(it) },
    price = travel.amount,
    trainTravel = getTransportTypes(travel).any { it.toTransportMode() == TransportType.TRAIN },
    operators = getTransportTypes(travel),
    passengers = travel.passengers.map { it.passengerToMetrics() },
    xsellProducts = listOf(),
    deliveryModes = travel.deliveryModeAssociations?.mapNotNull { association ->
        association.chosenDeliveryMode?.let { deliveryModeMetrics(it) }
    } ?: listOf(),
    insurance = travel.insurance?.takeIf { it.isChosen }?.let { insuranceToMetrics(it) })

/**
 * outwardDate and inwardDate are both departure dates, taken from the outward and inward journeys, so
 * inwardDate is null when there is no inward journey.
 */
fun travelToMetrics(travel: Travel): Travel2 = Travel2(
    origin = TravelHelper.getOutwardJourney(travel)?.departureStation?.townInfoToMetrics(),
    destination = TravelHelper.getOutwardJourney(travel)?.destinationStation?.townInfoToMetrics(),
    outwardDate = TravelHelper.getOutwardJourney(travel)?.departureDate,
    inwardDate = TravelHelper.getInwardJourney(travel)?.departureDate,
    operators = getTransportTypes(travel),
    price = travel.amount,
    roundTrip = travel.isRoundTrip,
    // A train is assumed when the outward segments are unknown
    withTrainSegment = TravelHelper.getOutwardJourney(travel)?.segments?.map { it.transport.type.toTransportMode() }?.contains(
        TransportType.TRAIN
    ) ?: true)
