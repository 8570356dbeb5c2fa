/*
 * Turns a TownInfo into StationViewData, preferring the address city over the town name. The
 * address is formatted as street, postal code and city joined by commas.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.ui.components.segmentdetail.StationViewData

fun TownInfo.toStationViewData() = StationViewData(
    stationName = stationName,
    stationCode = stationCode.orEmpty(),
    townName = address?.city ?: townName.orEmpty(),
    address = address?.formatAddress()
)

/**
 * Skips null or empty parts and returns null when none remain.
 */
private fun Address.formatAddress(): String? {
    return mutableListOf<String?>().apply {
        if (!street.isNullOrEmpty()) add(street)
        if (!postalCode.isNullOrEmpty()) add(postalCode)
        if (!city.isNullOrEmpty()) add(city)
    }.takeIf {
        it.isNotEmpty()
    }?.joinToString(separator = ", ")
}
