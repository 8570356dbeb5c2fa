/*
 * Enumerates four extra placement options covering forward facing, women-only berths and open
 * placement.
 */
package com.velbemex.core.model.proposal

enum class PlacementSupplementaryOption {
    FACING_FORWARD_ALLOWED,
    FACING_FORWARD,
    WOMEN_ONLY_BERTH_AVAILABLE,
    OPEN_PLACEMENT_AVAILABLE
}
