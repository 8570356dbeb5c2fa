/*
 * Checks whether any placement in a list has a given flag.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.ui.components.segmentcontents.PlacementViewData

fun List<PlacementViewData>.withFacingForward(): Boolean {
    // An empty list gives false.
    return this.any { placement -> placement.isFacingForward }
}

fun List<PlacementViewData>.withWomenOnlyCompartment(): Boolean {
    return this.any { placement -> placement.isWomenOnlyCompartment }
}
