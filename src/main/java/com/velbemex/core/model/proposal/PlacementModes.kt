/*
 * Enumerates five placement modes, including seat map, overbooking and no placement.
 */
package com.velbemex.core.model.proposal

enum class PlacementModes {
    SEAT_MAP,
    CLOSE_TO,
    OVERBOOKING,
    WITHOUT_PLACEMENT,
    PLACEMENT
}
