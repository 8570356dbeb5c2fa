/*
 * Marks travel as outward or inward; JourneyViewData.travelType defaults to null.
 */
package com.velbemex.core.ui.components.journey

enum class TravelDirection {
    OUTWARD, INWARD
}
