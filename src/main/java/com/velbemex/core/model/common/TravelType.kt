/*
 * Marks whether a journey leg is outward or inward.
 */
package com.velbemex.core.model.common

enum class TravelType {
    OUTWARD,
    INWARD
}
