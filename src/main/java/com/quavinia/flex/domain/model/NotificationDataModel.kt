/*
 * Trip times and stations for a notification. The end time and the arrival station may be absent.
 */
package com.quavinia.flex.domain.model

data class NotificationDataModel(
    val travelStart: Long,
    val departureStation: String,
    val travelEnd: Long? = null,
    val arrivalStation: String? = null
)
