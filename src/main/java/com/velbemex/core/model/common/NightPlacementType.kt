package com.velbemex.core.model.common

/**
 * Type of night placement.
 */
enum class NightPlacementType {
    /** No night placement.  */
    NONE,
    /** Night placement on a seat.  */
    SEAT,
    /** Night placement on a berth.  */
    BERTH
}
