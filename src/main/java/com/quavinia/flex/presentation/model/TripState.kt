/*
 * Lists the six states a trip can be in, from started to cancelled.
 */
package com.quavinia.flex.presentation.model

enum class TripState {
    STARTED, DONE, NO_TRAVEL, UNKNOWN, FINALIZED, CANCELLED
}
