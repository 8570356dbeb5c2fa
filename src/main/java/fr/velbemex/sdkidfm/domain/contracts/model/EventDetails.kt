/*
 * Describes one event as serializable fields: a string code plus integer contract pointer, device,
 * location, route and service provider.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable

data class EventDetails(
    val eventCode: String,
    val eventContractPointer: Int,
    val eventDevice: Int,
    val eventLocationId: Int,
    val eventRouteNumber: Int,
    val eventServiceProvider: Int
) : Serializable
