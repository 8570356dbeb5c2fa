/*
 * Search position for nearby stops, where distanceInKm defaults to null when omitted.
 */
package com.quavinia.flex.domain.request

data class AroundStopsRequest(
    val latitude: Double,
    val longitude: Double,
    val distanceInKm: Double? = null
)
