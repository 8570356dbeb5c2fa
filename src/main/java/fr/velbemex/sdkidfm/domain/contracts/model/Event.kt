/*
 * Serializable event: its details, plus date and time held as strings.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable

data class Event(
    val eventDetails: EventDetails,
    val eventDate: String,
    val eventTime: String
) : Serializable
