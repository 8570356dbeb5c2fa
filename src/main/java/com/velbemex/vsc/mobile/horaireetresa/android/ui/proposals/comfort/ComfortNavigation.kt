/*
 * Callback through which the comfort screen passes chosen placements and their travelers to its
 * host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.proposal.train.PlacementSelection

interface ComfortNavigation {
    fun onPlacementsSelected(selection: List<PlacementSelection>, travelers: List<Traveler>)
}
