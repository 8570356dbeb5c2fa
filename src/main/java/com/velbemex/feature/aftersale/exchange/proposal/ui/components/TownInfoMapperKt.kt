/*
 * Turns a town's station data into segment-detail station view data, building the address line
 * with formatAddress.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.ui.components.segmentdetail.StationViewData

/**
 * The city slot takes the address city first, then the town name, then an empty string; the
 * formatted address is null when there is no address.
 */
internal fun TownInfo.toViewData(): StationViewData =
    StationViewData(
        stationName,
        stationCode.orEmpty(),
        address?.city ?: townName.orEmpty(),
        address?.let { formatAddress(it) }
    )

// Joins the non-empty street, postal code and city with ", "; null when none is set.
private fun formatAddress(address: Address): String? {
    val segments = buildList {
        address.street?.takeIf { it.isNotEmpty() }?.let { add(it) }
        address.postalCode?.takeIf { it.isNotEmpty() }?.let { add(it) }
        address.city?.takeIf { it.isNotEmpty() }?.let { add(it) }
    }
    // For example, street "Main St", postal code "" and city "Lyon" give "Main St, Lyon".
    return segments.takeIf { it.isNotEmpty() }?.joinToString(", ")
}
