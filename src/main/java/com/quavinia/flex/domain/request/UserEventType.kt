package com.quavinia.flex.domain.request

/**
 * Each constant maps one-to-one onto TripEventRequestModel.Type in UserEventRequestKt.
 */
enum class UserEventType {
    LOCATION_STATE,
    PRECISE_LOCATION_STATE,
    BACKGROUND_LOCATION_STATE,
    INTERNET_STATE,
    LOW_BATTERY_STATE,
    GPS_STATE,
    NOTIFICATION_STATE,
    PHONE_TIME_MODIFIED
}
