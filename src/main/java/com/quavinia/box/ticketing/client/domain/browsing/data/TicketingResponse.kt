/*
 * Serializable response wrapper whose only field is an optional error, null when absent.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class TicketingResponse(
    val error: TicketingError? = null,
)
