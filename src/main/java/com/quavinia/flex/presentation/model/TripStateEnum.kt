/*
 * Enumerates the six states a trip can be in.
 */
package com.quavinia.flex.presentation.model

enum class TripStateEnum {
    STARTED,
    DONE,
    NO_TRAVEL,
    UNKNOWN,
    FINALIZED,
    CANCELLED
}
