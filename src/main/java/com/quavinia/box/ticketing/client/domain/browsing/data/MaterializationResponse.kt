/*
 * Response whose only content is an optional error, null by default.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class MaterializationResponse(
    override val error: TicketingError? = null
) : ITicketingResponse
