/*
 * Serializable ticketing service identifiers, which TicketingError uses to tag the service that
 * raised an error.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
enum class TicketingServiceId {
    EXTENDED_BROWSE_CONTENT,
    MATERIALIZATION,
    REFUND,
    UNKNOWN
}
