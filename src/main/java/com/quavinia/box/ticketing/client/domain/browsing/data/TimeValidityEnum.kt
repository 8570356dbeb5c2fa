/*
 * Serializable ticket validity states, each carrying a string value.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

/**
 * Ticket time validity
 */
@Serializable
enum class TimeValidityEnum constructor(val value: String) {
    /**
     * Each value string matches its constant's name exactly, so VALID carries "VALID".
     */
    NOT_YET_VALID("NOT_YET_VALID"),
    TO_VALIDATE("TO_VALIDATE"),
    VALID("VALID"),
    EXPIRED("EXPIRED"),
    INVALID("INVALID"),
    NOT_VALIDATED("NOT_VALIDATED"),
    VALIDATED("VALIDATED"),
    SUSPENDED("SUSPENDED")
}
