package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

/**
 * Represents an error raised on a ticketing service
 */
@Serializable
data class TicketingError(
    val ticketingServiceId: TicketingServiceId,
    val error: String
)
