package com.velbemex.core.model.common

/**
 * Represents boarding status, depending on the reference date and train departure date.
 */
enum class BoardingStatus {
    /** Boarding in minus 30 minutes.  */
    MIN_30,

    /** Boarding in minus 15 minutes.  */
    MIN_15,

    /** Boarding in minus 2 minutes.  */
    MIN_2,

    /** No boarding.  */
    NONE
}
