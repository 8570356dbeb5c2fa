/*
 * Carries the identifiers of a serializable refund request and supplies the correlationId that
 * TicketingRequest requires.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class RefundRequest(
    val aid: String,
    val partnerTicketId: String,
    val csn: String,
    override val correlationId: String,
): TicketingRequest
