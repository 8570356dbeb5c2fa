/*
 * Maps an SDK Event to EventDetailsDto, turning each null field into an empty string or zero.
 */
@file:JvmName("EventDetailsDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Event

fun Event.toEventDetailsDto() = EventDetailsDto(
    eventCode = eventCode ?: "",
    eventContractPointer = eventContractPointer ?: 0,
    eventDevice = eventDevice ?: 0,
    eventLocationId = eventLocationId ?: 0,
    eventRouteNumber = eventRouteNumber ?: 0,
    eventServiceProvider = eventServiceProvider ?: 0,
)

/**
 * Gives the same values the mapper produces when every Event field is null.
 */
fun emptyEventDetailsDto() = EventDetailsDto("", 0, 0, 0, 0, 0)
