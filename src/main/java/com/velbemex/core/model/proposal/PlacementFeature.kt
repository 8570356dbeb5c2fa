/*
 * Enumerates two placement features: a women-only berth and mandatory comfort space.
 */
package com.velbemex.core.model.proposal

enum class PlacementFeature {
    WOMEN_ONLY_BERTH,
    COMFORT_SPACE_MANDATORY
}
