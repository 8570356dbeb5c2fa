/*
 * Lists the states a card can be in for the mock services.
 */
package com.cysafen.sdk.ugap.eligibility.service.mock.util

enum class CardStatus {
    NOT_PRESENT,
    ACTIVE,
    EXPIRED,
    REVOKED,
    WATCH_LISTED,
    SUSPENDED,
}
