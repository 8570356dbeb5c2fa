/*
 * Request carrying aid, partnerTicketId and csn strings, plus the correlationId that
 * TicketingRequest requires.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class MaterializationRequest(
    val aid: String,
    val partnerTicketId: String,
    val csn: String,
    override val correlationId: String
) : TicketingRequest
