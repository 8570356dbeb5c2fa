/*
 * Names accepted in the SERVICE field of LocalReaderExecutor input, matched by exact,
 * case-sensitive constant name through valueOf.
 */
package com.melrodex.rvs

internal enum class ReaderService {
    TRANSMIT_CARD_REQUEST,
    TRANSMIT_CARD_SELECTION_REQUESTS,
    SCHEDULE_CARD_SELECTION_SCENARIO,
    IS_CARD_PRESENT,
    IS_CONTACTLESS,
    START_CARD_DETECTION,
    STOP_CARD_DETECTION,
    FINALIZE_CARD_PROCESSING,
    RELEASE_CHANNEL
}
