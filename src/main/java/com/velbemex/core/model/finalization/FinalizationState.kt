/*
 * Lists four finalization states, including waiting for a client redirect or a payment retry.
 */
package com.velbemex.core.model.finalization

enum class FinalizationState {
    COMPLETE,
    WAITING_CLIENT_FOR_REDIRECT,
    WAITING_FOR_RETRY_PAYMENT,
    LEGACY_RESULT
}
