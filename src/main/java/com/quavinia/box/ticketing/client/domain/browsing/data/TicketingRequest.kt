/*
 * Contract for ticketing requests: each one exposes a correlationId string.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

interface TicketingRequest {
    val correlationId: String
}
