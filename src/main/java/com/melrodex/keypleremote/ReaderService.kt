/*
 * Names reader-level operations: sending card requests and selections, presence and contactless
 * queries, card detection, finishing processing and channel release.
 */
package com.melrodex.keypleremote

/**
 * Reader services
 */
enum class ReaderService {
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
