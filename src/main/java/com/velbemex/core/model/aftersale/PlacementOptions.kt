/*
 * Enumerates two placement choices: forward-facing seats and women-only berths.
 */
package com.velbemex.core.model.aftersale

enum class PlacementOptions {
    FACING_FORWARD,
    WOMAN_ONLY_BERTH
}
