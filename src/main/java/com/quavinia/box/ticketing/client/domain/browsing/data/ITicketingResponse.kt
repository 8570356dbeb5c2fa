/*
 * Shared by response types that expose a nullable TicketingError.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

interface ITicketingResponse {
    val error: TicketingError?
}
