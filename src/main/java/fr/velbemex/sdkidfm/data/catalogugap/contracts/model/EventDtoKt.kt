@file:JvmName("EventDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010

/**
 * Converts a Record2010 to an EventDto, using empty values for missing fields
 */
fun Record2010.toEventDto() = EventDto(
    eventDetails = event?.toEventDetailsDto() ?: emptyEventDetailsDto(), eventDate = eventDate ?: "", eventTime = eventTime ?: ""
)
