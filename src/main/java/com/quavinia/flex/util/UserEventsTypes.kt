/*
 * Lists eight file-private kinds matching FraudData's eight flags in order.
 */
package com.quavinia.flex.util

private enum class UserEventsTypes {
    INTERNET, AIRPLANE, GPS, LOCATION, BACKGROUND_LOCATION, PRECISE_LOCATION, BATTERY, NOTIFICATIONS
}
