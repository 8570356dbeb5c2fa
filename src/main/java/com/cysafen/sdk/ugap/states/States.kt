package com.cysafen.sdk.ugap.states

/**
 * Stored state of each source type's state machine (READY or NOT_READY), kept in the SDK_STATES store.
 */
enum class States {
    SDK_STATES,
    READY,
    NOT_READY
}
