/*
 * Converts trip-locator, order and referential response models into presentation UI models through
 * toPresentation extension functions. Each top-level mapper calls the nested mappers for users,
 * devices, sections, stops, fares and carrier networks, so one call on a trip-details, order or
 * referential-stop response maps the whole tree beneath it. Lists are mapped element by element.
 * Trip states, order states and subscription types are matched by their value, and any value not
 * listed falls through to a fixed default. The functions hold no state and can be called in any
 * order.
 */
package com.quavinia.flex.domain.mapper

import com.quavinia.flex.presentation.model.DeviceUiModel
import com.quavinia.flex.presentation.model.FareUiModel
import com.quavinia.flex.presentation.model.OrderBookedProductUiModel
import com.quavinia.flex.presentation.model.OrderStateEnum
import com.quavinia.flex.presentation.model.OrderStopUiModel
import com.quavinia.flex.presentation.model.OrderTripSectionUiModel
import com.quavinia.flex.presentation.model.OrderUiModel
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.presentation.model.SubscriptionTypeEnum
import com.quavinia.flex.presentation.model.TripCarrierNetworkUiModel
import com.quavinia.flex.presentation.model.TripDetailsUiModel
import com.quavinia.flex.presentation.model.TripSectionUiModel
import com.quavinia.flex.presentation.model.TripStateEnum
import com.quavinia.flex.presentation.model.TripStopUiModel
import com.quavinia.flex.presentation.model.TripUiModel
import com.quavinia.flex.presentation.model.UserUiModel

import sncf.flex.client.models.OrderBookedProductResponseModel
import sncf.flex.client.models.OrderOrderResponseModel
import sncf.flex.client.models.OrderStopResponseModel
import sncf.flex.client.models.OrderTripSectionResponseModel
import sncf.flex.client.models.ReferentialCarrierNetworkResponseModel
import sncf.flex.client.models.ReferentialStopResponseModel
import sncf.flex.client.models.TripLocatorCarrierNetworkResponseModel
import sncf.flex.client.models.TripLocatorDeviceResponseModel
import sncf.flex.client.models.TripLocatorFareResponseModel
import sncf.flex.client.models.TripLocatorStopResponseModel
import sncf.flex.client.models.TripLocatorTripDetailsResponseModel
import sncf.flex.client.models.TripLocatorTripResponseModel
import sncf.flex.client.models.TripLocatorTripSectionResponseModel
import sncf.flex.client.models.TripLocatorTripStopResponseModel
import sncf.flex.client.models.TripLocatorUserResponseModel

// trip
fun TripLocatorTripDetailsResponseModel.toPresentation(): TripDetailsUiModel {
    // map keeps the response order of sections and stops.
    return TripDetailsUiModel(
        trip = trip.toPresentation(),
        tripSections = tripSections.map { it.toPresentation() },
        tripStops = tripStops.map { it.toPresentation() }
    )
}

fun TripLocatorTripResponseModel.toPresentation(): TripUiModel {
    // A null estimatedPrice becomes 0.0, so a missing estimate and a zero estimate reach the UI as
    // the same value, while a null destination stays null and the destination mapper is skipped.
    return TripUiModel(
        id = id,
        distributorId = distributorId,
        user = user.toPresentation(),
        device = device.toPresentation(),
        travelStart = travelStart,
        origin = origin.toPresentation(),
        state = state.toPresentation(),
        estimatedPrice = estimatedPrice ?: 0.0,
        travelEnd = travelEnd,
        destination = destination?.toPresentation(),
    )
}

/**
 * The device and the user each keep only their id.
 */
private fun TripLocatorDeviceResponseModel.toPresentation(): DeviceUiModel {
    return DeviceUiModel(id)
}

private fun TripLocatorUserResponseModel.toPresentation(): UserUiModel {
    return UserUiModel(id)
}

/**
 * The response's travelDate, travelStart and travelEnd are renamed to tripTravelDate,
 * sectionTravelStart and sectionTravelEnd, from and to go through the public trip-locator stop
 * mapper, and a null fare stays null.
 */
private fun TripLocatorTripSectionResponseModel.toPresentation(): TripSectionUiModel {
    return TripSectionUiModel(
        id = id,
        tripId = tripId,
        tripTravelDate = travelDate,
        sectionTravelStart = travelStart,
        sectionTravelEnd = travelEnd,
        from = from.toPresentation(),
        traveledDistance = traveledDistance,
        to = to.toPresentation(),
        carrierNetwork = carrierNetwork.toPresentation(),
        fare = fare?.toPresentation(),
    )
}

private fun TripLocatorCarrierNetworkResponseModel.toPresentation(): TripCarrierNetworkUiModel {
    // Arguments are passed by position, so they must stay in the constructor's code-then-label
    // order.
    return TripCarrierNetworkUiModel(code, label)
}

private fun TripLocatorTripStopResponseModel.toPresentation(): TripStopUiModel {
    // Rank, hasStopped and both date-times are copied unchanged, and only the nested stop is
    // converted.
    return TripStopUiModel(
        id = id,
        tripId = tripId,
        rank = rank,
        hasStopped = hasStopped,
        stop = stop.toPresentation(),
        arrivalDateTime = arrivalDateTime,
        departureDateTime = departureDateTime
    )
}

/**
 * The response field iuc is copied into the stop's iuc, as in the referential stop mapper.
 */
fun TripLocatorStopResponseModel.toPresentation(): StopUiModel {
    // The nested position is flattened into separate latitude and longitude fields, so position is
    // read as non-null here.
    return StopUiModel(
        iuc = iuc,
        label = label,
        carrierNetworks = carrierNetworks.map { it.toPresentation() },
        latitude = position.latitude,
        longitude = position.longitude
    )
}

private fun TripLocatorFareResponseModel.toPresentation(): FareUiModel {
    // ctcr, label and price are copied unchanged into the fare.
    return FareUiModel(
        ctcr = ctcr,
        label = label,
        price = price
    )
}

fun TripLocatorTripResponseModel.State.toPresentation(): TripStateEnum {
    // Matching compares each constant's value rather than the enum itself, and every value other
    // than these five maps to CANCELLED. For example, FINALIZED gives TripStateEnum.FINALIZED, and
    // any other value gives CANCELLED.
    return when (value) {
        TripLocatorTripResponseModel.State.STARTED.value -> TripStateEnum.STARTED
        TripLocatorTripResponseModel.State.DONE.value -> TripStateEnum.DONE
        TripLocatorTripResponseModel.State.NO_TRAVEL.value -> TripStateEnum.NO_TRAVEL
        TripLocatorTripResponseModel.State.UNKNOWN.value -> TripStateEnum.UNKNOWN
        TripLocatorTripResponseModel.State.FINALIZED.value -> TripStateEnum.FINALIZED
        else -> TripStateEnum.CANCELLED
    }
}

// order
fun OrderOrderResponseModel.toPresentation(): OrderUiModel {
    // Booked products are mapped with their own trip sections and stops, the state goes through
    // the order-state mapper below, and ids, amounts and dates are copied as they are.
    return OrderUiModel(
        bookedProducts = bookedProducts.map { it.toPresentation() },
        carrierNetworkId = carrierNetworkId,
        createdAt = createdAt,
        distributorId = distributorId,
        id = id,
        invoicePeriodEndDate = invoicePeriodEndDate,
        invoicePeriodStartDate = invoicePeriodStartDate,
        reference = reference,
        state = state.toPresentation(),
        totalAmount = totalAmount,
        updatedAt = updatedAt,
        userId = userId
    )
}

fun OrderOrderResponseModel.State.toPresentation(): OrderStateEnum {
    // Only CREATED and PENDING are matched, so every other state value is shown as FINALIZED.
    return when (value) {
        OrderOrderResponseModel.State.CREATED.value -> OrderStateEnum.CREATED
        OrderOrderResponseModel.State.PENDING.value -> OrderStateEnum.PENDING
        else -> OrderStateEnum.FINALIZED
    }
}

fun OrderBookedProductResponseModel.toPresentation(): OrderBookedProductUiModel {
    // Origin and destination use the order-stop mapper, so a null stop label in either becomes an
    // empty string.
    return OrderBookedProductUiModel(
        destination = destination.toPresentation(),
        id = id,
        label = label,
        origin = origin.toPresentation(),
        price = price,
        subscriptionType = subscriptionType.toPresentation(),
        tripSections = tripSections.map { it.toPresentation() }
    )
}

fun OrderBookedProductResponseModel.SubscriptionType.toPresentation(): SubscriptionTypeEnum {
    // Only UNITARY, WEEKLY and HOME_OFFICE are matched explicitly, and every other value becomes
    // MONTHLY.
    return when (value) {
        OrderBookedProductResponseModel.SubscriptionType.UNITARY.value -> SubscriptionTypeEnum.UNITARY
        OrderBookedProductResponseModel.SubscriptionType.WEEKLY.value -> SubscriptionTypeEnum.WEEKLY
        OrderBookedProductResponseModel.SubscriptionType.HOME_OFFICE.value -> SubscriptionTypeEnum.HOME_OFFICE
        else -> SubscriptionTypeEnum.MONTHLY
    }
}

fun OrderTripSectionResponseModel.toPresentation(): OrderTripSectionUiModel {
    // The date fields get the same renaming as in the trip-locator section mapper, and origin and
    // destination become OrderStopUiModel rather than StopUiModel.
    return OrderTripSectionUiModel(
        destination = destination.toPresentation(),
        id = id,
        origin = origin.toPresentation(),
        tripId = tripId,
        tripTravelDate = travelDate,
        sectionTravelEnd = travelEnd,
        sectionTravelStart = travelStart
    )
}

fun OrderStopResponseModel.toPresentation(): OrderStopUiModel {
    // orEmpty turns a null label into an empty string, so OrderStopUiModel always gets a non-null
    // label, while uic is copied unchanged.
    return OrderStopUiModel(
        uic = uic,
        label = label.orEmpty()
    )
}

// Referential
fun ReferentialStopResponseModel.toPresentation(): StopUiModel {
    // Referential stops build the same StopUiModel as the trip-locator stop mapper, so both
    // sources reach the UI as one type with the same flattened position.
    return StopUiModel(
        iuc = iuc,
        label = label,
        carrierNetworks = carrierNetworks.map { it.toPresentation() },
        latitude = position.latitude,
        longitude = position.longitude
    )
}

/**
 * Referential carrier networks map into the same TripCarrierNetworkUiModel as trip-locator ones,
 * with the same positional code-then-label order.
 */
private fun ReferentialCarrierNetworkResponseModel.toPresentation(): TripCarrierNetworkUiModel {
    return TripCarrierNetworkUiModel(code, label)
}
