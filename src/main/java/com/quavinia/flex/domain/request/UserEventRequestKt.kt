/*
 * Extension functions that convert event requests and event types into the generated client model,
 * mapping a list element by element in order.
 */
@file:JvmName("UserEventRequestKt")

package com.quavinia.flex.domain.request

import sncf.flex.client.models.TripEventRequestModel

internal fun List<UserEventRequest>.toDomain() = this.map { it.toDomain() }

/**
 * This when is exhaustive over all eight UserEventType values with no else branch, so adding an
 * enum constant stops compilation until it is mapped here.
 */
internal fun UserEventType.toDomain() = when (this) {
    UserEventType.LOCATION_STATE -> TripEventRequestModel.Type.LOCATION_STATE
    UserEventType.PRECISE_LOCATION_STATE -> TripEventRequestModel.Type.PRECISE_LOCATION_STATE
    UserEventType.BACKGROUND_LOCATION_STATE -> TripEventRequestModel.Type.BACKGROUND_LOCATION_STATE
    UserEventType.INTERNET_STATE -> TripEventRequestModel.Type.INTERNET_STATE
    UserEventType.LOW_BATTERY_STATE -> TripEventRequestModel.Type.LOW_BATTERY_STATE
    UserEventType.GPS_STATE -> TripEventRequestModel.Type.GPS_STATE
    UserEventType.NOTIFICATION_STATE -> TripEventRequestModel.Type.NOTIFICATION_STATE
    UserEventType.PHONE_TIME_MODIFIED -> TripEventRequestModel.Type.PHONE_TIME_MODIFIED
}
