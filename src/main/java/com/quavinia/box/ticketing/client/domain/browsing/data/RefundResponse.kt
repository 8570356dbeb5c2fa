/*
 * Serializable refund reply whose only content is an optional error, defaulting to null.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class RefundResponse(
    override val error: TicketingError? = null
) : ITicketingResponse
